package model.keys;

import androidx.annotation.NonNull;

/**
 * Sensor keys: a payload flag that asks for the sensor, and the type of a sensor record.
 */
public enum SensorKind {

    AC("ac"),

    GY("gy"),

    MG("mg");

    private final String value;

    SensorKind(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
