package model.keys;

import android.os.Handler;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton holding batching state. It contributes nothing to the main payload.
 */
class BatchBuffer extends BaseCollector {

    private static BatchBuffer sInstance = null;

    private ConfigStore config;

    private AppContext sensorInfo;

    private Handler handler;

    private JSONObject payload;

    private JSONArray pendingEvents;

    private JSONArray pendingBatch;

    private boolean flushing;

    private int count;

    private boolean enabledA;

    private boolean enabledB;

    private boolean enabledC;

    private boolean enabledD;

    private int limit;

    private String tag;

    private Timer flushTimer;

    static synchronized BatchBuffer getInstance() {
        if (sInstance == null) {
            sInstance = new BatchBuffer();
        }
        return sInstance;
    }

    @Override
    JSONObject buildPayload() { // BatchBuffer does not build a main payload
        return null;
    }

    void init(ConfigStore config, AppContext sensorInfo, Handler handler) {
        this.config = config;
        this.sensorInfo = sensorInfo;
        this.handler = handler;
    }

    /**
     * C and D start enabled and A and B disabled. The limit is 0 and the tag is empty until set.
     * Creating the Timer starts its background thread at once.
     */
    BatchBuffer() {
        pendingEvents = new JSONArray();
        pendingBatch = new JSONArray();
        payload = new JSONObject();
        flushing = false;
        enabledA = false;
        enabledB = false;
        enabledC = true;
        enabledD = true;
        limit = 0;
        tag = "";
        flushTimer = new Timer();
        count = 0;
    }
}
