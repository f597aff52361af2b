package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * A vehicle model of the catalog, with the brand it belongs to.
 */
@AutoValue
public abstract class VehicleModel implements Parcelable {
    public abstract Integer id();

    public abstract String modelName();

    public abstract VehicleBrand brand();

    public static Builder builder() {
        return new AutoValue_VehicleModel.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setModelName(String modelName);
        public abstract Builder setBrand(VehicleBrand brand);
        public abstract VehicleModel build();
    }

    public static TypeAdapter<VehicleModel> typeAdapter(Gson gson) {
        return new AutoValue_VehicleModel.GsonTypeAdapter(gson);
    }

    /**
     * A model renders as its name alone, as it is shown in a spinner.
     */
    @Override
    @NotNull
    public String toString() {
        return modelName();
    }
}
