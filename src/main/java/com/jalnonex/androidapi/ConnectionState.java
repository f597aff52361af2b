/*
 * Phases of the barrier exchange. Each require method throws BARRIER_BUSY unless the state matches
 * what the next write needs.
 */
package com.jalnonex.androidapi;

enum ConnectionState {
    DISCONNECTED,
    STANDBY,
    COMMAND_RECEIVED,
    CHALLENGE_SENT,
    CHALLENGE_RECEIVED;

    void requireChallengeSent() {
        if (this != ConnectionState.CHALLENGE_SENT) {
            throw new BarrierException(BarrierError.BARRIER_BUSY);
        }
    }

    void requireStandby() {
        if (this != ConnectionState.STANDBY) {
            throw new BarrierException(BarrierError.BARRIER_BUSY);
        }
    }
}
