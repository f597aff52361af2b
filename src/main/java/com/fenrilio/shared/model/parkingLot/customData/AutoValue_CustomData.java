/*
 * Makes the CustomData value parcelable: writeToParcel flattens its four properties in a fixed
 * order, and CREATOR reads them back in that same order, so the two must change together. Each
 * boxed field is preceded by an int marker, 1 for null and 0 for present.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CustomData extends $AutoValue_CustomData {

    AutoValue_CustomData(
            Boolean success,
            String message,
            Data data,
            Integer type) {
        super(success, message, data, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Boolean writes only the marker 1; true writes 0 then 1, and false writes 0 then
        // 0.
        if (success() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(success() ? 1 : 0);
        }
        if (message() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(message());
        }
        // The nested Data is written as a Parcelable, and writeParcelable records null and the
        // concrete class itself.
        dest.writeParcelable(this.data(), flags);
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.type());
        }
    }

    public static final Parcelable.Creator<AutoValue_CustomData> CREATOR = new Parcelable.Creator<AutoValue_CustomData>() {
        @Override
        public AutoValue_CustomData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads consume the parcel in write
            // order; a marker of 0 triggers the extra read of the value.
            return new AutoValue_CustomData(
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.<Data>readParcelable(CustomData.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_CustomData[] newArray(int size) {
            return new AutoValue_CustomData[size];
        }
    };

}
