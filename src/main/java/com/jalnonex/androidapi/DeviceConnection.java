/*
 * Bridges the Bluetooth state receiver, BLE scanner and GATT connection to the single
 * DeviceCallbacks owned by BarrierController, renaming events on the way. A session starts with
 * sendAddress, which checks the adapter and scans for the address; onDeviceFound then connects to
 * the last scan result, and onOperationDone reports onConnected. Tokens and challenge answers are
 * written through the GATT connection, and its status, challenge and error events are forwarded
 * upward.
 */
package com.jalnonex.androidapi;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

/**
 * This class provides an interface to set up a connection to a barrier.
 * It handles status/error changes and updates.
 */
final class DeviceConnection
        implements BluetoothStateReceiver.BluetoothStateListener,
        BleScanner.BleScanListener, BarrierGattConnection.BarrierGattListener {

    /**
     * If the scanner has no result yet, the getDevice call throws NullPointerException, which is
     * only logged, so no error reaches the callbacks.
     */
    private void connectDevice() {
        try {
            BluetoothDevice device = gattClient.lastResult.getDevice();
            bleConnection.connect(device);
        } catch (NullPointerException e) {
            Log.d(ContextProvider.getLogTag(), e.toString());
        }
    }

    /**
     * The finally block builds and registers the other components whether or not adapter
     * initialization failed.
     */
    private void initComponents() {
        try {
            adapterProvider = new BluetoothAdapterHolder();
            adapterProvider.initialize();
        } catch(RuntimeException e) {
            callbacks.onError(BarrierError.BLUETOOTH_UNAVAILABLE);
        } finally {
            stateReceiver = new BluetoothStateReceiver(this);
            gattClient = new BleScanner(this, adapterProvider.getAdapter2());
            bleConnection = new BarrierGattConnection(this);
        }
    }

    /**
     * Stops scanning before reporting, so no scan outlives the off state.
     */
    @Override
    public void onBluetoothOff() {
        gattClient.stopScanning();
        callbacks.onBluetoothUnavailable();
    }

    private BluetoothStateReceiver stateReceiver;
    private DeviceCallbacks callbacks;
    private BluetoothAdapterHolder adapterProvider;
    private BleScanner gattClient;
    private BarrierGattConnection bleConnection;

    DeviceConnection(DeviceCallbacks listener) {
        callbacks = listener;
        initComponents();
    }

    /**
     * Despite its name this stops scanning and disconnects an open connection; with none open it
     * only reports DEVICE_NOT_CONNECTED.
     */
    void connect() {
        gattClient.stopScanning();
        if (bleConnection.isConnected()) {
            bleConnection.disconnect();
        } else {
            callbacks.onError(BarrierError.DEVICE_NOT_CONNECTED);
        }
    }

    void sendAddress(String address) {
        try {
            adapterProvider.checkEnabled();
            gattClient.startScan(address);
        } catch (BarrierException e) {
            callbacks.onError(e.getErrorCode());
        }
    }

    @Override
    public void onOperationDone() {
        callbacks.onConnected();
    }

    @Override
    public void onDisconnected() { callbacks.onDisconnected(); }

    @Override
    public void onBatteryLevel(int level) {
        callbacks.onBatteryLevel(level);
    }

    @Override
    public void onScanError(BarrierException e) {
        callbacks.onError(e.getErrorCode());
    }

    /**
     * BarrierController reads the first argument as the challenge and the second as the response
     * for status verification.
     */
    @Override
    public void onStatusReceived(byte[] response, byte[] payload) {
        callbacks.onChallengeResponse(response, payload);
    }

    /**
     * BarrierController answers by clearing the guest key and telling its listener it is
     * disconnected.
     */
    @Override
    public void onDisconnectRequested() {
        callbacks.onSessionReset();
    }

    @Override
    public void onCommandSent() {
        callbacks.onActionComplete();
    }

    @Override
    public void onServiceError(BarrierError errorType) {
        callbacks.onFailure(errorType);
    }

    @Override
    public void onChallengeReceived(byte[] response) {
        callbacks.onResponseReceived(response);
    }

    @Override
    public void onBluetoothOn() {
        gattClient.updateScanner(adapterProvider.getAdapter2());
    }

    @Override
    public void onError(BarrierError error) {
        callbacks.onError(error);
    }

    @Override
    public void onDeviceFound() {
        connectDevice();
    }

    void closeConnection() {
        bleConnection.markStandby();
    }

    void sendMessage(String message) {
        bleConnection.writeChallenge(message);
    }

    void sendToken(String token) {
        bleConnection.writeCommand(token);
    }
}
