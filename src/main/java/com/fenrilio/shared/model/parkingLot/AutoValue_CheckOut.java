/*
 * Makes CheckOut parcelable. writeToParcel writes id as a long, qrCode as a string and
 * checkOutDate as a long, and CREATOR reads them back positionally in that order. describeContents
 * returns 0 because no file descriptors are written.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
final class AutoValue_CheckOut extends $AutoValue_CheckOut {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(qrCode());
        dest.writeLong(checkOutDate());
    }

    AutoValue_CheckOut(
            Long id,
            final String qrCode,
            final Long checkOutDate
    ) {
        super(id, qrCode, checkOutDate);
    }

    public static final Parcelable.Creator<AutoValue_CheckOut> CREATOR = new Parcelable.Creator<AutoValue_CheckOut>() {
        @Override
        public AutoValue_CheckOut createFromParcel(Parcel in) {
            return new AutoValue_CheckOut(in.readLong(), in.readString(), in.readLong());
        }

        @Override
        public AutoValue_CheckOut[] newArray(int size) {
            return new AutoValue_CheckOut[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
