package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The vehicle of a valet payment, as plain texts.
 */
@AutoValue
public abstract class VehicleValet implements Parcelable {
    public abstract String color();

    public abstract String model();

    public abstract String plate();

    public abstract String brand();

    public static Builder builder() {
        return new AutoValue_VehicleValet.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setColor(String color);
        public abstract Builder setModel(String model);
        public abstract Builder setPlate(String plate);
        public abstract Builder setBrand(String brand);
        public abstract VehicleValet build();
    }

    public static TypeAdapter<VehicleValet> typeAdapter(Gson gson) {
        return new AutoValue_VehicleValet.GsonTypeAdapter(gson);
    }
}
