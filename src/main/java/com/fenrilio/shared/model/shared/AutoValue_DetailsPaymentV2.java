/*
 * Parcels the details of a payment, with the values kept by the superclass. A service string comes
 * first, followed by nineteen further fields that may each be null, such as unit, plate, plan,
 * paid period, check-in and check-out times, city, spot and local date strings. CREATOR rebuilds
 * the object by reading markers and values in exactly the sequence writeToParcel emits them.
 * Adding, removing or reordering a field means changing both sides together; otherwise every later
 * field reads the wrong bytes.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DetailsPaymentV2 extends $AutoValue_DetailsPaymentV2 {

    public static final Parcelable.Creator<AutoValue_DetailsPaymentV2> CREATOR = new Parcelable.Creator<AutoValue_DetailsPaymentV2>() {

        public AutoValue_DetailsPaymentV2 createFromParcel(Parcel source) {
            // Java evaluates these arguments left to right, so each readInt marker is consumed
            // just before the value it guards. A marker of 0 reads the value and any other marker
            // yields null. The vehicle argument has no marker because readParcelable returns null
            // for an entry written as null.
            return new AutoValue_DetailsPaymentV2(source.readString(), source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, (VehicleValet) source.readParcelable(DetailsPaymentV2.class.getClassLoader()), source.readInt() == 0 ? source.readLong() : null, source.readInt() == 0 ? source.readLong() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null);
        }

        public AutoValue_DetailsPaymentV2[] newArray(int size) {
            return new AutoValue_DetailsPaymentV2[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // service is written without a marker; writeString accepts null, and readString returns it
        // as null.
        dest.writeString(this.service());
        // Each optional field from here on follows one pattern: write 1 and nothing more when the
        // value is null, or 0 followed by the value. For example, a null unit and a plate of "ABC"
        // produce 1, then 0, "ABC".
        if (this.unit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.unit());
        }
        if (this.plate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.plate());
        }
        if (this.parkingLot() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.parkingLot());
        }
        if (this.plan() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.plan());
        }
        // paidPeriod, and later paidTime, are Integers, so their values go out through writeInt
        // and are boxed back when read.
        if (this.paidPeriod() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.paidPeriod().intValue());
        }
        if (this.chargeDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.chargeDate());
        }
        if (this.periodEndDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.periodEndDate());
        }
        if (this.valet() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.valet());
        }
        // writeParcelable records the concrete class name ahead of the vehicle's own data. That is
        // why the reader needs DetailsPaymentV2's class loader to find that class's creator. A
        // null vehicle is written as a null entry.
        dest.writeParcelable(this.vehicle(), flags);
        // The check-in and check-out times are Longs and travel through writeLong and readLong,
        // each behind its own marker.
        if (this.checkInDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.checkInDate().longValue());
        }
        if (this.checkOutDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.checkOutDate().longValue());
        }
        if (this.checkInDateLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.checkInDateLocal());
        }
        if (this.checkOutDateLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.checkOutDateLocal());
        }
        if (this.city() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.city());
        }
        if (this.spot() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.spot());
        }
        if (this.paidTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.paidTime().intValue());
        }
        if (this.licensePlate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.licensePlate());
        }
        if (this.expiresLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.expiresLocal());
        }
        // paymentDateLocal is the last value written and matches the final argument read in
        // CREATOR.
        if (this.paymentDateLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.paymentDateLocal());
        }
    }

    AutoValue_DetailsPaymentV2(String service, String unit, String plate, String parkingLot, String plan, Integer paidPeriod, String chargeDate, String periodEndDate, String valet, VehicleValet vehicle, Long checkInDate, Long checkOutDate, String checkInDateLocal, String checkOutDateLocal, String city, String spot, Integer paidTime, String licensePlate, String expiresLocal, String paymentDateLocal) {
        super(service, unit, plate, parkingLot, plan, paidPeriod, chargeDate, periodEndDate, valet, vehicle, checkInDate, checkOutDate, checkInDateLocal, checkOutDateLocal, city, spot, paidTime, licensePlate, expiresLocal, paymentDateLocal);
    }

}
