/*
 * Holds one parsed guest key; setAction selects which of its three token sets is current, pointing
 * at the set itself rather than a copy.
 */
package com.jalnonex.androidapi;

/**
 * Holder for the parsed guest key fields and its <code>BarrierTokens</code>
 * in order to bind them easily.
 */
final class GuestKeyData {

    BarrierTokens current;
    String senderMail;
    String address;
    BarrierTokens tokenClose;
    BarrierTokens tokenStatus;
    String title;
    long timestamp;
    long endTime;
    double latitude;
    double longitude;
    long startTime;
    BarrierTokens tokenOpen;

    /**
     * Deep-copies the three token sets but not current, so a copy has no current set until
     * setAction is called, which BarrierController.open does right after.
     */
    GuestKeyData(GuestKeyData other) {

        address = other.address;
        endTime = other.endTime;
        startTime = other.startTime;
        latitude = other.latitude;
        longitude = other.longitude;
        senderMail = other.senderMail;
        title = other.title;
        timestamp = other.timestamp;
        tokenOpen = new BarrierTokens(other.tokenOpen);
        tokenClose = new BarrierTokens(other.tokenClose);
        tokenStatus = new BarrierTokens(other.tokenStatus);
    }

    GuestKeyData() {
    }

    /**
     * Any other command leaves current unchanged; a null command throws NullPointerException.
     */
    void setAction(BarrierCommand action) {
        switch (action) {
            case OPEN:
                current = tokenOpen;
                break;
            case CLOSE:
                current = tokenClose;
                break;
            case STATUS:
                current = tokenStatus;
                break;
            default:
                break;
        }
    }
}
