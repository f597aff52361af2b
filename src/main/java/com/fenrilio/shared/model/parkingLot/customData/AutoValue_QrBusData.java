/*
 * Makes QrBusData parcelable as a flat sequence of one int and three strings, which CREATOR reads
 * back in the same order.
 */
package com.fenrilio.shared.model.parkingLot.customData;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_QrBusData extends $AutoValue_QrBusData {

    AutoValue_QrBusData(int qrType,
            String routeId,
            String stopId,
            String stopName) {
        super(qrType, routeId, stopId, stopName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // qrType is a primitive int, so it needs no null marker; writeString also carries null for
        // the string fields.
        dest.writeInt(this.qrType());
        dest.writeString(this.routeId());
        dest.writeString(this.stopId());
        dest.writeString(this.stopName());
    }

    public static final Parcelable.Creator<AutoValue_QrBusData> CREATOR = new Parcelable.Creator<AutoValue_QrBusData>() {
        @Override
        public AutoValue_QrBusData createFromParcel(Parcel in) {
            // Reads follow write order: qrType, routeId, stopId, stopName; because all three
            // strings share a type, swapping two reads would silently mix the fields.
            return new AutoValue_QrBusData(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_QrBusData[] newArray(int size) {
            return new AutoValue_QrBusData[size];
        }
    };
}
