/*
 * Lets a wallet cross an Android Parcel: writeToParcel writes each field in turn, and CREATOR
 * reads them back in the same order, relying on Java evaluating constructor arguments left to
 * right.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_Wallet extends $AutoValue_Wallet {

    public static final Parcelable.Creator<AutoValue_Wallet> CREATOR = new Parcelable.Creator<AutoValue_Wallet>() {
        @Override
        public AutoValue_Wallet createFromParcel(Parcel in) {
            return new AutoValue_Wallet(
                in.readInt(),
                in.readInt() == 0 ? in.readInt() : null,
                in.readString(),
                in.readInt(),
                (BigDecimal)in.readSerializable(),
                in.readParcelable(Wallet.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Wallet[] newArray(int size) {
            return new AutoValue_Wallet[size];
        }
    };

    AutoValue_Wallet(
            Integer id,
        final Integer userId,
        final String accountNumber,
        final Integer currencyId,
        final java.math.BigDecimal funds,
        final User user) {
        super(id, userId, accountNumber, currencyId, funds, user);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike userId, id and currencyId are unboxed without a flag, so they must be non-null.
        dest.writeInt(id());
        if (userId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(userId());
        }
        dest.writeString(accountNumber());
        dest.writeInt(currencyId());
        dest.writeSerializable(funds());
        dest.writeParcelable(user(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
