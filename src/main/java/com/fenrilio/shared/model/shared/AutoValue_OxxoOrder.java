/*
 * Parcels an order made of an id, a transaction id, an order id, a reference, a BigDecimal amount,
 * an expiry and an optional status, with the values kept by the superclass. CREATOR reads the
 * seven values in the same order writeToParcel writes them.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_OxxoOrder extends $AutoValue_OxxoOrder {

    public static final Parcelable.Creator<AutoValue_OxxoOrder> CREATOR = new Parcelable.Creator<AutoValue_OxxoOrder>() {

        public AutoValue_OxxoOrder createFromParcel(Parcel source) {
            return new AutoValue_OxxoOrder(source.readLong(), source.readLong(), source.readString(), source.readString(), (BigDecimal) source.readSerializable(), source.readLong(), source.readInt() == 0 ? source.readInt() : null);
        }

        public AutoValue_OxxoOrder[] newArray(int size) {
            return new AutoValue_OxxoOrder[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes id, transactionId and expires, so none of them may be null. The amount
        // goes through Java serialization, which keeps its scale.
        dest.writeLong(this.id());
        dest.writeLong(this.transactionId());
        dest.writeString(this.orderId());
        dest.writeString(this.reference());
        dest.writeSerializable(this.amount());
        dest.writeLong(this.expires());
        // status alone carries a null marker: 1 for null, or 0 followed by the int value.
        if (this.status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.status().intValue());
        }
    }

    AutoValue_OxxoOrder(Long id, Long transactionId, String orderId, String reference, BigDecimal amount, Long expires, Integer status) {
        super(id, transactionId, orderId, reference, amount, expires, status);
    }

}
