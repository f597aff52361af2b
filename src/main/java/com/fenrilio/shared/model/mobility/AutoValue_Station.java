package com.fenrilio.shared.model.mobility;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Station; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_Station extends $AutoValue_Station {

  public static final Parcelable.Creator<AutoValue_Station> CREATOR = new Parcelable.Creator<AutoValue_Station>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Station createFromParcel(Parcel in) {
      return new AutoValue_Station(
          in.readString());
    }

    @Override
    public AutoValue_Station[] newArray(int size) {
      return new AutoValue_Station[size];
    }
  };

  AutoValue_Station(
      String name) {
    super(name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
