package com.fenrilio.app.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * The parking lot's Bluetooth gate: finds the beacon that advertises the service {@code uuid},
 * writes the ticket {@code key} to the service's writable characteristic and reports 200 when the
 * beacon accepted the write. Any other outcome reports a non-200 code. Results reach the listener
 * on the main thread, once per start.
 */
public class ParkingLotBle {

    public interface Listener {
        /** 200 = the key was accepted; 404 = no beacon in range; 500 = the exchange failed. */
        void onBleResult(int code);

        /** false when Bluetooth is off, missing or not allowed. */
        void onBleStateChanged(boolean on);
    }

    public static final int RESULT_OK = 200;
    public static final int RESULT_NOT_FOUND = 404;
    public static final int RESULT_FAILED = 500;
    static final long SCAN_TIMEOUT_MS = 10_000;

    private final String uuid;
    private final String key;
    private final Activity activity;
    private final Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private BluetoothGatt gatt;
    private boolean scanning;
    private boolean reported;

    public ParkingLotBle(String uuid, String key, Activity activity, Listener listener) {
        this.uuid = uuid;
        this.key = key;
        this.activity = activity;
        this.listener = listener;
    }

    /** true scans for the beacon and sends the key; false stops and disconnects. */
    public void start(boolean enable) {
        if (!enable) {
            stop();
            return;
        }
        reported = false;
        BluetoothManager manager = activity.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            mainHandler.post(() -> listener.onBleStateChanged(false));
            return;
        }
        UUID service;
        try {
            service = UUID.fromString(uuid);
        } catch (IllegalArgumentException | NullPointerException e) {
            report(RESULT_FAILED);
            return;
        }
        scanner = adapter.getBluetoothLeScanner();
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(service)).build();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            scanning = true; // before the scan: a beacon already in range may answer at once
            scanner.startScan(Collections.singletonList(filter), settings, scanCallback);
            mainHandler.postDelayed(scanTimeout, SCAN_TIMEOUT_MS);
        } catch (SecurityException e) {
            scanning = false;
            mainHandler.post(() -> listener.onBleStateChanged(false));
        }
    }

    private void stop() {
        mainHandler.removeCallbacks(scanTimeout);
        try {
            if (scanning && scanner != null) {
                scanner.stopScan(scanCallback);
            }
            if (gatt != null) {
                gatt.close();
            }
        } catch (SecurityException ignored) {
            // Permission withdrawn meanwhile: nothing left to stop.
        }
        scanning = false;
        gatt = null;
    }

    private final Runnable scanTimeout = () -> {
        if (scanning) {
            stop();
            report(RESULT_NOT_FOUND);
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (!scanning) {
                return;
            }
            mainHandler.removeCallbacks(scanTimeout);
            try {
                scanner.stopScan(this);
                scanning = false;
                BluetoothDevice device = result.getDevice();
                gatt = device.connectGatt(activity, false, gattCallback);
            } catch (SecurityException e) {
                report(RESULT_FAILED);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
            mainHandler.removeCallbacks(scanTimeout);
            report(RESULT_FAILED);
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            try {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    g.close();
                    report(RESULT_FAILED);
                }
            } catch (SecurityException e) {
                report(RESULT_FAILED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(UUID.fromString(uuid));
            BluetoothGattCharacteristic target = null;
            if (status == BluetoothGatt.GATT_SUCCESS && service != null) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int props = c.getProperties();
                    if ((props & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        target = c;
                        break;
                    }
                }
            }
            try {
                if (target == null) {
                    report(RESULT_FAILED);
                    g.disconnect();
                    return;
                }
                target.setValue(key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8));
                target.setWriteType((target.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                        ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                if (!g.writeCharacteristic(target)) {
                    report(RESULT_FAILED);
                    g.disconnect();
                }
            } catch (SecurityException e) {
                report(RESULT_FAILED);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            report(status == BluetoothGatt.GATT_SUCCESS ? RESULT_OK : RESULT_FAILED);
            try {
                g.disconnect();
            } catch (SecurityException ignored) {
                // Already gone.
            }
        }
    };

    private void report(int code) {
        mainHandler.post(() -> {
            if (!reported) {
                reported = true;
                listener.onBleResult(code);
            }
        });
    }
}
