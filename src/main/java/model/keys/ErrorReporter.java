package model.keys;

import android.os.Handler;
import android.util.Log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import network.RequestTask;

/**
 * Singleton that buffers error records per data source and posts them to the error endpoint when
 * flushed.
 */
public class ErrorReporter extends BaseCollector {

    private static ErrorReporter sInstance = null;

    private ConfigStore config;

    private JSONArray mainErrors = new JSONArray();
    private JSONArray sensorErrors = new JSONArray();

    private Handler handler;

    private AppContext sensorInfo;

    /**
     * Creates the shared instance on first use; synchronized so that concurrent first calls all
     * get the same object.
     */
    public static synchronized ErrorReporter getInstance() {
        if (sInstance == null) {
            sInstance = new ErrorReporter();
        }
        return sInstance;
    }

    void sendReport(JSONObject report) {
        // Error reports are sent uncompressed (the false flag) and tagged as DataSource.ERROR.
        RequestTask networkTask = new RequestTask(ServerUrl.PRODUCTION_ERROR_URL, report, false, sensorInfo, handler, DataSource.ERROR);
        networkTask.execute();
    }

    /**
     * Starts from the base device info. If that map is null or empty, or reading it fails, an
     * empty object is returned, so callers can still add fields.
     */
    JSONObject buildBaseReport() {
        JSONObject baseReport = new JSONObject();
        try {
            Map<String, String> sensorInfoMap = JsonUtils.getBaseInfo(sensorInfo.getContext());
            if (sensorInfoMap != null && sensorInfoMap.size() > 0) {
                baseReport = new JSONObject(sensorInfoMap);
            }
        } catch (Exception e) {
            ErrorLogger.log(ErrorReporter.this.getClass(), Log.DEBUG, e);
        }
        return baseReport;
    }

    /**
     * Only MAIN and SENSOR have buffers, and other sources are ignored. An empty buffer sends
     * nothing.
     */
    public void flushBatch(DataSource dataSourceKey, String pairingId) {
        if (isFeatureEnabled(config, sensorInfo.getSessionState(), sharedState, "e", sensorInfo.getContext()) ) {
            try {
                switch (dataSourceKey) {
                    case MAIN:
                        if (mainErrors != null && mainErrors.length() > 0) {
                            JSONObject report = buildBaseReport();
                            report.put("pairing_id", pairingId);
                            report.put(ErrorKey.ERROR_DETAILS.toString(), mainErrors);
                            sendReport(report);
                            // The buffer is replaced only after the send has started, so a JSON
                            // failure while building the report keeps the errors for the next
                            // flush.
                            mainErrors = new JSONArray();
                        }
                        break;
                    case SENSOR:
                        if (sensorErrors != null && sensorErrors.length() > 0) {
                            JSONObject report = buildBaseReport();
                            report.put("pairing_id", pairingId);
                            report.put(ErrorKey.ERROR_DETAILS.toString(), sensorErrors);
                            sendReport(report);
                            sensorErrors = new JSONArray();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                ErrorLogger.log(ErrorReporter.this.getClass(), Log.DEBUG, e);
            }
        }
    }

    /**
     * When the "e" feature is off, records are dropped, not queued. If a put fails, the record is
     * still buffered with the fields set so far.
     */
    public void logError(DataSource source, String key, String message) {
        if (isFeatureEnabled(config, sensorInfo.getSessionState(), sharedState, "e", sensorInfo.getContext())) {
            JSONObject errObj = new JSONObject();
            try {
                errObj.put(ErrorKey.FIELD.toString(), key);
                errObj.put(ErrorKey.ISSUE.toString(), message);
                errObj.put(ErrorKey.LOCATION.toString(), source.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (source) {
                case MAIN:
                    mainErrors.put(errObj);
                    break;
                case SENSOR:
                    sensorErrors.put(errObj);
                    break;
                default:
                    break;
            }
        }
    }

    void init(ConfigStore config, Handler handler, AppContext sensorInfo) {
        this.handler = handler;
        this.config = config;
        this.sensorInfo = sensorInfo;
    }

    @Override
    JSONObject buildPayload() { // ErrorReporter does not build a main payload
        return null;
    }
}
