/*
 * Passes two lists of stored payment methods through a Parcel, CardV2 entries and PaypalUser
 * entries. The cards list is written and read first, the second list after it.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PaymentMethodsV2 extends $AutoValue_PaymentMethodsV2 {
    AutoValue_PaymentMethodsV2(
            List<CardV2> cards,
            List<PaypalUser> paypal) {
        super(cards, paypal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(cards());
        dest.writeList(paypal());
    }

    public static final Parcelable.Creator<AutoValue_PaymentMethodsV2> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethodsV2>() {
        @Override
        public AutoValue_PaymentMethodsV2 createFromParcel(Parcel in) {
            // Both lists come back as new ArrayLists. The one class loader passed here has to
            // reach both CardV2 and PaypalUser for their elements to be rebuilt.
            return new AutoValue_PaymentMethodsV2(
                    in.readArrayList(PaymentMethodsV2.class.getClassLoader()),
                    in.readArrayList(PaymentMethodsV2.class.getClassLoader()));
        }

        @Override
        public AutoValue_PaymentMethodsV2[] newArray(int size) {
            return new AutoValue_PaymentMethodsV2[size];
        }
    };
}
