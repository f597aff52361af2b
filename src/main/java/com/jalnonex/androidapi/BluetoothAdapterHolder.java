/*
 * Keeps the device's BluetoothAdapter and turns its absence or disabled state into
 * BLUETOOTH_UNAVAILABLE. getAdapter2 returns null until initialize has run.
 */
package com.jalnonex.androidapi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

final class BluetoothAdapterHolder {

    private BluetoothAdapter adapter = null;

    void checkEnabled() {
        if (adapter == null || !adapter.isEnabled()) {
            throw new BarrierException(BarrierError.BLUETOOTH_UNAVAILABLE);
        }
    }

    void initialize() {

        // Any RuntimeException here, such as a missing Bluetooth service, surfaces as
        // BLUETOOTH_UNAVAILABLE.
        try {
            final BluetoothManager bluetoothManager = (BluetoothManager)
                    ContextProvider.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = bluetoothManager.getAdapter();
            checkEnabled();
        } catch (RuntimeException ex) {
            throw new BarrierException(BarrierError.BLUETOOTH_UNAVAILABLE);
        }

    }

    BluetoothAdapter getAdapter2() {
        return adapter;
    }

}
