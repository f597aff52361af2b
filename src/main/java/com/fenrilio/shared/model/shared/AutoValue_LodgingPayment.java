/*
 * Parcels a value that has no fields. writeToParcel writes nothing and CREATOR builds a fresh
 * instance without reading from the Parcel, so the round trip consumes no bytes.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LodgingPayment extends $AutoValue_LodgingPayment {

    public static final Parcelable.Creator<AutoValue_LodgingPayment> CREATOR = new Parcelable.Creator<AutoValue_LodgingPayment>() {

        public AutoValue_LodgingPayment createFromParcel(Parcel source) {
            return new AutoValue_LodgingPayment();
        }

        public AutoValue_LodgingPayment[] newArray(int size) {
            return new AutoValue_LodgingPayment[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    AutoValue_LodgingPayment() {
        super();
    }

}
