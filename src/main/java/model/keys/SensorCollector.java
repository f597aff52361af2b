package model.keys;

import android.content.Context;
import android.hardware.Sensor;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.ErrorLogger;
import network.RequestTask;

/**
 * Records accelerometer, gyroscope and magnetic field readings for a set window, then sends them
 * all in one request.
 */
final class SensorCollector extends BaseCollector {

    private static SensorCollector sInstance = null;

    private Handler handler;

    private AppContext sensorInfo;

    private SettingsStore settings;

    private SensorRecorder accelerometer;

    private SensorRecorder gyroscope;

    private SensorRecorder magnetometer;

    private JSONObject payload;

    static synchronized SensorCollector getInstance() {
        if (sInstance == null) {
            sInstance = new SensorCollector();
        }
        return sInstance;
    }

    @Override
    JSONObject buildPayload() { // SensorCollector does not build a main payload
        return null;
    }

    /**
     * The task captures the recorders present when start() ran, so later reassignment of the
     * fields does not affect it.
     */
    private Runnable createSendTask(
        String pairingId,
        final SensorRecorder ac,
        final SensorRecorder gy,
        final SensorRecorder mg) {
        return new Runnable() {
            @Override
            public void run() {
                JSONArray sensors = new JSONArray();
                if (ac != null) {
                    // A sensor is collected only if the payload flags it. This matches
                    // startSensor, which starts a recorder only under the same flag.
                    if (payload.optBoolean(SensorKind.AC.toString(), false))
                        sensors.put(ac.stopAndCollect());
                }
                if (gy != null) {
                    if (payload.optBoolean(SensorKind.GY.toString(), false))
                        sensors.put(gy.stopAndCollect());
                }
                if (mg != null) {
                    if (payload.optBoolean(SensorKind.MG.toString(), false))
                        sensors.put(mg.stopAndCollect());
                }
                // An empty array is still passed on when no sensor qualifies.
                sendSensorData(pairingId, sensors);
            }
        };
    }

    /**
     * The "s" compression switch picks both the payload builder and the flag given to RequestTask,
     * so the two stay in step.
     */
    private void sendSensorData(String pairingId, JSONArray sensors) {
        try {
            boolean compressEnabled = isCompressionEnabled("s");
            JSONObject payload = compressEnabled
                ? buildCompressedPayload(pairingId, sensors, "s")
                : buildPlainPayload(pairingId, sensors, "s");
            // A null payload from the builder means nothing is sent.
            if (payload != null) {
                RequestTask networkTask = new RequestTask(ServerUrl.PRODUCTION_JSON_URL, payload, compressEnabled, sensorInfo, handler, DataSource.SENSOR);
                networkTask.execute();
            }
        } catch (Exception e) {
            ErrorLogger.log(SensorCollector.class, Log.DEBUG, e);
        }
    }

    void init(SettingsStore settings, Handler handler, AppContext sensorInfo) {
        this.handler = handler;
        this.settings = settings;
        this.sensorInfo = sensorInfo;
    }

    /**
     * Starts each enabled sensor, then schedules a single collection after the configured window
     * in seconds. Always returns null.
     */
    JSONObject start(AppContext context, String pairingId, JSONObject payload) {
        this.payload = payload;

        startSensor(96, context);
        startSensor(97, context);
        startSensor(102, context);

        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        service.schedule(
                createSendTask(pairingId, accelerometer, gyroscope, magnetometer),
                settings.getSensorWindowSeconds(),
                TimeUnit.SECONDS);
        // shutdown() still lets the already scheduled task run, then releases the executor's
        // thread.
        service.shutdown();

        return null;
    }

    /**
     * Unknown codes do nothing. A recorder is created whenever settings enable the code, but it is
     * started only if the payload flag is also set.
     */
    void startSensor(int sensorType, AppContext context) {
        try {
            Context ctx = context.getContext();
            switch (sensorType) {
                case 96:
                    if (!settings.isEnabled(sensorType))
                        return;
                    accelerometer = new SensorRecorder(ctx, handler, Sensor.TYPE_ACCELEROMETER);
                    if (!payload.optBoolean(SensorKind.AC.toString(), false))
                        return;
                    accelerometer.start();
                    break;
                case 97:
                    if (!settings.isEnabled(sensorType))
                        return;
                    gyroscope = new SensorRecorder(ctx, handler, Sensor.TYPE_GYROSCOPE);
                    if (!payload.optBoolean(SensorKind.GY.toString(), false))
                        return;
                    gyroscope.start();
                    break;
                case 102:
                    if (!settings.isEnabled(sensorType))
                        return;
                    magnetometer = new SensorRecorder(ctx, handler, Sensor.TYPE_MAGNETIC_FIELD);
                    if (!payload.optBoolean(SensorKind.MG.toString(), false))
                        return;
                    magnetometer.start();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.log(SensorCollector.class, Log.DEBUG, e);
        }
    }
}
