package com.fenrilio.shared.model.ttlock;

/**
 * A TTLock lock as the QR code's Bluetooth key carries it (JSON): the lock's MAC address and the
 * lock data that the lock SDK needs to open it.
 */
public class LockObj {
    private String lockMac;
    private String lockData;

    public String getLockMac() {
        return lockMac;
    }

    public String getLockData() {
        return lockData;
    }
}
