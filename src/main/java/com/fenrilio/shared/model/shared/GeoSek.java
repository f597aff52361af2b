/*
 * Holds a reply of a success flag, a message and a URL, all optional, as an immutable Parcelable
 * value built through its Builder or converted by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class GeoSek implements Parcelable {
    /**
     * Boxed Boolean, so a missing flag stays null instead of reading as false.
     */
    @Nullable
    public abstract Boolean success();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract String url();

    public static Builder builder() {
        return new AutoValue_GeoSek.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setSuccess(final Boolean success);

        public abstract Builder setMessage(final String message);

        public abstract Builder setUrl(final String url);

        public abstract GeoSek build();
    }

    public static TypeAdapter<GeoSek> typeAdapter(final Gson gson) {
        return new AutoValue_GeoSek.GsonTypeAdapter(gson);
    }
}
