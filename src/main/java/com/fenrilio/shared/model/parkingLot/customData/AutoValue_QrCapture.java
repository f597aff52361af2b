/*
 * Makes QrCapture parcelable as its id string followed by upload stored as an int flag.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_QrCapture extends $AutoValue_QrCapture {

    AutoValue_QrCapture(
            String id,
            Boolean upload) {
        super(id, upload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id());
        // upload is written as 1 or 0 with no null marker, so createFromParcel always yields a
        // plain true or false.
        dest.writeInt(this.upload() ? 1 : 0);
    }

    public static final Parcelable.Creator<AutoValue_QrCapture> CREATOR = new Parcelable.Creator<AutoValue_QrCapture>() {
        @Override
        public AutoValue_QrCapture createFromParcel(Parcel in) {
            return new AutoValue_QrCapture(
                    in.readString(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_QrCapture[] newArray(int size) {
            return new AutoValue_QrCapture[size];
        }
    };
}
