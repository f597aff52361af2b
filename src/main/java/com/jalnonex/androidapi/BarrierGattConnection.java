/*
 * Runs one Bluetooth LE GATT link to a barrier and reports everything through a
 * BarrierGattListener. connect schedules connectGatt, and the callback object then drives setup in
 * this order: service discovery, locating the command and battery characteristics, enabling
 * notifications one descriptor at a time, and a battery read whose completion puts the link in
 * STANDBY. From there, writeCommand and writeChallenge send bytes on the command characteristic.
 * Notifications on that characteristic, routed by protocolState, deliver challenges and signed
 * status replies. Fields are shared between the callbacks and the package methods without any
 * locking.
 */
package com.jalnonex.androidapi;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import java.util.Arrays;
import java.util.UUID;

final class BarrierGattConnection {

    interface BarrierGattListener {

        void onError(BarrierError error);

        void onServiceError(BarrierError error);

        void onChallengeReceived(byte[] message);

        void onStatusReceived(byte[] message, byte[] signature);

        void onDisconnected();

        void onDisconnectRequested();

        void onCommandSent();

        void onOperationDone();

        void onBatteryLevel(int read);
    }

    private final int retryDelayMs = 200; //Delay before (re)connecting
    private final boolean autoReconnect = false; //AutoReconnection is turned on / off
    private BarrierGattListener listener;
    private BluetoothGatt gatt = null;
    private BluetoothGattCharacteristic batteryCharacteristic = null;
    private BluetoothGattCharacteristic commandCharacteristic = null;
    /**
     * Phase of the command exchange. It stays DISCONNECTED through setup until the battery read
     * finishes, and closeGatt resets it.
     */
    private ConnectionState protocolState = ConnectionState.DISCONNECTED;
    /**
     * Holds a challenge or command whose write did not start because writeCharacteristic returned
     * false; flushPendingWrites resends it after the next successful write callback.
     */
    private String pendingChallenge = null;
    private String pendingCommand = null;
    /**
     * Holds the characteristic whose descriptor write could not start. onDescriptorWrite retries
     * it once the current descriptor write finishes, and only one can wait.
     */
    private BluetoothGattCharacteristic pendingDescriptorCharacteristic = null;
    /**
     * Device for the next scheduled connect. It is cleared on STATE_CONNECTED, so a later drop
     * does not reconnect unless connect has set it again.
     */
    private BluetoothDevice device = null;
    private boolean disconnectRequested = false;
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged (BluetoothGatt gatt,
                                             BluetoothGattCharacteristic characteristic) {

            // Notifications on the command characteristic carry protocol replies and battery
            // notifications carry the level; any other characteristic is ignored.
            if (isNotifyCharacteristic(characteristic)) {
                handleNotification(characteristic);
            } else if (isBatteryCharacteristic(characteristic)) {
                reportBatteryLevel(characteristic);
            }

        }

        @Override
        public void onCharacteristicRead (BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            // The only read issued is the battery read that ends setup. The finally block
            // therefore sets STANDBY and calls onOperationDone even when that read failed.
            try {
                checkGattStatus(status);
                reportBatteryLevel(characteristic);
            } catch (BarrierException ex) {
                listener.onError(BarrierError.BATTERY_READ_ERROR);
            } finally {
                protocolState = ConnectionState.STANDBY;
                listener.onOperationDone();
            }
        }

        @Override
        public void onCharacteristicWrite (BluetoothGatt gatt,
                                           BluetoothGattCharacteristic characteristic,
                                           int status) {

            // A confirmed write with matching bytes lets one queued command or challenge go out;
            // on any failure the queued one stays queued.
            try {
                checkGattStatus(status);
                verifyWriteValue(characteristic);
                flushPendingWrites();
            } catch (BarrierException ex) {
                listener.onError(BarrierError.WRITE_CHARACTERISTIC_ERROR);
            }

        }

        @Override
        public void onConnectionStateChange (BluetoothGatt gatt, int status, int newState) {

            // A failing status is handled like a disconnect, whatever newState says: the gatt is
            // closed and the listener told.
            try {
                checkGattStatus(status);
                onConnectionStateChanged(newState);
            } catch (BarrierException ex) {
                onDisconnected();
            }

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor,
                                      int status) {
            try {
                checkGattStatus(status);

                // Descriptor writes go one at a time. A deferred one is retried now, and once none
                // is waiting the battery read starts, and its callback finishes setup.
                if (pendingDescriptorCharacteristic != null) {
                    BluetoothGattCharacteristic retry = pendingDescriptorCharacteristic;
                    pendingDescriptorCharacteristic = null;
                    enableNotifications(retry);
                } else {
                    // Read the battery characteristic
                    BarrierGattConnection.this.gatt.readCharacteristic(batteryCharacteristic);
                }

            } catch (BarrierException ex) {
                listener.onError(BarrierError.ENABLE_NOTIFICATION_ERROR);
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            // If enableNotifications or the check for both characteristics throws, the error code
            // goes to onServiceError. When a characteristic is missing, a disconnect has already
            // been started.
            try {
                checkGattStatus(status);
                findCharacteristics();
                checkRequiredCharacteristics();
            } catch (BarrierException ex) {
                listener.onServiceError(ex.getErrorCode());
            }

        }

    };

    BarrierGattConnection(BarrierGattListener listener) {
        this.listener = listener;
    }

    /**
     * Over a live link this only disconnects. The disconnect callback then finds the stored device
     * and schedules the new connect, so the old gatt is closed first.
     */
    void connect(BluetoothDevice device) {

        this.device = device;
        if (isConnected()) {
            disconnect();
        } else {
            scheduleConnect();
        }

    }

    void disconnect() {
        if (gatt != null) {
            disconnectRequested = true;
            gatt.disconnect();
        }
    }

    /**
     * Requires CHALLENGE_SENT and throws BARRIER_BUSY otherwise. The state moves on only if the
     * write started; a refused write waits in pendingChallenge.
     */
    void writeChallenge(String message) {

        protocolState.requireChallengeSent();
        commandCharacteristic.setValue(ByteStringCodec.decode(message));
        if (gatt.writeCharacteristic(commandCharacteristic)) {
            protocolState = ConnectionState.CHALLENGE_RECEIVED;
        } else {
            pendingChallenge = message;
        }

    }

    /**
     * Requires STANDBY. onCommandSent fires and the state becomes COMMAND_RECEIVED only when the
     * write started; a refused write waits in pendingCommand and is resent, with the same check,
     * later.
     */
    void writeCommand(String command) {

        protocolState.requireStandby();
        commandCharacteristic.setValue(ByteStringCodec.decode(command));
        if (gatt.writeCharacteristic(commandCharacteristic)) {
            listener.onCommandSent();
            protocolState = ConnectionState.COMMAND_RECEIVED;
        } else {
            pendingCommand = command;
        }

    }

    /**
     * Reads the first byte as unsigned, so 0x50 reports 80 and 0xFF reports 255 rather than -1.
     */
    private void reportBatteryLevel(BluetoothGattCharacteristic characteristic) {

        int read = characteristic.getIntValue(
                BluetoothGattCharacteristic.FORMAT_UINT8, 0);

        listener.onBatteryLevel(read);

    }

    /**
     * closeGatt runs first, so all state is reset before the listener hears of the loss. A stored
     * device then triggers a fresh connect.
     */
    private void onDisconnected() {

        closeGatt();
        if (disconnectRequested) {
            listener.onDisconnectRequested();
            disconnectRequested = false;
        } else {
            listener.onDisconnected();
        }
        reconnectIfNeeded();

    }

    /**
     * Byte 1 of a reply is its type: 3 for status, 2 for challenge. After a command either may
     * arrive, and a challenge sets CHALLENGE_SENT before the listener sees it, so writeChallenge
     * is then allowed. After the answer, only a status counts, and other states drop replies.
     */
    private void handleNotification(BluetoothGattCharacteristic characteristic) {
        byte[] message = characteristic.getValue();
        switch (protocolState) {
            case COMMAND_RECEIVED:
                if (isStatusByte(message[1])) {
                    handleStatusReply(message);
                } else if (isChallengeByte(message[1])) {
                    protocolState = ConnectionState.CHALLENGE_SENT;
                    handleChallengeReply(message);
                }
                break;
            case CHALLENGE_RECEIVED:
                if (isStatusByte(message[1])) {
                    handleStatusReply(message);
                }
                break;
            case DISCONNECTED:
            case STANDBY:
            case CHALLENGE_SENT:
                break;
        }
    }

    private boolean isBatteryCharacteristic(BluetoothGattCharacteristic characteristic) {
        return characteristic.getUuid().toString().equals("00002a19-0000-1000-8000-00805f9b34fb");
    }

    private boolean isChallengeByte(byte b) {
        return b == (byte) 2;
    }

    private boolean isNotifyCharacteristic(BluetoothGattCharacteristic characteristic) {
        return characteristic.getUuid().toString().equals("0000beef-1212-efde-1523-785fef13d123");
    }

    private boolean isStatusByte(byte b) {
        return b == (byte) 3;
    }

    /**
     * A pending command takes precedence. At most one write is resent per successful callback, and
     * the other waits for the next callback.
     */
    private void flushPendingWrites() {
        if (pendingCommand != null) {
            String command = pendingCommand;
            pendingCommand = null;
            writeCommand(command);
        } else if (pendingChallenge != null) {
            String challenge = pendingChallenge;
            pendingChallenge = null;
            writeChallenge(challenge);
        }
    }

    private void reconnectIfNeeded() {

        if (device != null) {
            scheduleConnect();
        }

    }

    /**
     * Releases the gatt and forgets everything bound to it, including queued writes, so the next
     * connection starts setup from scratch.
     */
    private void closeGatt() {

        gatt.close();
        gatt = null;
        protocolState = ConnectionState.DISCONNECTED;
        batteryCharacteristic = null;
        commandCharacteristic = null;
        pendingChallenge = null;
        pendingCommand = null;
        pendingDescriptorCharacteristic = null;

    }

    private void checkGattStatus(int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            throw new BarrierException(BarrierError.GATT_OPERATION_ERROR);
        }
    }

    /**
     * Battery is checked first, so when both are missing only BATTERY_CHARACTERISTIC_NOT_FOUND is
     * reported. Either case also starts a disconnect.
     */
    private void checkRequiredCharacteristics() {

        if (batteryCharacteristic == null) {
            disconnect();
            throw new BarrierException(BarrierError.BATTERY_CHARACTERISTIC_NOT_FOUND);
        } else if (commandCharacteristic == null) {
            disconnect();
            throw new BarrierException(BarrierError.GENERIC_COMMUNICATION_CHARACTERISTIC_NOT_FOUND);
        }

    }

    private void scheduleConnect() {

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The GATT callbacks are delivered on that thread too.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (useLeTransport()) {
                    gatt = device.connectGatt(ContextProvider.getContext(),
                            autoReconnect, gattCallback, BluetoothDevice.TRANSPORT_LE,
                            BluetoothDevice.PHY_LE_1M_MASK, handler);
                } else {
                    gatt = device.connectGatt(ContextProvider.getContext(),
                            autoReconnect, gattCallback);
                }
            }

        }, retryDelayMs);

    }

    boolean isConnected() {
        return gatt != null;
    }

    private void onConnectionStateChanged(int newState) {

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt.discoverServices();
            device = null;
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            onDisconnected();
        }

    }

    /**
     * Enables local notification delivery and writes ENABLE_NOTIFICATION_VALUE to clientConfig; a
     * write the stack refuses to start is parked for onDescriptorWrite. A missing descriptor
     * starts a disconnect and throws ENABLE_NOTIFICATION_ERROR.
     */
    private void enableNotifications(BluetoothGattCharacteristic characteristic) {

        BluetoothGattDescriptor clientConfig =
                characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));

        if (clientConfig != null) {
            gatt.setCharacteristicNotification(characteristic, true);
            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            boolean writeInitiated = gatt.writeDescriptor(clientConfig);
            if (!writeInitiated) {
                pendingDescriptorCharacteristic = characteristic;
            }
        } else {
            disconnect();
            throw new BarrierException(BarrierError.ENABLE_NOTIFICATION_ERROR);
        }

    }

    private void setCommandCharacteristic(BluetoothGattCharacteristic c) {
        this.commandCharacteristic = c;
        commandCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * The notify characteristic also serves as the command characteristic. The battery
     * characteristic gets notifications only if it has the descriptor, and a second enable refused
     * while the first is in flight waits in pendingDescriptorCharacteristic.
     */
    private void setupCharacteristics(BluetoothGattService service) {

        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {

            if (isNotifyCharacteristic(c)) {
                setCommandCharacteristic(c);
                enableNotifications(c);
            }
            if (isBatteryCharacteristic(c)) {
                batteryCharacteristic = c;
                if (c.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) != null) {
                    enableNotifications(c);
                }
            }

        }

    }

    private void findCharacteristics() {
        for (BluetoothGattService service : gatt.getServices()) {
            if (isRelevantService(service)) {
                setupCharacteristics(service);
            }
        }
    }

    private boolean isRelevantService(BluetoothGattService service) {
        return service.getUuid().toString().equals("0000180f-0000-1000-8000-00805f9b34fb") ||
                service.getUuid().toString().equals("0000f00d-1212-efde-1523-785fef13d123");
    }

    /**
     * Takes the 16 bytes after the two header bytes, indices 2 to 17; a shorter message is padded
     * with zeros.
     */
    private void handleChallengeReply(byte[] message) {

        byte[] challenge = Arrays.copyOfRange(message, 2, 18);
        listener.onChallengeReceived(challenge);

    }

    /**
     * Splits an 18-byte reply into status bytes 0 to 9, header included, and an 8-byte signature
     * from 10 to 17.
     */
    private void handleStatusReply(byte[] message) {

        byte[] status = Arrays.copyOf(message, 10);
        byte[] signature = Arrays.copyOfRange(message, 10, 18);
        listener.onStatusReceived(status, signature);

    }

    private void verifyWriteValue(BluetoothGattCharacteristic characteristic) {
        // The written value must match the value set on the command characteristic
        if (!Arrays.equals(characteristic.getValue(), commandCharacteristic.getValue())) {
            throw new BarrierException(BarrierError.WRITE_CHARACTERISTIC_ERROR);
        }
    }

    private boolean useLeTransport() {
        return true;
    }

    /**
     * Besides the battery read callback, this is what returns the link to STANDBY after an
     * exchange, which allows the next writeCommand.
     */
    void markStandby() {
        protocolState = ConnectionState.STANDBY;
    }

}
