/*
 * Holds an error reply of code, message, status and name, all optional, as an immutable Parcelable
 * value converted by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ErrorMessage implements Parcelable {
    @Nullable
    public abstract Integer code();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract Integer status();

    @Nullable
    public abstract String name();

    /**
     * Every setter is optional, because all four properties are nullable.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCode(final Integer code);

        public abstract Builder setMessage(final String message);

        public abstract Builder setStatus(final Integer status);

        public abstract Builder setName(final String name);

        public abstract ErrorMessage build();
    }

    /**
     * The adapter converts the four properties to and from JSON with the given Gson instance.
     */
    public static TypeAdapter<ErrorMessage> typeAdapter(final Gson gson) {
        return new AutoValue_ErrorMessage.GsonTypeAdapter(gson);
    }
}
