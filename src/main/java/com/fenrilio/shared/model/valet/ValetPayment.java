/*
 * Holds a payment reference for a valet operation: its ids, QR code, reference number and an
 * optional expiry. It is built through the Builder, read from JSON via typeAdapter(gson), and
 * parcelled by AutoValue_ValetPayment.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ValetPayment implements Parcelable {
    public abstract Long id();
    public abstract Long transactionId();
    public abstract String qrCode();
    public abstract String referenceNumber();
    /**
     * May be null, and when parcelled a marker records whether it is present; id and
     * transactionId, by contrast, must be set.
     */
    public abstract Long expires();

    public static TypeAdapter<ValetPayment> typeAdapter(Gson gson) {
        return new $AutoValue_ValetPayment.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_ValetPayment.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setId(Long id);
        public abstract Builder setTransactionId(Long transactionId);
        public abstract Builder setQrCode(String qrCode);
        public abstract Builder setReferenceNumber(String referenceNumber);
        public abstract Builder setExpires(Long expires);
        public abstract ValetPayment build();
    }
}
