package com.jalnonex.androidapi;

/**
 * A class to store the current status of the barrier.
 */
public final class BarrierStatus {
    /**
     * Whether there is a low battery condition
     */
    boolean hasLowBattery = false;
    /**
     * The battery level
     */
    short batteryLevel = 45;
    /**
     * Whether the barrier is connected or not
     */
    boolean connected = false;
    /**
     * Whether the barrier is calibrated
     */
    boolean calibrated = false;
    /**
     * Whether the barrier is currently moving
     */
    boolean moving = false;
    /**
     * The current barrier state
     */
    BarrierState barrierState = BarrierState.UNKNOWN;
    /**
     * Whether the barrier is currently faulted
     */
    boolean faulted = false;
    /**
     * Whether the barrier is in manual mode
     */
    boolean manual = false;
}
