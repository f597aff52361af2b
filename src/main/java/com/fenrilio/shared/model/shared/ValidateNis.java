/*
 * Immutable pairing of a nis string with a Boolean valid flag, read through the
 * AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ValidateNis implements Parcelable {
    /**
     * valid is a boxed Boolean but cannot be null, because AutoValue rejects null for it, so it
     * can be unboxed directly.
     */
    public abstract Boolean valid();

    public abstract String nis();

    public static Builder builder() {
        return new AutoValue_ValidateNis.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setValid(Boolean valid);

        public abstract Builder setNis(String nis);

        public abstract ValidateNis build();
    }

    public static TypeAdapter<ValidateNis> typeAdapter(Gson gson) {
        return new AutoValue_ValidateNis.GsonTypeAdapter(gson);
    }
}
