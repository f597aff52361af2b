package model.keys;

import androidx.annotation.NonNull;

/**
 * Payload keys of the device fields. toString returns the key.
 */
public enum DeviceFlag {

    IS_ROOTED("is_rooted"),

    IS_EMULATOR("is_emulator"),

    SMS_ENABLED("sms_enabled"),

    OS_TYPE("os_type"),

    COMP_VERSION("comp_version");

    private final String value;

    DeviceFlag(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
