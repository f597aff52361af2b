/*
 * Lets a valet vehicle description of four strings cross an Android Parcel, with CREATOR reading
 * them in the write order color, model, plate, brand, which is also the constructor's parameter
 * order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VehicleValet extends $AutoValue_VehicleValet {

    public static final Parcelable.Creator<AutoValue_VehicleValet> CREATOR = new Parcelable.Creator<AutoValue_VehicleValet>() {
        @Override
        public AutoValue_VehicleValet createFromParcel(Parcel in) {
            return new AutoValue_VehicleValet(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public AutoValue_VehicleValet[] newArray(int size) {
            return new AutoValue_VehicleValet[size];
        }
    };

    AutoValue_VehicleValet(
        final String color,
        final String model,
        final String plate,
        final String brand) {
        super(color, model, plate, brand);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are strings, so a swapped order would still read without error but put
        // values in the wrong fields.
        dest.writeString(color());
        dest.writeString(model());
        dest.writeString(plate());
        dest.writeString(brand());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
