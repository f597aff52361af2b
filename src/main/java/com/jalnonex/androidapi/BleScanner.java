/*
 * Finds one barrier by BLE scan. startScan checks location permission, filters on the advertised
 * name and manufacturer id 1574, and scans in low-latency mode until the first match or 15
 * seconds. The first result is kept in lastResult and announced through onDeviceFound, while
 * failures and the timeout come through onScanError. Every path ends in stopScanning, which
 * cancels the timeout and marks the scan stopped.
 */
package com.jalnonex.androidapi;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

final class BleScanner {
    private BluetoothLeScanner scanner = null;
    private Handler handler = null;
    private ScanSettings settings = null;
    private List<ScanFilter> filters = null;
    /**
     * Read by the caller after onDeviceFound, and reset to null at each scan start.
     */
    ScanResult lastResult = null;
    private BleScanListener listener;
    /**
     * Blocks results that arrive after the scan was stopped, so onDeviceFound fires at most once
     * per scan.
     */
    private boolean stopped = false;
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanFailed(int errorCode) {
            // Codes outside these four are not reported, yet the scan is still stopped.
            switch (errorCode) {
                case SCAN_FAILED_ALREADY_STARTED:
                    listener.onScanError(new BarrierException(
                            BarrierError.SCAN_FAILED_ALREADY_STARTED));
                    break;
                case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                    listener.onScanError(new BarrierException(
                            BarrierError.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED));
                    break;
                case SCAN_FAILED_FEATURE_UNSUPPORTED:
                    listener.onScanError(new BarrierException(
                            BarrierError.SCAN_FAILED_FEATURE_UNSUPPORTED));
                    break;
                case SCAN_FAILED_INTERNAL_ERROR:
                    listener.onScanError(new BarrierException(
                            BarrierError.SCAN_FAILED_INTERNAL_ERROR));
                    break;
            }
            stopScanning();
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            if (!stopped) {
                lastResult = result;
                listener.onDeviceFound();
                stopScanning();
            }
        }
    };

    BleScanner(BleScanListener listener, BluetoothAdapter adapter) {
        this.listener = listener;
        // If Bluetooth is off now, no scanner is obtained, and updateScanner must be called again
        // once it is on.
        updateScanner(adapter);
        initDefaults();
    }

    /**
     * Throws only when neither coarse nor fine location is granted; either one is enough.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(ContextProvider.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ContextProvider.getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            throw new BarrierException(BarrierError.LOCATION_PERMISSION_NOT_GRANTED);
        }
    }

    private void initDefaults() {
        // Bound to the constructing thread's Looper, and it runs the scan timeout.
        handler = new Handler();
        settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        filters = new ArrayList<>();
    }

    private void setNameFilter(String name) {

        filters.clear();
        filters.add(new ScanFilter.Builder()
                .setDeviceName(name)
                .setManufacturerData(1574, new byte[] {}).build());  //manufacturerId = 1574 (0x0626)

    }

    private void startScanning() {
        lastResult = null;
        stopped = false;
        scanner.startScan(filters, settings, scanCallback);
        // Unless stopScanning removes it first, this stops the scan 15000 ms after start and
        // reports SCAN_FAILED_DEVICE_NOT_FOUND.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopScanning();
                listener.onScanError(new BarrierException(BarrierError.SCAN_FAILED_DEVICE_NOT_FOUND));
            }
        }, 15000);
    }

    void updateScanner(BluetoothAdapter adapter) {
        // Fetches the scanner at most once, and only while the adapter is enabled; later calls
        // keep the existing one.
        if (scanner == null && adapter.isEnabled()) {
            scanner = adapter.getBluetoothLeScanner();
        }
    }

    void startScan(String name) {
        checkLocationPermission();
        setNameFilter(name);
        startScanning();
    }

    void stopScanning() {
        // stopScan can throw IllegalStateException, for example with Bluetooth off. It is only
        // logged, and finally still clears every pending Handler task, including the timeout.
        try {
            scanner.stopScan(scanCallback);
        } catch (IllegalStateException e) {
            Log.d(ContextProvider.getLogTag(), e.toString());
        } finally {
            handler.removeCallbacksAndMessages(null);
            stopped = true;
        }
    }

    interface BleScanListener {

        void onDeviceFound();

        void onScanError(BarrierException ex);

    }

}
