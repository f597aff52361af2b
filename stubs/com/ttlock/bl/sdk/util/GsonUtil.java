// Stand-in for the TTLock Android SDK (not served by any registry). The lock is a Bluetooth device, which is not here.
package com.ttlock.bl.sdk.util;

import com.google.gson.Gson;

public final class GsonUtil {
    public static final Gson gson = new Gson();

    private GsonUtil() {
    }
}
