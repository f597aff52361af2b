/*
 * Parcels a funds order, with the values kept by the superclass. It holds two numeric ids, an
 * order id string, a reference, a BigDecimal amount, an expiry, an optional status and a nested
 * order object. CREATOR reads the eight values back in the sequence writeToParcel writes them.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_FundsOrder extends $AutoValue_FundsOrder {

    public static final Parcelable.Creator<AutoValue_FundsOrder> CREATOR = new Parcelable.Creator<AutoValue_FundsOrder>() {

        public AutoValue_FundsOrder createFromParcel(Parcel source) {
            return new AutoValue_FundsOrder(source.readLong(), source.readLong(), source.readString(), source.readString(), (BigDecimal) source.readSerializable(), source.readLong(), source.readInt() == 0 ? source.readInt() : null, (RappiOrder) source.readParcelable(FundsOrder.class.getClassLoader()));
        }

        public AutoValue_FundsOrder[] newArray(int size) {
            return new AutoValue_FundsOrder[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes id, transactionId and expires, so each of them must be non-null.
        dest.writeLong(this.id());
        dest.writeLong(this.transactionId());
        dest.writeString(this.orderId());
        dest.writeString(this.reference());
        // The amount travels through Java serialization, so the BigDecimal keeps its exact digits
        // and scale; the reader casts the result back.
        dest.writeSerializable(this.amount());
        dest.writeLong(this.expires());
        if (this.status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.status().intValue());
        }
        // The nested order is written together with its class name, so readParcelable can find its
        // creator through FundsOrder's class loader; a null entry comes back null.
        dest.writeParcelable(this.rappi(), flags);
    }

    AutoValue_FundsOrder(Long id, Long transactionId, String orderId, String reference, BigDecimal amount, Long expires, Integer status, RappiOrder rappi) {
        super(id, transactionId, orderId, reference, amount, expires, status, rappi);
    }

}
