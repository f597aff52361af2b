/*
 * Moves one page of payments through a Parcel: the result list plus the limit and lastSeen values.
 * The list is written first, then limit, then lastSeen, and they are read back in that order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PaymentCollection extends $AutoValue_PaymentCollection {
    AutoValue_PaymentCollection(
            List<Payment> results,
            Integer limit,
            Long lastSeen) {
        super(results, limit, lastSeen);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list element is written as a typed value. readArrayList rebuilds a new ArrayList
        // and resolves element classes such as Payment through PaymentCollection's class loader.
        dest.writeList(results());
        dest.writeInt(limit());
        dest.writeLong(lastSeen());
    }

    public static final Parcelable.Creator<AutoValue_PaymentCollection> CREATOR = new Parcelable.Creator<AutoValue_PaymentCollection>() {
        @Override
        public AutoValue_PaymentCollection createFromParcel(Parcel in) {
            return new AutoValue_PaymentCollection(
                    in.readArrayList(PaymentCollection.class.getClassLoader()),
                    in.readInt(),
                    in.readLong());
        }

        @Override
        public AutoValue_PaymentCollection[] newArray(int size) {
            return new AutoValue_PaymentCollection[size];
        }
    };
}
