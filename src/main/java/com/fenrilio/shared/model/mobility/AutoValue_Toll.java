package com.fenrilio.shared.model.mobility;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Toll; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_Toll extends $AutoValue_Toll {

  public static final Parcelable.Creator<AutoValue_Toll> CREATOR = new Parcelable.Creator<AutoValue_Toll>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Toll createFromParcel(Parcel in) {
      return new AutoValue_Toll(
          in.readString(),
          in.readLong());
    }

    @Override
    public AutoValue_Toll[] newArray(int size) {
      return new AutoValue_Toll[size];
    }
  };

  AutoValue_Toll(
      String qrCode,
      Long expires) {
    super(qrCode, expires);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(qrCode());
    dest.writeLong(expires());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
