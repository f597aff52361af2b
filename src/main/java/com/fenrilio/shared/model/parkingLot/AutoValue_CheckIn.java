/*
 * Makes CheckIn parcelable. writeToParcel writes id as a long, qrCode as a string and checkInDate
 * as a long, and CREATOR reads the same three slots back in that order into the constructor,
 * boxing each long into a Long. Reordering either side would hand values to the wrong parameters.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
final class AutoValue_CheckIn extends $AutoValue_CheckIn {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(qrCode());
        dest.writeLong(checkInDate());
    }

    AutoValue_CheckIn(
            Long id,
            final String qrCode,
            final Long checkInDate
    ) {
        super(id, qrCode, checkInDate);
    }

    public static final Parcelable.Creator<AutoValue_CheckIn> CREATOR = new Parcelable.Creator<AutoValue_CheckIn>() {
        @Override
        public AutoValue_CheckIn createFromParcel(Parcel in) {
            return new AutoValue_CheckIn(in.readLong(), in.readString(), in.readLong());
        }

        @Override
        public AutoValue_CheckIn[] newArray(int size) {
            return new AutoValue_CheckIn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
