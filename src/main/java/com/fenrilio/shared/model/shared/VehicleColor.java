package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * A vehicle colour of the catalog. id and colorName are required.
 */
@AutoValue
public abstract class VehicleColor implements Parcelable {
    public abstract Integer id();

    public abstract String colorName();

    public static Builder builder() {
        return new AutoValue_VehicleColor.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setColorName(String colorName);
        public abstract VehicleColor build();
    }

    public static TypeAdapter<VehicleColor> typeAdapter(Gson gson) {
        return new AutoValue_VehicleColor.GsonTypeAdapter(gson);
    }

    /**
     * A colour renders as its name alone, as it is shown in a spinner.
     */
    @Override
    @NotNull
    public String toString() {
        return colorName();
    }
}
