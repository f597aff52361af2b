/*
 * Makes Spot a Parcelable by writing id, keyCode, latitude and longitude in that order and reading
 * them back in the same order through CREATOR, which passes them to the superclass constructor.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Spot extends $AutoValue_Spot {

    public static final Parcelable.Creator<AutoValue_Spot> CREATOR
            = new Parcelable.Creator<AutoValue_Spot>() {
        @Override
        public AutoValue_Spot createFromParcel(Parcel in) {
            return new AutoValue_Spot(
                    in.readInt(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble()
            );
        }

        @Override
        public AutoValue_Spot[] newArray(int size) {
            return new AutoValue_Spot[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id, latitude and longitude are unboxed here, so each must be non-null; only keyCode,
        // written with writeString, may be null.
        dest.writeInt(this.id());
        dest.writeString(this.keyCode());
        dest.writeDouble(this.latitude());
        dest.writeDouble(this.longitude());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AutoValue_Spot(
            Integer id,
            String keyCode,
            Double latitude,
            Double longitude) {
        super(
                id,
                keyCode,
                latitude,
                longitude);
    }

}
