package com.fenrilio.shared.model.mobility;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The station of a mobility QR code.
 */
@AutoValue
public abstract class Station implements Parcelable {
    @Nullable
    public abstract String name();

    public static Builder builder() {
        return new AutoValue_Station.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);
        public abstract Station build();
    }

    public static TypeAdapter<Station> typeAdapter(Gson gson) {
        return new AutoValue_Station.GsonTypeAdapter(gson);
    }
}
