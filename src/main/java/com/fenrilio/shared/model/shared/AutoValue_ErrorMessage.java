package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of ErrorMessage; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_ErrorMessage extends $AutoValue_ErrorMessage {

  public static final Parcelable.Creator<AutoValue_ErrorMessage> CREATOR = new Parcelable.Creator<AutoValue_ErrorMessage>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ErrorMessage createFromParcel(Parcel in) {
      return new AutoValue_ErrorMessage(
          in.readInt() == 0 ? in.readInt() : null,
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readString());
    }

    @Override
    public AutoValue_ErrorMessage[] newArray(int size) {
      return new AutoValue_ErrorMessage[size];
    }
  };

  AutoValue_ErrorMessage(
      Integer code,
      String message,
      Integer status,
      String name) {
    super(code, message, status, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (code() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(code());
    }
    dest.writeString(message());
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(status());
    }
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
