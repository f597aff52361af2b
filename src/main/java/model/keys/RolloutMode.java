package model.keys;

import androidx.annotation.NonNull;

/**
 * Rollout mode names used on the wire. toString returns the lowercase value.
 */
public enum RolloutMode {

    RAMP("ramp"),

    REMOTE("remote");

    private final String value;

    RolloutMode(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
