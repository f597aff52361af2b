/*
 * Makes SpotPayment a Parcelable across twenty-five values: writeToParcel writes them in one fixed
 * order and CREATOR reads them back in the same order and hands them to the constructor. Nullable
 * numbers and the ISO and local strings are preceded by an int marker, 0 for present and 1 for
 * null. id and expires are written bare, the three BigDecimals as serialized objects, licensePlate
 * and paymentReceipt through writeString alone, and zone and spot as nested Parcelables.
 */
package com.fenrilio.shared.model.parkingMeter;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_SpotPayment extends $AutoValue_SpotPayment {

    public static final Parcelable.Creator<AutoValue_SpotPayment> CREATOR
            = new Parcelable.Creator<AutoValue_SpotPayment>() {
        @Override
        public AutoValue_SpotPayment createFromParcel(Parcel in) {
            // Each argument is one read evaluated left to right, so this list is the wire format
            // and must match writeToParcel position by position. A marker of 0 means a value
            // follows; any other marker yields null with nothing more read. With userId null and
            // vehicleId 7 the parcel holds 1, 0, 7, giving null then 7. id and expires use bare
            // readLong, the BigDecimals are cast back from readSerializable, and zone and spot are
            // read with SpotPayment's class loader, which must be able to load their concrete
            // classes.
            return new AutoValue_SpotPayment(
                    in.readLong(),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    (java.math.BigDecimal) in.readSerializable(),
                    (java.math.BigDecimal) in.readSerializable(),
                    (java.math.BigDecimal) in.readSerializable(),
                    in.readString(),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readLong(),
                    in.readString(),
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readParcelable(SpotPayment.class.getClassLoader()),
                    in.readParcelable(SpotPayment.class.getClassLoader()),
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_SpotPayment[] newArray(int size) {
            return new AutoValue_SpotPayment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and expires are unboxed here, so both must be non-null when writing; the other Long
        // and Integer fields are guarded by markers.
        dest.writeLong(this.id());
        if (this.transactionId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.transactionId());
        }
        if (this.userId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.userId());
        }
        if (this.vehicleId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.vehicleId());
        }
        if (this.zoneId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.zoneId());
        }
        if (this.parkingMeterId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.parkingMeterId());
        }
        if (this.multiSpaceZoneId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.multiSpaceZoneId());
        }
        if (this.paidMinutes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.paidMinutes());
        }
        // subTotal, tax and total go through Java serialization, which stores type information
        // with each number and so takes more room than the primitive writes.
        dest.writeSerializable(this.subTotal());
        dest.writeSerializable(this.tax());
        dest.writeSerializable(this.total());
        // licensePlate and paymentReceipt use writeString with no marker, so a bare readString
        // brings back either the text or null.
        dest.writeString(this.licensePlate());
        if (this.paymentDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.paymentDate());
        }
        dest.writeLong(this.expires());
        dest.writeString(this.paymentReceipt());
        if (this.paymentType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.paymentType());
        }
        // zone() is passed to writeParcelable, so Zone is a Parcelable type; both nested objects
        // write themselves, including their class name, and readParcelable rebuilds them.
        dest.writeParcelable(this.zone(), flags);
        dest.writeParcelable(this.spot(), flags);
        if (this.paidTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.paidTime());
        }
        // The ISO and local strings use the same 0/1 marker as the numbers, unlike licensePlate
        // and paymentReceipt.
        if (this.expiresISO() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.expiresISO());
        }
        if (this.paymentDateISO() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.paymentDateISO());
        }
        if (this.serverTimeISO() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.serverTimeISO());
        }
        if (this.serverTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.serverTime());
        }
        if (this.expiresLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.expiresLocal());
        }
        if (this.paymentDateLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.paymentDateLocal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Forwards all twenty-five values to the superclass in the order received. Many neighbours
     * share a type, such as the six Integers from userId to paidMinutes, so a swapped argument
     * still compiles.
     */
    AutoValue_SpotPayment(
            Long id,
            Long transactionId,
            Integer userId,
            Integer vehicleId,
            Integer zoneId,
            Integer parkingMeterId,
            Integer multiSpaceZoneId,
            Integer paidMinutes,
            BigDecimal subTotal,
            BigDecimal tax,
            BigDecimal total,
            String licensePlate,
            Long paymentDate,
            Long expires,
            String paymentReceipt,
            Integer paymentType,
            Zone zone,
            Spot spot,
            Integer paidTime,
            String expiresISO,
            String paymentDateISO,
            String serverTimeISO,
            Long serverTime,
            String expiresLocal,
            String paymentDateLocal) {
        super(
                id,
                transactionId,
                userId,
                vehicleId,
                zoneId,
                parkingMeterId,
                multiSpaceZoneId,
                paidMinutes,
                subTotal,
                tax,
                total,
                licensePlate,
                paymentDate,
                expires,
                paymentReceipt,
                paymentType,
                zone,
                spot,
                paidTime,
                expiresISO,
                paymentDateISO,
                serverTimeISO,
                serverTime,
                expiresLocal,
                paymentDateLocal);
    }

}
