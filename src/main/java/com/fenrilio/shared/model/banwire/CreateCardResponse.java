/*
 * Defines the public card-creation response type as six nullable values that can be parceled.
 * `builder()` and `typeAdapter(gson)` return the implementations defined in the `$$AutoValue_` and
 * `$AutoValue_` classes.
 */
package com.fenrilio.shared.model.banwire;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CreateCardResponse implements Parcelable {

    /**
     * Each call returns a new builder with all fields null.
     */
    public static Builder builder() {
        return new $$AutoValue_CreateCardResponse.Builder();
    }

    /**
     * Each call makes a new adapter with its own empty adapter caches.
     */
    public static TypeAdapter<CreateCardResponse> typeAdapter(Gson gson) {
        return new $AutoValue_CreateCardResponse.GsonTypeAdapter(gson);
    }

    public abstract Integer id();

    public abstract String token();

    public abstract String task();

    public abstract Boolean result();

    public abstract Boolean exists();

    public abstract String error();

    public abstract static class Builder {
        public abstract Builder setId(Integer id);

        public abstract Builder setToken(String token);

        public abstract Builder setTask(String task);

        public abstract Builder setResult(Boolean result);

        public abstract Builder setExists(Boolean exists);

        public abstract Builder setError(String error);

        public abstract CreateCardResponse build();
    }

}
