package com.jalnonex.androidapi;

/**
 * Representation of an exception.
 */
class BarrierException extends RuntimeException {

    private BarrierError errorCode;

    BarrierError getErrorCode() {
        return errorCode;
    }

    /**
     * Constructor.
     * @param error type of error
     */
    public BarrierException(BarrierError error) {
        // No message or cause reaches RuntimeException, so getMessage() returns null and only the
        // error code is carried.
        errorCode = error;
    }

}
