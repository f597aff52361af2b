package com.jalnonex.androidapi;

import java.nio.ByteBuffer;

/**
 * Strategy object to parse the 4 error bytes of each response sent by barrier,
 * which may mean an error (or a "no error" state).
 */
final class ResponseValidator {

    private final int minErrorValue = 0;
    private final int maxErrorValue = 7;

    private final int errorOffset = 6;
    private final int errorLength = 4;

    ResponseValidator() {
    }

    /**
     * Parses response and detects whether the response is invalid or the command execution was not complete.
     * @param response response sent by barrier
     */
    void checkError(byte[] response) {
        // The error field is 4 bytes at offset 6, read big-endian, which is the ByteBuffer
        // default. For example, bytes 6 to 9 of 00 00 00 02 give 2, which maps to INVALID_TOKEN. A
        // response shorter than 10 bytes makes wrap throw IndexOutOfBoundsException.
        ByteBuffer buffer = ByteBuffer.wrap(response, errorOffset, errorLength);
        int error = buffer.getInt();
        // The range 0 to 7 covers exactly the first eight BarrierError constants.
        if (error < minErrorValue || error > maxErrorValue) {
            throw new BarrierException(BarrierError.INVALID_ERROR_VALUE);
        } else {
            BarrierError errorType = BarrierError.fromOrdinal(error);
            if (errorType != BarrierError.NO_ERROR) {
                throw new BarrierException(errorType);
            }
        }
    }
}
