package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of PaypalResponse; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_PaypalResponse extends $AutoValue_PaypalResponse {

  public static final Parcelable.Creator<AutoValue_PaypalResponse> CREATOR = new Parcelable.Creator<AutoValue_PaypalResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PaypalResponse createFromParcel(Parcel in) {
      return new AutoValue_PaypalResponse(
          in.readString());
    }

    @Override
    public AutoValue_PaypalResponse[] newArray(int size) {
      return new AutoValue_PaypalResponse[size];
    }
  };

  AutoValue_PaypalResponse(
      String url) {
    super(url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
