package com.fenrilio.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Parcelable form of PaymentIntentFenrilio; createFromParcel reads in the order writeToParcel writes.
 */
final class AutoValue_PaymentIntentFenrilio extends $AutoValue_PaymentIntentFenrilio {

  public static final Parcelable.Creator<AutoValue_PaymentIntentFenrilio> CREATOR = new Parcelable.Creator<AutoValue_PaymentIntentFenrilio>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PaymentIntentFenrilio createFromParcel(Parcel in) {
      return new AutoValue_PaymentIntentFenrilio(
          in.readString(),
          in.readString(),
          (BigDecimal) in.readSerializable());
    }

    @Override
    public AutoValue_PaymentIntentFenrilio[] newArray(int size) {
      return new AutoValue_PaymentIntentFenrilio[size];
    }
  };

  AutoValue_PaymentIntentFenrilio(
      String id,
      String client_secret,
      BigDecimal amount) {
    super(id, client_secret, amount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(client_secret());
    dest.writeSerializable(amount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
