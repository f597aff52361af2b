/*
 * Lets ValetOperation values cross Android Parcels. writeToParcel stores id, status, qrCode,
 * checkInDate, valet and payment in a fixed order, and CREATOR reads them back in that order.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ValetOperation extends $AutoValue_ValetOperation {

    public static final Parcelable.Creator<AutoValue_ValetOperation> CREATOR = new Parcelable.Creator<AutoValue_ValetOperation>() {

        @Override
        public AutoValue_ValetOperation createFromParcel(final Parcel in) {
            // Reads must mirror writeToParcel: Long, String, String, Long, then two nested
            // parcelables. Any reordering shifts every later value.
            return new AutoValue_ValetOperation(in.readLong(),
                    in.readString(),
                    in.readString(),
                    in.readLong(),
                    (Valet) in.readParcelable(ValetOperation.class.getClassLoader()),
                    (ValetPayment) in.readParcelable(ValetOperation.class.getClassLoader()));
        }

        @Override
        public AutoValue_ValetOperation[] newArray(final int size) {
            return new AutoValue_ValetOperation[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(id());
        dest.writeString(status());
        dest.writeString(qrCode());
        dest.writeLong(checkInDate());
        dest.writeParcelable(valet(), flags);
        dest.writeParcelable(payment(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AutoValue_ValetOperation(
            final Long id,
            final String status,
            final String qrCode,
            final Long checkInDate,
            final Valet valet,
            final ValetPayment payment
    ) {
        super(id, status, qrCode, checkInDate, valet, payment);
    }

}
