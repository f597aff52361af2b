/*
 * Holds a country with optional id, name and provinces as an immutable Parcelable value, made
 * through its Builder, converted by a Gson adapter, and labelled by its name in toString.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@AutoValue
public abstract class Country implements Parcelable {
    /**
     * All three properties are nullable, so build() succeeds even when no setter was called.
     */
    @Nullable
    public abstract Integer id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract List<StateProvince> provinces();

    public static Builder builder() {
        return new AutoValue_Country.Builder();
    }

    /**
     * The label is the name alone, or empty when there is no name; id and provinces play no part in it.
     */
    @Override
    @NotNull
    public String toString() {
        // name() is read once into a local so the null check and the returned value come from one
        // call.
        final String name = name();
        return name != null ? name : "";
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(final Integer id);

        public abstract Builder setName(final String name);

        public abstract Builder setProvinces(final List<StateProvince> provinces);

        public abstract Country build();
    }

    public static TypeAdapter<Country> typeAdapter(final Gson gson) {
        return new AutoValue_Country.GsonTypeAdapter(gson);
    }
}
