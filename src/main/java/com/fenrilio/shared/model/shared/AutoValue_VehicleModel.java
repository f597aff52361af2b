/*
 * Lets a vehicle model cross an Android Parcel: id and model name are written as primitives, and
 * the brand is nested as its own Parcelable, so rebuilding a model also runs the brand's CREATOR.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VehicleModel extends $AutoValue_VehicleModel {

    public static final Parcelable.Creator<AutoValue_VehicleModel> CREATOR = new Parcelable.Creator<AutoValue_VehicleModel>() {
        @Override
        public AutoValue_VehicleModel createFromParcel(Parcel in) {
            return new AutoValue_VehicleModel(
                in.readInt(),
                in.readString(),
                in.readParcelable(VehicleModel.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_VehicleModel[] newArray(int size) {
            return new AutoValue_VehicleModel[size];
        }
    };

    AutoValue_VehicleModel(
            Integer id,
        final String modelName,
        final VehicleBrand brand) {
        super(id, modelName, brand);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(modelName());
        // flags is passed through so the nested brand is written in the same context as this
        // model.
        dest.writeParcelable(brand(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
