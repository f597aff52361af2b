/*
 * Signs barrier challenges and checks status signatures with the native cryptoInterface library,
 * which is loaded when the class initialises, and passes results to DeviceCallbacks.
 */
package com.jalnonex.androidapi;

import java.util.Arrays;

final class Cryptographer {
    static {
        System.loadLibrary("cryptoInterface");
    }

    private DeviceCallbacks handler;

    Cryptographer(DeviceCallbacks handler) {
        this.handler = handler;
    }

    /**
     * Signs the challenge for uniqueId. An empty native reply means failure; otherwise the encoded
     * signature goes to onMessageReceived.
     */
    void answerChallenge(String uniqueId, byte[] message) {
        String input = ByteStringCodec.encode(message);
        byte[] reply = Cryptographer.signChallenge(uniqueId, input);
        if (reply.length == 0) {
            throw new BarrierException(BarrierError.SIGN_CHALLENGE_ERROR);
        }
        handler.onMessageReceived(ByteStringCodec.encode(reply));
    }

    /**
     * Recomputes the status signature and compares it byte for byte with the one received; only a
     * match reaches onStatusReceived.
     */
    void verifyStatus(String uniqueId, byte[] message, byte[] expected) {
        String input = ByteStringCodec.encode(message);
        byte[] reply = Cryptographer.signStatus(uniqueId, input);
        if (reply.length == 0 || !sameBytes(reply, expected)) {
            throw new BarrierException(BarrierError.SIGN_STATUS_ERROR);
        }
        handler.onStatusReceived(message);
    }

    private boolean sameBytes(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    private native static byte[] signChallenge(String uniqueId, String message);

    private native static byte[] signStatus(String uniqueId, String message);
}
