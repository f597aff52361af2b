package model.keys;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import logging.ErrorLogger;
import network.RequestTask;

/**
 * Entry point of the device-data collector. init sets the collectors up once; each collect sends
 * the device payload under a new pairing id, starts the sensor window and the model, and returns
 * the id that payments carry.
 */
public final class DeviceSession {

    /** The id of one collection, handed to the payment provider. */
    public static final class Result {

        private final String id;

        Result(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static final class Builder {

        private Context context;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        /** The name CardDetailPresenter uses for withContext. */
        public Builder setContext(Context context) {
            return withContext(context);
        }

        /** Collects once and returns the pairing id. */
        public String build() {
            return getInstance().collect(context).getId();
        }
    }

    private static final DeviceSession INSTANCE = new DeviceSession();

    private AppContext appContext;

    private Handler handler;

    private DeviceSession() {
    }

    public static DeviceSession getInstance() {
        return INSTANCE;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Sets up the collectors; later calls keep the first setup. */
    public synchronized void init(AppContext appContext) {
        if (this.appContext != null) {
            return;
        }
        HandlerThread thread = new HandlerThread("device-data-io");
        thread.start();
        handler = new Handler(thread.getLooper());
        ConfigStore config = ConfigStore.getInstance();
        SettingsStore settings = new SettingsStore(
                Set.of(96, 97, 102, MessageType.ATOMODEL_MESSAGE.getCode()), 7);
        appContext.setSessionState(AppContext.SessionState.STARTED);
        this.appContext = appContext;
        ErrorReporter.getInstance().init(config, handler, appContext);
        SensorCollector.getInstance().init(settings, handler, appContext);
        ModelRunner.getInstance().init(config, settings, appContext, handler);
    }

    public synchronized Result collect(Context context) {
        init(new AppContext.Builder(context).build());
        String pairingId = UUID.randomUUID().toString().replace("-", "");
        try {
            JSONObject payload = new JSONObject(JsonUtils.getBaseInfo(appContext.getContext()));
            payload.put("pairing_id", pairingId);
            SensorManager sensors = (SensorManager) appContext.getContext().getSystemService(Context.SENSOR_SERVICE);
            payload.put(SensorKind.AC.toString(), sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null);
            payload.put(SensorKind.GY.toString(), sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
            payload.put(SensorKind.MG.toString(), sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null);
            SensorCollector.getInstance().start(appContext, pairingId, payload);
            ModelRunner.getInstance().start(payload, pairingId);
            new RequestTask(ServerUrl.PRODUCTION_JSON_URL, payload, false, appContext, handler, DataSource.MAIN).execute();
            ErrorReporter.getInstance().flushBatch(DataSource.MAIN, pairingId);
        } catch (Exception e) {
            ErrorLogger.log(DeviceSession.class, Log.DEBUG, e);
        }
        return new Result(pairingId);
    }

    /** A reply {"features": {"s": false, ...}} switches features for the rest of the process. */
    public static void applyServerConfig(String reply) {
        try {
            JSONObject features = new JSONObject(reply).optJSONObject("features");
            for (int i = 0; features != null && features.names() != null && i < features.names().length(); i++) {
                String key = features.names().getString(i);
                BaseCollector.sharedState.put(key, features.getBoolean(key));
            }
        } catch (Exception e) {
            ErrorLogger.log(DeviceSession.class, Log.DEBUG, e);
        }
    }
}
