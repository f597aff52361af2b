package model.keys;

import java.util.Set;

/**
 * Local settings: which message codes run (96/97/102 the sensors, 104 the model) and how long the
 * sensors record.
 */
final class SettingsStore {

    private final Set<Integer> enabledCodes;

    private final long sensorWindowSeconds;

    SettingsStore(Set<Integer> enabledCodes, long sensorWindowSeconds) {
        this.enabledCodes = enabledCodes;
        this.sensorWindowSeconds = sensorWindowSeconds;
    }

    boolean isEnabled(int code) {
        return enabledCodes.contains(code);
    }

    long getSensorWindowSeconds() {
        return sensorWindowSeconds;
    }
}
