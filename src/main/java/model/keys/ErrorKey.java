package model.keys;

import androidx.annotation.NonNull;

/**
 * Short JSON keys used in error records. toString returns the key, not the constant name.
 */
public enum ErrorKey {

    ERROR_DETAILS("ed"),

    FIELD("field"),

    ISSUE("issue"),

    LOCATION("location");

    private final String value;

    ErrorKey(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

}
