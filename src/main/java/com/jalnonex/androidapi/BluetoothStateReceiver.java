package com.jalnonex.androidapi;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Broadcast event based receiver of changes of the bluetooth state. This observer immediately
 * registers to the broadcast event of change of the bluetooth state. On receive of
 * changes dispatches them to <code>BluetoothStateListener</code>.
 */
final class BluetoothStateReceiver {

    /**
     * Dispatches the on and off states to the listener.
     */
    private void dispatchState(int bluetoothState) {
        // Only STATE_ON and STATE_OFF reach the listener. Transitional states and
        // BluetoothAdapter.ERROR, which is the value used when the extra is missing, are dropped.
        switch (bluetoothState) {
            case (BluetoothAdapter.STATE_ON):
                listener.onBluetoothOn();
                break;
            case (BluetoothAdapter.STATE_OFF):
                listener.onBluetoothOff();
                break;
            default:
                break;
        }
    }

    private BluetoothStateListener listener;

    /**
     * Constructor.
     *
     * @param listener state change event listener
     */
    BluetoothStateReceiver(BluetoothStateListener listener) {
        this.listener = listener;
        // The listener is assigned before registration, so a broadcast delivered right after
        // registering always finds it set.
        registerReceiver2();
    }

    /**
     * Checks whether the broadcast event contains a bluetooth state message then calls
     * <code>dispatchState(getBluetoothState(intent))</code>.
     *
     * @param intent state change event
     */
    private void handleBroadcast(Intent intent) {
        String action = intent.getAction();
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            int state = getBluetoothState(intent);
            dispatchState(state);
        }
    }

    /**
     * Creates a new intent filter object that filters only bluetooth state messages.
     */
    private void registerReceiver2() {
        IntentFilter bluetoothFilter =
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The filter admits only ACTION_STATE_CHANGED, so handleBroadcast's action check passes
        // for every broadcast this registration delivers.
        ContextProvider.getContext().registerReceiver(receiver, bluetoothFilter);
    }

    /**
     * Gets the new state from intent's extra field.
     *
     * @param intent state change event
     * @return integer value of the new bluetooth state
     */
    private int getBluetoothState(Intent intent) {
        // A missing EXTRA_STATE yields BluetoothAdapter.ERROR, which dispatchState ignores.
        return intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
    }

    /**
     * Translates state change events to proper calls on <code>BluetoothStateListener</code>.
     */
    interface BluetoothStateListener {
        void onBluetoothOn();
        void onBluetoothOff();
    }

    /**
     * Field initializers run before the constructor body, so receiver is already non-null when the
     * constructor registers it.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleBroadcast(intent);
        }
    };
}
