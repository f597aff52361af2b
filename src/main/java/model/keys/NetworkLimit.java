package model.keys;

/**
 * Numeric network settings read through getValue(). Connect and read timeouts are separate
 * entries, both 60000.
 */
public enum NetworkLimit {

    HTTP_CONNECT_TIMEOUT(60000),

    HTTP_READ_TIMEOUT(60000),

    READ_BYTE(1024);

    private final int value;

    NetworkLimit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
