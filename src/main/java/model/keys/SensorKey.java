package model.keys;

import androidx.annotation.NonNull;

/**
 * Keys of one sensor record. toString returns the key.
 */
public enum SensorKey {

    SENSOR_TYPE("st"),

    SENSOR_PAYLOAD("sp");

    private final String value;

    SensorKey(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
