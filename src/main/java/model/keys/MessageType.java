package model.keys;

public enum MessageType {

    ATOMODEL_MESSAGE(104),

    WEBVIEW_MESSAGE(95),

    GSFID_MESSAGE(70),

    KNOWNAPPS_MESSAGE(23);

    private final int code;

    MessageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Checks the four codes in turn and returns null for any other code, so callers must handle
     * null.
     */
    public static MessageType fromCode(int code) {
        if (code == ATOMODEL_MESSAGE.getCode()) {
            return ATOMODEL_MESSAGE;
        }
        if (code == WEBVIEW_MESSAGE.getCode()) {
            return WEBVIEW_MESSAGE;
        }
        if (code == GSFID_MESSAGE.getCode()) {
            return GSFID_MESSAGE;
        }
        if (code == KNOWNAPPS_MESSAGE.getCode()) {
            return KNOWNAPPS_MESSAGE;
        }

        return null;
    }
}
