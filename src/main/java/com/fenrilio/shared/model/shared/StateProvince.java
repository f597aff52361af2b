/*
 * Immutable state or province holding its Country. It is read through the AutoValue-generated Gson
 * adapter, and Vehicle nests it.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.jetbrains.annotations.NotNull;

@AutoValue
public abstract class StateProvince implements Parcelable {
    public abstract Integer id();

    public abstract Country country();

    public abstract String name();

    public static Builder builder() {
        return new AutoValue_StateProvince.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setCountry(Country country);
        public abstract Builder setName(String name);
        public abstract StateProvince build();
    }

    public static TypeAdapter<StateProvince> typeAdapter(Gson gson) {
        return new AutoValue_StateProvince.GsonTypeAdapter(gson);
    }

    @Override
    @NotNull
    public String toString() {
        return name();
    }
}
