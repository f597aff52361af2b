package com.jalnonex.androidapi;

import org.json.JSONException;

/**
 * <p>Higher level component that uses all other components to communicate
 * with the barrier hardware and provides an API for public use. This API
 * enables parent component to interact with a barrier using a guest key
 * and send open commands and retrieve status/error changes and barrier state.</p>
 *
 * <p><code>BarrierController</code> delivers all functionality of
 * the API in a single module. Applications interact with the barrier
 * by loading guest keys. Generally, <code>loadGuestKey</code>
 * method is called first, for once, then individual <code>connect</code> or
 * <code>open</code> methods can be called regarding the application aims to do with
 * the barrier.</p>
 *
 * <p>This class has only 3 public methods and a private member field <code>listener</code>
 * for <code>BarrierListener</code> object that is passed in the constructor.</p>
 */
public final class BarrierController {

    private DeviceConnection connection;
    private ResponseValidator errorValidator;
    private StatusParser statusParser;
    private BarrierStatus barrierStatus;
    private Cryptographer cryptographer;
    private BarrierListener listener;
    private GuestKeyData guestKey;
    private BarrierCommand pendingAction;
    private BarrierCommand action;

    private String guestKeyString;
    private GuestKeyParser guestKeyParser;
    /**
     * -1 marks the battery level as not yet read. resetSession restores it.
     */
    private final int unsetValue = -1;
    private int batteryLevel;
    private String protocolVersion;
    private DeviceCallbacks callbacks;

    // init members
    {
        guestKey = null;
        pendingAction = null;
        action = null;
        batteryLevel = unsetValue;
        protocolVersion = "1.0";

        // Instance initializers run before the constructor body, so callbacks exists by the time
        // it is handed to the components.
        callbacks = new DeviceCallbacks() {

            @Override
            public void onConnected() {
                // A fresh status object is created per connection. The first parsed status then
                // replaces it with StatusParser's own instance.
                barrierStatus = new BarrierStatus();
                listener.onConnected();
            }

            @Override
            public void onDisconnected() {
                // A link loss reaches the listener only as onError(DEVICE_DISCONNECTED).
                // listener.onDisconnected fires only through onSessionReset.
                resetSession();
                onError(BarrierError.DEVICE_DISCONNECTED);
            }

            @Override
            public void onBatteryLevel(int batteryLevel) {
                BarrierController.this.batteryLevel = batteryLevel;
                listener.onBatteryLevel(batteryLevel);
            }

            @Override
            public void onChallengeResponse(byte[] challenge, byte[] response) {
                try {
                    // Reads the loaded key's current tokens, which only onActionComplete sets.
                    // open() selects tokens on a copy instead.
                    cryptographer.verifyStatus(guestKey.current.statusKey, challenge, response);
                } catch (BarrierException e) {
                    onError(e.getErrorCode());
                    // After reporting, the connection is put into standby so no further exchange
                    // runs on a failed verification.
                    connection.closeConnection();
                }
            }

            @Override
            public void onSessionReset() {
                resetSession();
                listener.onDisconnected();
            }

            @Override
            public void onActionComplete() {
                // Records the command that was just sent, so the next status payload is parsed
                // with it. Only STATUS makes StatusParser read the battery and flag fields.
                pendingAction = action;
                guestKey.setAction(pendingAction);
            }

            @Override
            public void onFailure(BarrierError errorType) {
                resetSession();
                onError(errorType);
            }

            @Override
            public void onResponseReceived(byte[] response) {
                try {
                    cryptographer.answerChallenge(guestKey.current.challengeKey, response);
                } catch (BarrierException e) {
                    onError(e.getErrorCode());
                    connection.closeConnection();
                }
            }

            @Override
            public void onBluetoothUnavailable() {
                resetSession();
                onError(BarrierError.BLUETOOTH_UNAVAILABLE);
            }

            @Override
            public void onMessageReceived(String message) {
                try {
                    connection.sendMessage(message);
                } catch (BarrierException e) {
                    onError(e.getErrorCode());
                }
            }

            @Override
            public void onStatusReceived(byte[] payload) {
                try {
                    // Error responses throw here and never reach status parsing.
                    errorValidator.checkError(payload);
                    barrierStatus = statusParser.parse(payload, pendingAction);
                    // Called for every successfully parsed status, whether or not the position
                    // changed.
                    listener.onPositionChanged(barrierStatus.barrierState);
                    listener.onStatusUpdated(barrierStatus);
                } catch (BarrierException e) {
                    onError(e.getErrorCode());
                    connection.closeConnection();
                }
            }

            @Override
            public void onError(BarrierError error) {
                listener.onError(error);
            }

            @Override
            public void onDisconnectRequested() {
                connection.closeConnection();
            }
        };
    }

    /**
     * Constructor.
     *
     * @param listener gives information about barrier position change and various
     *                 other events.
     */
    public BarrierController(BarrierListener listener) {
        // The listener is set before the components are built, because DeviceConnection's
        // constructor may already report BLUETOOTH_UNAVAILABLE through callbacks to listener.
        this.listener = listener;
        connection = new DeviceConnection(callbacks);
        guestKeyParser = new GuestKeyParser();
        statusParser = new StatusParser(callbacks);
        errorValidator = new ResponseValidator();
        cryptographer = new Cryptographer(callbacks);
    }

    /**
     * Throws <code>BarrierException</code> with <code>INVALID_GUEST_KEY</code>
     * when guest key is not loaded.
     */
    private void ensureGuestKey() {
        if (guestKey == null) {
            throw new BarrierException(BarrierError.INVALID_GUEST_KEY);
        }
    }

    /**
     * Sets guest key to null and resets the battery level.
     */
    private void resetSession() {
        // After this, open() fails with INVALID_GUEST_KEY until loadGuestKey succeeds again.
        guestKey = null;
        batteryLevel = unsetValue;
    }

    /**
     * Loads guest key.
     *
     * @param JSONString guest key string
     */
    public void loadGuestKey(String JSONString) {
        try {
            // Stored before parsing, so the raw string is kept even when parsing fails.
            guestKeyString = JSONString;
            guestKey = guestKeyParser.parse(JSONString);
            String address = guestKeyParser.getAddress();
            // Loading a key starts a scan for its Bluetooth address. Scan and adapter errors
            // arrive through callbacks.onError rather than as exceptions here.
            connection.sendAddress(address);
        } catch (JSONException e1) {
            callbacks.onError(BarrierError.INVALID_GUEST_KEY);
        }
    }

    /**
     * Stops scanning and disconnects the connection to the barrier if it exists.
     */
    public void connect() {
        try {
            connection.connect();
        } catch (BarrierException e) {
            // A failure also drops the loaded key, so loadGuestKey must be called again before
            // open().
            resetSession();
            callbacks.onError(BarrierError.DEVICE_NOT_CONNECTED);
        }
    }

    /**
     * Sends open command to barrier.
     */
    public void open() {
        try {
            ensureGuestKey();
            // Remembered so that onActionComplete can record it as pendingAction once the command
            // has been written.
            action = BarrierCommand.OPEN;
            // Works on a copy so that choosing the open tokens leaves the loaded key's current
            // unchanged.
            GuestKeyData currentKey = new GuestKeyData(guestKey);
            currentKey.setAction(action);
            connection.sendToken(currentKey.current.token);
        } catch (BarrierException e) {
            callbacks.onError(e.getErrorCode());
        }
    }

}
