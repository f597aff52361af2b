/*
 * Lets a vehicle brand cross an Android Parcel: writeToParcel writes id, brand name and model list
 * in that order, and CREATOR reads them back in the same order to rebuild the brand through the
 * superclass constructor.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_VehicleBrand extends $AutoValue_VehicleBrand {

    public static final Parcelable.Creator<AutoValue_VehicleBrand> CREATOR = new Parcelable.Creator<AutoValue_VehicleBrand>() {
        @Override
        public AutoValue_VehicleBrand createFromParcel(Parcel in) {
            return new AutoValue_VehicleBrand(
                in.readInt(),
                in.readString(),
                in.readArrayList(VehicleBrand.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_VehicleBrand[] newArray(int size) {
            return new AutoValue_VehicleBrand[size];
        }
    };

    AutoValue_VehicleBrand(
            Integer id,
        final String brandName,
        final List<VehicleModel> models) {
        super(id, brandName, models);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes id(), so id must be non-null when the brand is parceled.
        dest.writeInt(id());
        dest.writeString(brandName());
        dest.writeList(models());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
