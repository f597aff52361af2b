/*
 * Immutable vehicle record. It combines a plate and a nickname with flat ids and names for brand,
 * model, colour, state and country, and also holds nested StateProvince, VehicleColor and
 * VehicleModel objects plus a default flag. AutoValue generates the value class and its Gson
 * adapter, and toString is overridden to show the plate.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Vehicle implements Parcelable {

    public abstract Integer id();

    public abstract String licensePlate();

    /**
     * The flat name and id fields sit beside the nested objects, and nothing here keeps them in
     * step, for example stateId against province().id().
     */
    public abstract String provinceName();

    public abstract Integer stateId();

    public abstract StateProvince province();

    public abstract Integer brandId();

    public abstract String brandName();

    public abstract Integer modelId();

    public abstract String modelName();

    public abstract Integer colorId();

    public abstract String colorName();

    public abstract VehicleColor color();

    public abstract Integer countryId();

    public abstract String countryName();

    public abstract String nickName();

    /**
     * isDefault is a required boxed Boolean, so it cannot be null once the vehicle is built.
     */
    public abstract Boolean isDefault();

    public abstract VehicleModel model();

    public static Builder builder() {
        return new AutoValue_Vehicle.Builder();
    }

    public static TypeAdapter<Vehicle> typeAdapter(Gson gson) {
        return new AutoValue_Vehicle.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);

        public abstract Builder setLicensePlate(String licensePlate);

        public abstract Builder setProvinceName(String provinceName);

        public abstract Builder setStateId(Integer stateId);

        public abstract Builder setProvince(StateProvince province);

        public abstract Builder setBrandId(Integer brandId);

        public abstract Builder setBrandName(String brandName);

        public abstract Builder setModelId(Integer modelId);

        public abstract Builder setModelName(String modelName);

        public abstract Builder setColorId(Integer colorId);

        public abstract Builder setColorName(String colorName);

        public abstract Builder setColor(VehicleColor color);

        public abstract Builder setCountryId(Integer countryId);

        public abstract Builder setCountryName(String countryName);

        public abstract Builder setNickName(String nickName);

        /**
         * This setter order differs from the accessor order, which makes no difference because
         * AutoValue matches setters to properties by name.
         */
        public abstract Builder setModel(VehicleModel model);

        public abstract Builder setIsDefault(Boolean isDefault);

        /**
         * Throws IllegalStateException naming any of the seventeen properties left unset.
         */
        public abstract Vehicle build();
    }

    @NonNull
    @Override
    public String toString() {
        return licensePlate();
    }
}
