/*
 * Lets a vehicle color cross an Android Parcel by writing its id and then its name, with CREATOR
 * reading them back in that same order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VehicleColor extends $AutoValue_VehicleColor {

    public static final Parcelable.Creator<AutoValue_VehicleColor> CREATOR = new Parcelable.Creator<AutoValue_VehicleColor>() {
        @Override
        public AutoValue_VehicleColor createFromParcel(Parcel in) {
            return new AutoValue_VehicleColor(
                in.readInt(),
                in.readString()
            );
        }

        @Override
        public AutoValue_VehicleColor[] newArray(int size) {
            return new AutoValue_VehicleColor[size];
        }
    };

    AutoValue_VehicleColor(Integer id, final String colorName) {
        super(id, colorName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int-then-string order must stay in step with createFromParcel, and id() is unboxed,
        // so it must be non-null.
        dest.writeInt(id());
        dest.writeString(colorName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
