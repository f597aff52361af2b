/*
 * Lets a wallet product cross an Android Parcel: a nullable product id guarded by a flag, two
 * strings, an int and three doubles are written and read in one fixed order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WalletProduct extends $AutoValue_WalletProduct {

    public static final Parcelable.Creator<AutoValue_WalletProduct> CREATOR = new Parcelable.Creator<AutoValue_WalletProduct>() {
        @Override
        public AutoValue_WalletProduct createFromParcel(Parcel in) {
            return new AutoValue_WalletProduct(
                in.readInt() == 0 ? in.readString() : null,
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readDouble(),
                in.readDouble(),
                in.readDouble()
            );
        }

        @Override
        public AutoValue_WalletProduct[] newArray(int size) {
            return new AutoValue_WalletProduct[size];
        }
    };

    AutoValue_WalletProduct(
        final String productId,
        final String country,
        final String description,
        final Integer bActive,
        final Double unitPrice,
        final Double taxRate,
        final Double amount) {
        super(productId, country, description, bActive, unitPrice, taxRate, amount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (productId() == null) {
            // A null product id is written as the single int 1, so the reader's next read is the
            // country.
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(productId());
        }
        dest.writeString(country());
        dest.writeString(description());
        // bActive and the three Double values are unboxed, so all four must be non-null.
        dest.writeInt(bActive());
        dest.writeDouble(unitPrice());
        dest.writeDouble(taxRate());
        dest.writeDouble(amount());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
