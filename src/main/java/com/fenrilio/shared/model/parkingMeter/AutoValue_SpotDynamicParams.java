/*
 * Makes SpotDynamicParams a Parcelable: writeToParcel writes nine values in a fixed order and
 * CREATOR reads them back in the same order into the constructor. Plain values and the BigDecimals
 * go straight in, while zone, spot and paymentMethod each carry a leading int marker so that null
 * can be told apart.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_SpotDynamicParams extends $AutoValue_SpotDynamicParams {

    public static final Parcelable.Creator<AutoValue_SpotDynamicParams> CREATOR
            = new Parcelable.Creator<AutoValue_SpotDynamicParams>() {
        @Override
        public AutoValue_SpotDynamicParams createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly, since the parcel holds no field
            // names; one read too many or too few shifts every later value. unitPrice, tax and
            // total come back by casting readSerializable results, and each of the last three
            // strings is read only after a marker of 0.
            return new AutoValue_SpotDynamicParams(
                    in.readString(),
                    in.readInt(),
                    in.readLong(),
                    (java.math.BigDecimal) in.readSerializable(),
                    (java.math.BigDecimal) in.readSerializable(),
                    (java.math.BigDecimal) in.readSerializable(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_SpotDynamicParams[] newArray(int size) {
            return new AutoValue_SpotDynamicParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.licensePlate());
        // time and expires are unboxed, so both must be non-null when writing.
        dest.writeInt(this.time());
        dest.writeLong(this.expires());
        dest.writeSerializable(this.unitPrice());
        dest.writeSerializable(this.tax());
        dest.writeSerializable(this.total());
        // Marker 1 means null and is written alone; 0 is followed by the string. With zone null
        // and spot "A1", the parcel holds 1, 0, "A1", and the reader's first marker check yields
        // null for zone.
        if (this.zone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.zone());
        }
        if (this.spot() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.spot());
        }
        if (this.paymentMethod() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.paymentMethod());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AutoValue_SpotDynamicParams(
            String licensePlate,
            Integer time,
            Long expires,
            BigDecimal unitPrice,
            BigDecimal tax,
            BigDecimal total,
            String zone,
            String spot,
            String paymentMethod) {
        super(
                licensePlate,
                time,
                expires,
                unitPrice,
                tax,
                total,
                zone,
                spot,
                paymentMethod);
    }

}
