/*
 * Immutable value holding three required strings. AutoValue generates the implementation and its
 * Parcelable support, and typeAdapter returns a generated Gson adapter for it. JalnonexKeys nests
 * three of these values.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Jalnonex implements Parcelable {
    public abstract String statusKey();

    public abstract String token();

    public abstract String challengeKey();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setStatusKey(String statusKey);
        public abstract Builder setToken(String token);
        public abstract Builder setChallengeKey(String challengeKey);
        public abstract Jalnonex build();
    }

    /**
     * Gson calls this factory when it reads the type. A JSON object that lacks any of the three
     * strings fails when the generated class is constructed, because AutoValue rejects null for
     * every property.
     */
    public static TypeAdapter<Jalnonex> typeAdapter(Gson gson) {
        return new AutoValue_Jalnonex.GsonTypeAdapter(gson);
    }
}
