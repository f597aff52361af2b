/*
 * Holds a token and a gateway string as an immutable Parcelable value, made through its Builder
 * and converted to and from JSON by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardToken implements Parcelable {

    /**
     * Neither property is nullable, so both setters must be called before build().
     */
    public abstract String token();

    public abstract String gateway();

    public static Builder builder() {
        return new AutoValue_CardToken.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setToken(final String token);

        public abstract Builder setGateway(final String gateway);

        public abstract CardToken build();
    }

    public static TypeAdapter<CardToken> typeAdapter(final Gson gson) {
        return new AutoValue_CardToken.GsonTypeAdapter(gson);
    }
}
