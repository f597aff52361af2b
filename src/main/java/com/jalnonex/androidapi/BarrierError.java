/*
 * Enumerates every error the library reports, each constant overriding toString with its own
 * readable message; the abstract toString at the end forces any new constant to supply one.
 * Declaration order matters: ResponseValidator reads a numeric code from a barrier response,
 * accepts only 0 to 7, and maps it through fromOrdinal, so the first eight constants are the
 * barrier's own codes and moving any of them changes how responses are read.
 */
package com.jalnonex.androidapi;

/**
 * List of errors that can occur while various phases of communication with barrier.
 */
public enum BarrierError {
    /**
     * Ordinal 0; ResponseValidator treats a code that maps here as success and throws for any
     * other.
     */
    NO_ERROR {
        @Override
        public String toString() {
            return "No error.";
        }
    },
    NO_COMMAND {
        @Override
        public String toString() {
            return "Error: No command.";
        }
    },
    INVALID_TOKEN {
        @Override
        public String toString() {
            return "Error: Invalid token.";
        }
    },
    /**
     * Ordinal 3, so a response carrying error code 3 is reported as a banned token.
     */
    BAN_ERROR {
        @Override
        public String toString() {
            return "Error: Token is banned, token UID is invalid / blacklisted.";
        }
    },
    CHALLENGE_ERROR {
        @Override
        public String toString() {
            return "Error: Challenge error.";
        }
    },
    DECRYPTION_ERROR {
        @Override
        public String toString() {
            return "Error: Decryption error.";
        }
    },
    RESPONSE_ERROR {
        @Override
        public String toString() {
            return "Error: Invalid response.";
        }
    },
    /**
     * Ordinal 7, the last value ResponseValidator accepts; a code of 8 becomes INVALID_ERROR_VALUE
     * instead.
     */
    RESPONSE_TIMEOUT {
        @Override
        public String toString() {
            return "Error: Challenge response timeout.";
        }
    },
    /**
     * Constants from here on lie beyond the 0 to 7 range, so they never come from a response code
     * and are raised by name elsewhere.
     */
    BLUETOOTH_UNAVAILABLE {
        @Override
        public String toString() {
            return "Error: Bluetooth unavailable.";
        }
    },
    LOCATION_PERMISSION_NOT_GRANTED {
        @Override
        public String toString() {
            return "Error: Location permission not granted.";
        }
    },
    SCAN_FAILED_DEVICE_NOT_FOUND {
        @Override
        public String toString() {
            return "Error: Device not found. Please make sure that your location is turned on.";
        }
    },
    SCAN_FAILED_ALREADY_STARTED {
        @Override
        public String toString() {
            return "Error: Scan failed. BLE scan with the same settings is already started.";
        }
    },
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED {
        @Override
        public String toString() {
            return "Error: Scan failed. App cannot be registered.";
        }
    },
    SCAN_FAILED_INTERNAL_ERROR {
        @Override
        public String toString() {
            return "Error: Scan failed. Internal error.";
        }
    },
    SCAN_FAILED_FEATURE_UNSUPPORTED {
        @Override
        public String toString() {
            return "Error: Scan failed. Feature not supported.";
        }
    },
    DEVICE_DISCONNECTED {
        @Override
        public String toString() {
            return "Error: Device disconnected.";
        }
    },
    DEVICE_NOT_CONNECTED {
        @Override
        public String toString() {
            return "Error: Device not connected.";
        }
    },
    BATTERY_CHARACTERISTIC_NOT_FOUND {
        @Override
        public String toString() {
            return "Error: Battery characteristic not found.";
        }
    },
    GENERIC_COMMUNICATION_CHARACTERISTIC_NOT_FOUND {
        @Override
        public String toString() {
            return "Error: Generic communication characteristic not found.";
        }
    },
    ENABLE_NOTIFICATION_ERROR {
        @Override
        public String toString() {
            return "Error: Enable characteristic notifications error.";
        }
    },
    GATT_OPERATION_ERROR {
        @Override
        public String toString() {
            return "Error: GATT operation error.";
        }
    },
    BATTERY_READ_ERROR {
        @Override
        public String toString() {
            return "Error: Battery read error.";
        }
    },
    WRITE_CHARACTERISTIC_ERROR {
        @Override
        public String toString() {
            return "Error: Failed to write characteristic.";
        }
    },
    BARRIER_BUSY {
        @Override
        public String toString() {
            return "Error: Barrier busy.";
        }
    },
    /**
     * Raised when the guest key JSON fails to parse or when open is called with no key loaded.
     */
    INVALID_GUEST_KEY {
        @Override
        public String toString() {
            return "Error: Invalid Guest Key.";
        }
    },
    /**
     * Used when the response's error field falls outside 0 to 7.
     */
    INVALID_ERROR_VALUE {
        @Override
        public String toString() {
            return "Error: Invalid error value.";
        }
    },
    /**
     * Raised by StatusParser when bit 0x02 of status byte 3 is clear; that check runs before the
     * initialized check.
     */
    RTCC_NOT_SET {
        @Override
        public String toString() {
            return "Error: RTCC bit not set.";
        }
    },
    BARRIER_NOT_INITIALIZED {
        @Override
        public String toString() {
            return "Error: Barrier not initialized.";
        }
    },
    SIGN_CHALLENGE_ERROR {
        @Override
        public String toString() {
            return "Error: Sign challenge error.";
        }
    },
    SIGN_STATUS_ERROR {
        @Override
        public String toString() {
            return "Error: Status check failed.";
        }
    },
    BARRIER_JAMMED {
        @Override
        public String toString() {
            return "Error: Barrier jammed.";
        }
    };

    /**
     * Filled on first use because values() returns a fresh array copy on each call.
     */
    private static BarrierError[] cachedValues = null;

    /**
     * Maps a numeric code to the constant at that position; an index below 0 or past the last
     * constant throws ArrayIndexOutOfBoundsException, so callers range-check first as
     * ResponseValidator does.
     */
    static BarrierError fromOrdinal(int index) {
        if (cachedValues == null) {
            cachedValues = BarrierError.values();
        }
        return cachedValues[index];
    }

    @Override
    public abstract String toString();
}
