package model.keys;

import androidx.annotation.NonNull;

/**
 * Error type labels. Only RESPONSE_ERROR ends with an underscore, so code that compares these
 * strings must keep it.
 */
public enum NetworkErrorType {

    RESPONSE_ERROR("RESPONSE_ERROR_"),

    NETWORK_EXCEPTION("NETWORK_EXCEPTION"),

    NO_DEBUGID_ERROR("NO_DEBUG_ID_PRESENT_ERROR");

    private final String value;

    NetworkErrorType(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
