package com.jalnonex.androidapi;

/**
 * Holds the token strings that arrive in the guest key.
 */
final class BarrierTokens {

    String challengeKey;
    String statusKey;
    String token;

    /**
     * A field-by-field copy; other must not be null.
     */
    BarrierTokens(BarrierTokens other) {

        this.challengeKey = other.challengeKey;
        this.statusKey = other.statusKey;
        this.token = other.token;
    }

    BarrierTokens() {
    }

}
