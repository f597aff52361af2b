package model.keys;

import androidx.annotation.NonNull;

/**
 * HTTP method names. toString returns the exact uppercase verb.
 */
public enum HttpMethod {

    POST("POST"),

    GET("GET");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

}
