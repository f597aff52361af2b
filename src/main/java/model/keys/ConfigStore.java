package model.keys;

import java.util.Map;

/**
 * Feature switches of the collectors, by feature key ("e" errors, "s" sensors, "obam" model). Each
 * entry holds {enabled, model mode, compressed}.
 */
final class ConfigStore {

    /** Sent in the device payload so the server knows which switches were in force. */
    static final String VERSION = "1";

    private static final ConfigStore INSTANCE = new ConfigStore(Map.of(
            "e", new int[] {1, ModelKind.MAIN.getValue(), 0},
            "s", new int[] {1, ModelKind.MAIN.getValue(), 1},
            "obam", new int[] {1, ModelKind.MAIN.getValue(), 0}));

    private final Map<String, int[]> features;

    private ConfigStore(Map<String, int[]> features) {
        this.features = features;
    }

    static ConfigStore getInstance() {
        return INSTANCE;
    }

    boolean isEnabled(String key) {
        int[] f = features.get(key);
        return f != null && f[0] == 1;
    }

    int getMode(String key) {
        int[] f = features.get(key);
        return f == null ? ModelKind.MG_AUDIT.getValue() : f[1];
    }

    boolean isCompressed(String key) {
        int[] f = features.get(key);
        return f != null && f[2] == 1;
    }
}
