package model.keys;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import tasks.HandlerTask;

/**
 * Records one sensor type on the given handler and packs the readings, together with the sensor's
 * description, into one JSON record.
 */
class SensorRecorder extends HandlerTask implements SensorEventListener {

    private Handler handler;

    private SensorManager sensorManager;

    private JSONArray values;

    private int sensorType;

    private long lastSample = 0;

    private JSONArray eventBatch;

    private JSONObject payload;

    private Sensor sensor;

    /**
     * Shared by all recorders. Registration stops once 120 are active.
     */
    private static AtomicInteger activeCount = new AtomicInteger(0);

    SensorRecorder(Context context, Handler handler, int type) {
        this.handler = handler;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorType = type;
        // sensor is null when the device lacks this type. Nothing then registers, and
        // stopAndCollect returns an empty object.
        sensor = sensorManager.getDefaultSensor(sensorType);
    }

    private void registerSensor(SensorManager sensorManager) {
        try {
            if (sensor != null && sensorManager != null && activeCount != null) {
                int regThreshold = 120;
                if (activeCount.get() < regThreshold) {
                    // 50,000 microseconds between events, about 20 Hz.
                    int period = 50000; // ~ 20Hz;
                    sensorManager.registerListener(this, this.sensor, period, handler);
                    activeCount.getAndIncrement();
                    JSONObject sensorObj = JsonUtils.describeSensor(this.sensor);
                    payload = JsonUtils.merge(payload, sensorObj);
                    if (sensorType == Sensor.TYPE_ACCELEROMETER)
                        payload.put(SensorKey.SENSOR_TYPE.toString(), SensorKind.AC.toString());
                    if (sensorType == Sensor.TYPE_GYROSCOPE)
                        payload.put(SensorKey.SENSOR_TYPE.toString(), SensorKind.GY.toString());
                    if (sensorType == Sensor.TYPE_MAGNETIC_FIELD)
                        payload.put(SensorKey.SENSOR_TYPE.toString(), SensorKind.MG.toString());
                }
            }
        } catch (JSONException e) {
            ErrorLogger.log(getClass(), Log.DEBUG, e);
        }
    }

    private void startRecording(SensorManager sensorManager) {
        registerSensor(sensorManager);
    }

    private void unregisterSensor(SensorManager sensorManager) {
        sensorManager.unregisterListener(this, this.sensor);
        // Clearing sensor makes a second stopAndCollect return an empty object instead of
        // unregistering again.
        this.sensor = null;
        // The guard keeps the shared count from going below zero.
        if (activeCount != null && activeCount.get() > 0) {
            activeCount.getAndDecrement();
        }
    }

    private void appendRecord() {
        try {
            JSONArray snapshot;
            synchronized (this) {
                snapshot = new JSONArray(values.toString());
            }
            payload.put(SensorKey.SENSOR_PAYLOAD.toString(), snapshot);
            eventBatch.put(payload);
        } catch (JSONException e) {
            ErrorLogger.log(getClass(), Log.DEBUG, e);
        }
    }

    /**
     * Resets the buffers that onSensorChanged and stopAndCollect write to, before schedule() is
     * called.
     */
    public void start() {
        payload = new JSONObject();
        values = new JSONArray();
        eventBatch = new JSONArray();
        schedule();
    }

    public void startAll() {
        startRecording(sensorManager);
    }

    public JSONObject stopAndCollect() {
        if (sensor == null) {
            return new JSONObject();
        }
        unregisterSensor(sensorManager);
        appendRecord();
        return payload;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading is kept only if more than 25 ms have passed since the last kept one and fewer
        // than 150 are stored. At 20 Hz, 150 readings cover about 7.5 seconds.
        long now = System.currentTimeMillis();
        long interval = now - lastSample;
        long cooldown = 25;
        int maxSamples = 150;
        if (interval > cooldown && values.length() < maxSamples) {
            JSONArray sensorData = new JSONArray();
            // Each entry is [x, y, z, timestamp in ms], all stored as strings.
            sensorData.put(String.valueOf((double) event.values[0]));
            sensorData.put(String.valueOf((double) event.values[1]));
            sensorData.put(String.valueOf((double) event.values[2]));
            sensorData.put(String.valueOf(now));
            synchronized (this) {
                values.put(sensorData);
            }
            lastSample = now;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void run() {
        // Without a handler nothing registers, and the recorder collects nothing.
        if (handler == null)
            return;
        startAll();
    }
}
