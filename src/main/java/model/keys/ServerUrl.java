package model.keys;

import androidx.annotation.NonNull;

/**
 * Endpoints of the device-data service. The base comes from the system property
 * fenrilio.devicedata.url, defaulting to the placeholder host.
 */
public enum ServerUrl {

    PRODUCTION_JSON_URL("/json"),

    PRODUCTION_ERROR_URL("/error");

    private final String path;

    ServerUrl(String path) {
        this.path = path;
    }

    @NonNull
    @Override
    public String toString() {
        return System.getProperty("fenrilio.devicedata.url", "https://device-data.example/v1") + path;
    }
}
