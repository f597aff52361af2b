/*
 * Lets an order id, an amount and a URL cross an Android Parcel, writing and reading them in that
 * order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_YappyResponse extends $AutoValue_YappyResponse {

    public static final Parcelable.Creator<AutoValue_YappyResponse> CREATOR = new Parcelable.Creator<AutoValue_YappyResponse>() {
        @Override
        public AutoValue_YappyResponse createFromParcel(Parcel in) {
            return new AutoValue_YappyResponse(
                in.readString(),
                (BigDecimal)in.readSerializable(),
                in.readString()
            );
        }

        @Override
        public AutoValue_YappyResponse[] newArray(int size) {
            return new AutoValue_YappyResponse[size];
        }
    };

    AutoValue_YappyResponse(
        final String orderId,
        final java.math.BigDecimal amount,
        final String url) {
        super(orderId, amount, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId());
        dest.writeSerializable(amount());
        // writeString also accepts null, so orderId and url may be null.
        dest.writeString(url());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
