/*
 * Flattens a payment record into a Parcel and rebuilds it from one: identifiers, amounts, plate,
 * expiry and the linked spot, parking lot, check-in and check-out. A Parcel holds no field names,
 * so writeToParcel and createFromParcel must walk the twelve fields in the same sequence;
 * reordering one side shifts every later read. Only licensePlate and expires carry a presence
 * flag, while id, paymentDate and the three amounts are written as primitives.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrilio.shared.model.parkingLot.CheckIn;
import com.fenrilio.shared.model.parkingLot.CheckOut;
import com.fenrilio.shared.model.parkingLot.ParkingLot;
import com.fenrilio.shared.model.parkingMeter.Spot;

final class AutoValue_Payment extends $AutoValue_Payment {
    AutoValue_Payment(
            Long id,
            String paymentReceipt,
            Long paymentDate,
            Double subTotal,
            Double tax,
            Double total,
            String licensePlate,
            Long expires,
            Spot spot,
            ParkingLot parkingLot,
            CheckIn checkIn,
            CheckOut checkOut) {
        super(id, paymentReceipt, paymentDate, subTotal, tax, total, licensePlate, expires, spot, parkingLot, checkIn, checkOut);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(paymentReceipt());
        dest.writeLong(paymentDate());
        dest.writeDouble(subTotal());
        dest.writeDouble(tax());
        dest.writeDouble(total());
        // Example: licensePlate null and expires 1700 produce int 1, then int 0 and long 1700. The
        // reader sees 1 and skips the string, then sees 0 and reads the long.
        if (licensePlate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(licensePlate());
        }
        if (expires() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(expires());
        }
        // The four nested objects are written together with their class, so createFromParcel can
        // load them through Payment's class loader and cast each one back in the same order.
        dest.writeParcelable(spot(), flags);
        dest.writeParcelable(parkingLot(), flags);
        dest.writeParcelable(checkIn(), flags);
        dest.writeParcelable(checkOut(), flags);
    }

    public static final Parcelable.Creator<AutoValue_Payment> CREATOR = new Parcelable.Creator<AutoValue_Payment>() {
        @Override
        public AutoValue_Payment createFromParcel(Parcel in) {
            return new AutoValue_Payment(
                    in.readLong(),
                    in.readString(),
                    in.readLong(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    (Spot) in.readParcelable(Payment.class.getClassLoader()),
                    (ParkingLot) in.readParcelable(Payment.class.getClassLoader()),
                    (CheckIn) in.readParcelable(Payment.class.getClassLoader()),
                    (CheckOut) in.readParcelable(Payment.class.getClassLoader()));
        }

        @Override
        public AutoValue_Payment[] newArray(int size) {
            return new AutoValue_Payment[size];
        }
    };
}
