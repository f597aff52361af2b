/*
 * Carries an order's id, reference id, QR code text and three link strings through a Parcel as six
 * plain strings, written and read in one fixed order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RappiOrder extends $AutoValue_RappiOrder {
    AutoValue_RappiOrder(
            String id,
            String referenceId,
            String qrCode,
            String deeplink,
            String paymentUrl,
            String universalLink) {
        super(id, referenceId, qrCode, deeplink, paymentUrl, universalLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        // The writer reads through the snake_case accessors, such as reference_id and qr_code,
        // while the constructor takes camelCase parameters. The two pair only by position, so the
        // accessor order here must match the constructor order.
        dest.writeString(reference_id());
        dest.writeString(qr_code());
        dest.writeString(deeplink());
        dest.writeString(payment_url());
        dest.writeString(universal_link());
    }

    public static final Parcelable.Creator<AutoValue_RappiOrder> CREATOR = new Parcelable.Creator<AutoValue_RappiOrder>() {
        @Override
        public AutoValue_RappiOrder createFromParcel(Parcel in) {
            return new AutoValue_RappiOrder(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_RappiOrder[] newArray(int size) {
            return new AutoValue_RappiOrder[size];
        }
    };
}
