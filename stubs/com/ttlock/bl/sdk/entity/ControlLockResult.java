// Stand-in for the TTLock Android SDK (not served by any registry). The lock is a Bluetooth device, which is not here.
package com.ttlock.bl.sdk.entity;

public class ControlLockResult {
    private final long lockTime;

    public ControlLockResult(long lockTime) {
        this.lockTime = lockTime;
    }

    /** When the lock carried out the action (ms since the epoch). */
    public long getLockTime() {
        return lockTime;
    }
}
