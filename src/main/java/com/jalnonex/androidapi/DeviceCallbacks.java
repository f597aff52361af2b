package com.jalnonex.androidapi;

/**
 * Structure to represent various listener interfaces and to combine them in order to
 * share similar logic.
 */
interface DeviceCallbacks {
    /**
     * A single callback sink implemented in BarrierController and shared by DeviceConnection,
     * StatusParser and Cryptographer, so all component events funnel through one place.
     */
    void onConnected();
    void onDisconnected();
    void onBatteryLevel(int batteryLevel);
    void onChallengeResponse(byte[] response, byte[] key);
    void onSessionReset();
    void onActionComplete();
    void onFailure(BarrierError errorType);
    void onResponseReceived(byte[] challenge);
    void onBluetoothUnavailable();
    void onMessageReceived(String message);
    void onStatusReceived(byte[] payload);
    void onError(BarrierError errorType);
    void onDisconnectRequested();
}
