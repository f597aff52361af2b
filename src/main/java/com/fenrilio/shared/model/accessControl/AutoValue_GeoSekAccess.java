package com.fenrilio.shared.model.accessControl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of GeoSekAccess; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_GeoSekAccess extends $AutoValue_GeoSekAccess {

  public static final Parcelable.Creator<AutoValue_GeoSekAccess> CREATOR = new Parcelable.Creator<AutoValue_GeoSekAccess>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_GeoSekAccess createFromParcel(Parcel in) {
      return new AutoValue_GeoSekAccess(
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_GeoSekAccess[] newArray(int size) {
      return new AutoValue_GeoSekAccess[size];
    }
  };

  AutoValue_GeoSekAccess(
      String alias,
      String fechaFin,
      Integer permanente,
      Integer anfitrion) {
    super(alias, fechaFin, permanente, anfitrion);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(alias());
    dest.writeString(fechaFin());
    dest.writeInt(permanente());
    dest.writeInt(anfitrion());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
