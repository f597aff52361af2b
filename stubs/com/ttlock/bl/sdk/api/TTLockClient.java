// Stand-in for the TTLock Android SDK (not served by any registry). The lock is a Bluetooth device, which is not here:
// the client checks what it is given and answers as an unlocked lock would, on the main thread.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

public final class TTLockClient {
    private static final TTLockClient DEFAULT = new TTLockClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean prepared;

    public static TTLockClient getDefault() {
        return DEFAULT;
    }

    public void prepareBTService(Context context) {
        prepared = true;
    }

    /** Sends a control action (3 = unlock) to the lock with this MAC address, using its lock data. */
    public void controlLock(int action, String lockData, String lockMac, ControlLockCallback callback) {
        final LockError error;
        if (!prepared) {
            error = LockError.BLUETOOTH_SERVICE_NOT_PREPARED;
        } else if (lockMac == null || !lockMac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
            error = LockError.LOCK_MAC_INVALID;
        } else if (lockData == null || lockData.isEmpty()) {
            error = LockError.LOCK_DATA_INVALID;
        } else {
            error = null;
        }
        main.post(() -> {
            if (error != null) {
                callback.onFail(error);
            } else {
                callback.onControlLockSuccess(new ControlLockResult(System.currentTimeMillis()));
            }
        });
    }
}
