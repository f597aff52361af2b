/*
 * Makes ParkingLot parcelable. writeToParcel writes id as an int, then keyCode and parkingLotName
 * as strings, and CREATOR reads the same three slots in that order, boxing the int into the
 * Integer constructor parameter. The order on both sides must match exactly.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
final class AutoValue_ParkingLot extends $AutoValue_ParkingLot {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(keyCode());
        dest.writeString(parkingLotName());
    }

    AutoValue_ParkingLot(
            Integer id,
            final String keyCode,
            final String parkingLotName
    ) {
        super(id, keyCode, parkingLotName);
    }

    public static final Parcelable.Creator<AutoValue_ParkingLot> CREATOR = new Parcelable.Creator<AutoValue_ParkingLot>() {
        @Override
        public AutoValue_ParkingLot createFromParcel(Parcel in) {
            return new AutoValue_ParkingLot(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_ParkingLot[] newArray(int size) {
            return new AutoValue_ParkingLot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
