package model.keys;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import features.FeatureNormalizer;
import features.FeatureSpec;
import inference.ModelExecutor;
import logging.ErrorLogger;
import network.RequestTask;

/**
 * Runs an on-device model over normalized device features. The result is either added to the
 * caller's payload or sent as its own request.
 */
public class ModelRunner extends BaseCollector {

    private static ModelRunner sInstance = null;

    private Handler handler;

    private AppContext sensorInfo;

    private ConfigStore config;

    private SettingsStore settings;

    private JSONObject payload;

    private Map<String, FeatureSpec> modelCache;

    private String pendingTag = "";

    private AtomicInteger loadTimeMillis = new AtomicInteger(0);

    private LinkedHashMap metaMap = new LinkedHashMap();

    /**
     * The model runs only when the device's first ABI is in this list.
     */
    ArrayList<String> supportedAbis = new ArrayList<>(Arrays.asList("arm64-v8a", "armeabi-v7a", "x86", "x86_64"));

    private boolean ready = false;

    static synchronized ModelRunner getInstance() {
        if (sInstance == null) {
            sInstance = new ModelRunner();
        }

        return sInstance;
    }

    /**
     * In MAIN mode the result is written into the shared payload under "ms" on the calling thread,
     * so it is there when start() returns. Any other mode runs in the background and sends a
     * separate request.
     */
    private void collectAndSend(@NonNull final Context context) {
        try {
            int product = getModelMode(config, "obam");
            if (product == ModelKind.MAIN.getValue()) {
                JSONObject sensorData = buildModelResult(context);
                if (sensorData != null) {
                    JSONArray mobileSensors = new JSONArray();
                    mobileSensors.put(sensorData);
                    payload.put("ms", mobileSensors);
                }
            } else {
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject sensorData = buildModelResult(context);
                        if (sensorData != null) {
                            JSONArray mobileSensors = new JSONArray();
                            mobileSensors.put(sensorData);
                            // pendingTag is read when the task runs, so a start() call made in
                            // between changes the id used here.
                            sendModelData(mobileSensors, pendingTag);
                        }
                    }
                });
            }
        } catch (Exception ex) {

        }
    }

    private boolean isAbiSupported() {
        final String incomingAbi = Build.SUPPORTED_ABIS[0];
        return supportedAbis.contains(incomingAbi);
    }

    /**
     * Returns null on failure. Features are read in metaMap's insertion order, so the model sees
     * the same positions on every run.
     */
    private JSONObject buildModelResult(Context context) {
        JSONObject parsedResponse = null;
        try {
            ModelExecutor model = new ModelExecutor(context);
            Set featureKeys = metaMap.keySet();
            long collectTime;
            long processTime;
            long predictStart = 0;
            float[] prediction;
            // Nine slots, one per metaMap entry. Keys that normalize to nothing leave their own
            // slot at 0, so later values keep their positions.
            float[] features = new float[9];
            try {
                JSONObject packed = null;
                JSONObject obamOutput = new JSONObject();
                JSONObject outputData = new JSONObject();
                collectTime = System.currentTimeMillis();
                int count = 0;
                for (Iterator iterator = featureKeys.iterator(); iterator.hasNext(); ) {
                    final String key = (String) iterator.next();
                    String value = (String) metaMap.get(key);
                    final List<Double> normalized = FeatureNormalizer.normalize(modelCache.get(key), payload.opt(value), 6.0D);
                    if (normalized != null && normalized.size() > 0) {
                        features[count] = normalized.get(0).floatValue();
                    }
                    count++;
                }
                long end = System.currentTimeMillis();
                // Time spent normalizing, in milliseconds.
                processTime = end - collectTime;
                predictStart = System.currentTimeMillis();
                prediction = model.predict(features);
                end = System.currentTimeMillis();
                // end now holds the predict time in milliseconds.
                end -= predictStart;
                if ((prediction != null) && prediction.length > 0) {
                    float probability = prediction[0];
                    // loadTimeMillis holds the milliseconds loadModel took to load the feature specs.
                    outputData.put(RunRecordKey.CCPARSING_TIME.toString(), loadTimeMillis.longValue());
                    outputData.put(RunRecordKey.NORMALIZATION_TIME.toString(), processTime);
                    outputData.put(RunRecordKey.RUN_TIME.toString(), end);
                    outputData.put(RunRecordKey.NORMALIZED_DATA.toString(), Arrays.toString(features));
                    obamOutput.put(RunRecordKey.META_DATA.toString(), outputData);
                    // With no model output, packed stays null.
                    packed = BaseCollector.wrapModelResult(String.valueOf(probability), obamOutput, "", RunRecordKey.ATO_MODEL.toString());
                }
                parsedResponse = packed;

            } catch (JSONException e) {
            }
        } catch (Throwable th) {
            ErrorLogger.log(ModelRunner.this.getClass(), Log.DEBUG, th);
        }
        return parsedResponse;
    }

    /**
     * Loads the feature specs off the calling thread and records how long that took. On failure
     * modelCache stays unset, so the next start() tries again.
     */
    private void loadModel() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = System.currentTimeMillis();
                    modelCache = JsonUtils.loadFeatureSpecs(sensorInfo.getContext());
                    long diff = System.currentTimeMillis() - startTime;
                    // Narrowed to int. A millisecond duration fits unless loading exceeds about 24
                    // days.
                    loadTimeMillis.set((int) diff);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Same compression rule as the sensor path, under the "obam" switch.
     */
    private void sendModelData(JSONArray relevantSensors, String pairingId) {
        try {
            boolean compressEnabled = isCompressionEnabled("obam");
            JSONObject obamObject = compressEnabled
                ? buildCompressedPayload(pairingId, relevantSensors, "ms")
                : BaseCollector.buildPlainPayload(pairingId, relevantSensors, "ms");
            if (obamObject != null) {
                RequestTask backgroundNetworkOperation = new RequestTask(ServerUrl.PRODUCTION_JSON_URL, obamObject, compressEnabled, sensorInfo, handler, DataSource.OBAMMODEL);
                backgroundNetworkOperation.execute();
            }
        } catch (Exception ex) {
            ErrorLogger.log(getClass(), Log.DEBUG, ex);
        }
    }

    /**
     * Insertion order here sets the order of the feature vector. Change entries only together with
     * the model, and keep the count within the nine slots in buildModelResult. Calling this again
     * re-puts the same keys, which keeps their first order.
     */
    void populateMetadata() {
        metaMap.put(RunRecordKey.FeatureKey.CC_CONF_VERSION.toString(), LocaleKey.CONF_VERSION.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_ISROOTED.toString(), DeviceFlag.IS_ROOTED.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_LOCALE_COUNTRY.toString(), LocaleKey.LOCALE_COUNTRY.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_ISEMULATOR.toString(), DeviceFlag.IS_EMULATOR.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_LOCALE_LANG.toString(), LocaleKey.LOCALE_LANG.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_SMS_ENABLED.toString(), DeviceFlag.SMS_ENABLED.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_OS_TYPE.toString(), DeviceFlag.OS_TYPE.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_COMP_VERSION.toString(), DeviceFlag.COMP_VERSION.toString());
        metaMap.put(RunRecordKey.FeatureKey.CC_NW_OPERATOR.toString(), LocaleKey.NETWORK_OPERATOR.toString());
    }

    /**
     * Only the ATOMODEL code triggers a run, and only when settings enables it.
     */
    void dispatch(int code, AppContext context) {
        try {
            Context ctx = context.getContext();
            if (code == MessageType.ATOMODEL_MESSAGE.getCode() && settings.isEnabled(code)) {
                collectAndSend(ctx);
            }

        } catch (Exception e) {
            ErrorLogger.log(getClass(), Log.DEBUG, e);
        }
    }

    /**
     * Always returns null, since results reach the payload through this.payload. If the model is
     * not loaded yet, this call only starts loading and no run happens.
     */
    JSONObject start(JSONObject pl, String pairingId) {
        this.payload = pl;
        this.pendingTag = pairingId;
        if (isFeatureEnabled(config, sensorInfo.getSessionState(), sharedState, "obam", sensorInfo.getContext())) {
            // ready stays false until init() has run on a supported ABI.
            if (ready && this.payload != null) {
                if ((modelCache == null || modelCache.isEmpty())) {
                    loadModel();
                } else {
                    dispatch(MessageType.ATOMODEL_MESSAGE.getCode(), sensorInfo);
                }
            }
        }
        return null;
    }

    /**
     * Metadata is filled before any run can happen. The model starts loading here when the "obam"
     * feature is on and the ABI is supported.
     */
    void init(ConfigStore config, SettingsStore settings, AppContext sensorInfo,Handler handler) {
        this.handler = handler;
        this.config = config;
        this.settings = settings;
        this.sensorInfo = sensorInfo;
        populateMetadata();
        ready = isAbiSupported();
        if (isFeatureEnabled(config, sensorInfo.getSessionState(), sharedState, "obam", sensorInfo.getContext()) && ready) {
            if ((modelCache == null || modelCache.isEmpty())) {
                loadModel();
            }
        }

    }

    @Override
    JSONObject buildPayload() { // ModelRunner does not build a main payload
        return null;
    }

}
