package com.fenrilio.shared.model.mobility;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Bus; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_Bus extends $AutoValue_Bus {

  public static final Parcelable.Creator<AutoValue_Bus> CREATOR = new Parcelable.Creator<AutoValue_Bus>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Bus createFromParcel(Parcel in) {
      return new AutoValue_Bus(
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Bus[] newArray(int size) {
      return new AutoValue_Bus[size];
    }
  };

  AutoValue_Bus(
      String types,
      String unit,
      String licensePlate) {
    super(types, unit, licensePlate);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(types());
    dest.writeString(unit());
    dest.writeString(licensePlate());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
