package com.fenrilio.shared.model.mobility;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The bus of a mobility QR code: the bus types it serves, its unit and its licence plate.
 */
@AutoValue
public abstract class Bus implements Parcelable {
    @Nullable
    public abstract String types();

    @Nullable
    public abstract String unit();

    @Nullable
    public abstract String licensePlate();

    public static Builder builder() {
        return new AutoValue_Bus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTypes(String types);
        public abstract Builder setUnit(String unit);
        public abstract Builder setLicensePlate(String licensePlate);
        public abstract Bus build();
    }

    public static TypeAdapter<Bus> typeAdapter(Gson gson) {
        return new AutoValue_Bus.GsonTypeAdapter(gson);
    }
}
