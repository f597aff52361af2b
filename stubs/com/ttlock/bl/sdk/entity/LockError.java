// Stand-in for the TTLock Android SDK (not served by any registry). The lock is a Bluetooth device, which is not here.
package com.ttlock.bl.sdk.entity;

public enum LockError {
    BLUETOOTH_SERVICE_NOT_PREPARED("The Bluetooth service has not been prepared"),
    LOCK_MAC_INVALID("The lock MAC address is invalid"),
    LOCK_DATA_INVALID("The lock data is invalid");

    private final String description;

    LockError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
