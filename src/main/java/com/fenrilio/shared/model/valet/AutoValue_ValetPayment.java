/*
 * Writes ValetPayment to a Parcel and reads it back through CREATOR in the same order: id,
 * transactionId, qrCode, referenceNumber, then expires. Only expires carries a presence marker,
 * which is 0 followed by the value, or 1 alone for null.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ValetPayment extends $AutoValue_ValetPayment {

    public static final Parcelable.Creator<AutoValue_ValetPayment> CREATOR = new Parcelable.Creator<AutoValue_ValetPayment>() {
        @Override
        public AutoValue_ValetPayment createFromParcel(Parcel in) {
            return new AutoValue_ValetPayment(
                in.readLong()
            , in.readLong()
            , in.readString()
            , in.readString()
            , in.readInt() == 0 ? in.readLong() : null
);
        }

        @Override
        public AutoValue_ValetPayment[] newArray(int size) {
            return new AutoValue_ValetPayment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and transactionId are unboxed by writeLong, so a null in either fails here instead of
        // being carried as null.
        dest.writeLong(id());
        dest.writeLong(transactionId());
        dest.writeString(qrCode());
        dest.writeString(referenceNumber());
        if (expires() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(expires());
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

  AutoValue_ValetPayment(
      java.lang.Long id,
      java.lang.Long transactionId,
      java.lang.String qrCode,
      java.lang.String referenceNumber,
      java.lang.Long expires) {
    super(
        id,
        transactionId,
        qrCode,
        referenceNumber,
        expires);
  }

}
