/*
 * Moves a page of PaymentV2 entries through a Parcel as a lastSeen long followed by the entry
 * list, and reads both back in that order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PaymentV2Collection extends $AutoValue_PaymentV2Collection {
    AutoValue_PaymentV2Collection(
            Long lastSeen,
            List<PaymentV2> data) {
        super(lastSeen, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // lastSeen is written as a primitive long with no presence flag, ahead of the list, to
        // match the first readLong in createFromParcel.
        dest.writeLong(lastSeen());
        dest.writeList(data());
    }

    public static final Parcelable.Creator<AutoValue_PaymentV2Collection> CREATOR = new Parcelable.Creator<AutoValue_PaymentV2Collection>() {
        @Override
        public AutoValue_PaymentV2Collection createFromParcel(Parcel in) {
            return new AutoValue_PaymentV2Collection(
                    in.readLong(),
                    in.readArrayList(PaymentV2Collection.class.getClassLoader()));
        }

        @Override
        public AutoValue_PaymentV2Collection[] newArray(int size) {
            return new AutoValue_PaymentV2Collection[size];
        }
    };
}
