/*
 * Makes Data parcelable by writing its two nested values, qrCapture and then qrBusData, as
 * Parcelables, and reading them back in the same order through CREATOR.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Data extends $AutoValue_Data {

    AutoValue_Data(
            QrCapture qrCapture,
            QrBusData qrBusData) {
        super(qrCapture, qrBusData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel; writeParcelable also stores null, so either part
        // may be absent.
        dest.writeParcelable(this.qrCapture(), flags);
        dest.writeParcelable(this.qrBusData(), flags);
    }

    public static final Parcelable.Creator<AutoValue_Data> CREATOR = new Parcelable.Creator<AutoValue_Data>() {
        @Override
        public AutoValue_Data createFromParcel(Parcel in) {
            // Both reads use Data's class loader to resolve the concrete nested classes.
            return new AutoValue_Data(
                    in.<QrCapture>readParcelable(Data.class.getClassLoader()),
                    in.<QrBusData>readParcelable(Data.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Data[] newArray(int size) {
            return new AutoValue_Data[size];
        }
    };
}
