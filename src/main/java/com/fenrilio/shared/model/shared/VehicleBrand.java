/*
 * Immutable brand holding an id, a name and its list of VehicleModel entries, read through the
 * AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@AutoValue
public abstract class VehicleBrand implements Parcelable {
    public abstract Integer id();

    public abstract String brandName();

    /**
     * An empty models list is allowed, but a null one is rejected.
     */
    public abstract List<VehicleModel> models();

    public static Builder builder() {
        return new AutoValue_VehicleBrand.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setBrandName(String name);
        public abstract Builder setModels(List<VehicleModel> models);
        public abstract VehicleBrand build();

    }

    public static TypeAdapter<VehicleBrand> typeAdapter(Gson gson) {
        return new AutoValue_VehicleBrand.GsonTypeAdapter(gson);
    }

    @Override
    @NotNull
    public String toString() {
        return brandName();
    }
}
