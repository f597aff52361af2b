package com.jalnonex.androidapi;

/**
 * Represents various listener interfaces which may be called on some critical points of the
 * communication.
 */
public interface BarrierListener {

    /**
     * Called when the connection between device and the phone is established.
     */
    void onConnected();

    /**
     * Called when the connection between device and the phone is closed.
     */
    void onDisconnected();

    /**
     * Called when battery level data is retrieved from barrier.
     *
     * @param batteryLevel battery level
     */
    void onBatteryLevel(int batteryLevel);

    /**
     * Called when an error occurs in any stage of the communication.
     *
     * @param errorType error
     */
    void onError(BarrierError errorType);

    /**
     * Called when each status data retrieved from barrier is parsed successfully.
     *
     * @param status contains status data parsed from status key
     */
    void onStatusUpdated(BarrierStatus status);

    /**
     * Called when a status data retrieved from barrier changes position state.
     *
     * @param position current position of the barrier
     */
    void onPositionChanged(BarrierState position);
}
