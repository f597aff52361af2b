package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Vehicle; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_Vehicle extends $AutoValue_Vehicle {

  public static final Parcelable.Creator<AutoValue_Vehicle> CREATOR = new Parcelable.Creator<AutoValue_Vehicle>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Vehicle createFromParcel(Parcel in) {
      return new AutoValue_Vehicle(
          in.readInt(),
          in.readString(),
          in.readParcelable(Vehicle.class.getClassLoader()),
          in.readParcelable(Vehicle.class.getClassLoader()),
          in.readParcelable(Vehicle.class.getClassLoader()),
          in.readString(),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null);
    }

    @Override
    public AutoValue_Vehicle[] newArray(int size) {
      return new AutoValue_Vehicle[size];
    }
  };

  AutoValue_Vehicle(
      Integer id,
      String licensePlate,
      VehicleModel model,
      VehicleColor color,
      StateProvince province,
      String nickName,
      Boolean isDefault,
      String brandName,
      String modelName,
      String colorName,
      Integer countryId,
      String countryName,
      String provinceName,
      Integer stateId,
      Integer colorId,
      Integer modelId,
      Integer brandId) {
    super(id, licensePlate, model, color, province, nickName, isDefault, brandName, modelName, colorName, countryId, countryName, provinceName, stateId, colorId, modelId, brandId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(licensePlate());
    dest.writeParcelable(model(), flags);
    dest.writeParcelable(color(), flags);
    dest.writeParcelable(province(), flags);
    dest.writeString(nickName());
    if (isDefault() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDefault() ? 1 : 0);
    }
    dest.writeString(brandName());
    dest.writeString(modelName());
    dest.writeString(colorName());
    if (countryId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(countryId());
    }
    dest.writeString(countryName());
    dest.writeString(provinceName());
    if (stateId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(stateId());
    }
    if (colorId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(colorId());
    }
    if (modelId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(modelId());
    }
    if (brandId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(brandId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
