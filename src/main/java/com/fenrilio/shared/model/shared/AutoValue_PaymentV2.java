/*
 * Writes a payment entry into a Parcel and restores it: reference, description, amounts, creation
 * timestamps and a nested DetailsPaymentV2. The write and read sides agree on an eleven-field
 * order. Only creationDateLocal and subTotal are preceded by a presence flag; amount, fee, tax,
 * net and parkingAmount go out as plain doubles and creationDate as a plain long.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaymentV2 extends $AutoValue_PaymentV2 {
    AutoValue_PaymentV2(
            String reference,
            String description,
            Double amount,
            Long creationDate,
            String creationDateLocal,
            DetailsPaymentV2 detail,
            Double fee,
            Double tax,
            Double subTotal,
            Double net,
            Double parkingAmount) {
        super(reference, description, amount, creationDate, creationDateLocal, detail, fee, tax, subTotal, net, parkingAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference());
        dest.writeString(description());
        dest.writeDouble(amount());
        dest.writeLong(creationDate());
        // Flag 0 means a value follows and 1 means null with nothing after it; the same scheme
        // guards subTotal below.
        if (creationDateLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(creationDateLocal());
        }
        // detail sits between the local date and fee, so the reader must restore it at that same
        // position before it reads fee.
        dest.writeParcelable(detail(), flags);
        dest.writeDouble(fee());
        dest.writeDouble(tax());
        if (subTotal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(subTotal());
        }
        dest.writeDouble(net());
        dest.writeDouble(parkingAmount());
    }

    public static final Parcelable.Creator<AutoValue_PaymentV2> CREATOR = new Parcelable.Creator<AutoValue_PaymentV2>() {
        @Override
        public AutoValue_PaymentV2 createFromParcel(Parcel in) {
            return new AutoValue_PaymentV2(
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    (DetailsPaymentV2) in.readParcelable(PaymentV2.class.getClassLoader()),
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() == 0 ? in.readDouble() : null,
                    in.readDouble(),
                    in.readDouble());
        }

        @Override
        public AutoValue_PaymentV2[] newArray(int size) {
            return new AutoValue_PaymentV2[size];
        }
    };
}
