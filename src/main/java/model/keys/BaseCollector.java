package model.keys;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared base of the collectors: feature switches, background work and the payload envelopes.
 */
abstract class BaseCollector {

    /**
     * Feature switches that the service sent back in reply to a device payload; they win over the
     * local ConfigStore.
     */
    static final Map<String, Boolean> sharedState = new ConcurrentHashMap<>();

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "device-data");
        t.setDaemon(true);
        return t;
    });

    abstract JSONObject buildPayload();

    boolean isFeatureEnabled(ConfigStore config, AppContext.SessionState state, Map<String, Boolean> overrides,
                             String key, Context context) {
        if (state != AppContext.SessionState.STARTED || config == null) {
            return false;
        }
        Boolean override = overrides.get(key);
        return override != null ? override : config.isEnabled(key);
    }

    int getModelMode(ConfigStore config, String key) {
        return config.getMode(key);
    }

    void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    boolean isCompressionEnabled(String key) {
        return ConfigStore.getInstance().isCompressed(key);
    }

    /** Like buildPlainPayload, with the array gzipped and Base64-encoded under the key. */
    JSONObject buildCompressedPayload(String pairingId, JSONArray data, String key) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject().put("pairing_id", pairingId)
                .put(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    static JSONObject buildPlainPayload(String pairingId, JSONArray data, String key) throws JSONException {
        return new JSONObject().put("pairing_id", pairingId).put(key, data);
    }

    /** One score entry: name, score, reason and the run's metadata. */
    static JSONObject wrapModelResult(String score, JSONObject meta, String reason, String name) throws JSONException {
        return new JSONObject()
                .put(ScoreField.NAME.toString(), name)
                .put(ScoreField.SCORE.toString(), score)
                .put(ScoreField.REASON.toString(), reason)
                .put(ScoreField.DERIVATIONS.toString(), meta);
    }
}
