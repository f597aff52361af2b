package model.keys;

import android.content.Context;
import android.os.Handler;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Singleton holding per-field tracking state. It contributes nothing to the main payload.
 */
class FieldTracker extends BaseCollector {

    /**
     * A single process-wide set of five boolean flags, all false until set. Every FieldTracker
     * shares this one instance.
     */
    static class Flags {

        private static Flags sInstance = null;

        static synchronized Flags getInstance() {
            if (sInstance == null) {
                sInstance = new Flags();
            }
            return sInstance;
        }

        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;

        private Flags() {
        }
    }

    private static FieldTracker sInstance = null;

    private ConfigStore config;

    private AppContext sensorInfo;

    private Handler handler;

    private Context context;

    private List<String> pendingFields;

    private long lastUpdate;

    private boolean dirty;

    private boolean paused;

    private boolean active;

    private Flags flags;

    private HashMap<String, EditText> fieldViews;

    static synchronized FieldTracker getInstance() {
        if (sInstance == null) {
            sInstance = new FieldTracker();
        }
        return sInstance;
    }

    @Override
    JSONObject buildPayload() { // FieldTracker does not build a main payload
        return null;
    }

    void init(ConfigStore config, AppContext sensorInfo, Handler handler) {
        this.config = config;
        this.sensorInfo = sensorInfo;
        this.handler = handler;
    }

    /**
     * Starts inactive, unpaused and clean, with no context and empty field collections.
     */
    FieldTracker() {
        context = null;
        dirty = false;
        paused = false;
        active = false;
        lastUpdate = 0;
        pendingFields = new ArrayList<>();
        fieldViews = new HashMap<>();
        flags = Flags.getInstance();
    }
}
