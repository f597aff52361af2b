/*
 * Immutable record of one payment in the V2 shape. It holds several monetary amounts, a creation
 * time kept both as a Long and as a preformatted local string, descriptive text, a reference and a
 * nested DetailsPaymentV2. AutoValue generates the implementation and the Gson adapter, and
 * PaymentV2Collection holds lists of these.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaymentV2 implements Parcelable {
    /**
     * None of the amounts is derived from another here; each is taken as it was sent. Like every
     * property here, none of them may be null.
     */
    public abstract Double amount();
    public abstract Double net();
    /**
     * creationDate and creationDateLocal are independent fields, so nothing keeps the two
     * describing the same instant.
     */
    public abstract Long creationDate();
    public abstract String creationDateLocal();
    public abstract String description();
    public abstract DetailsPaymentV2 detail();
    public abstract Double fee();
    public abstract Double parkingAmount();
    public abstract String reference();
    public abstract Double subTotal();
    public abstract Double tax();

    public static Builder builder() {
        return new AutoValue_PaymentV2.Builder();
    }

    public static TypeAdapter<PaymentV2> typeAdapter(Gson gson) {
        return new AutoValue_PaymentV2.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAmount(Double amount);
        public abstract Builder setNet(Double net);
        public abstract Builder setCreationDate(Long creationDate);
        public abstract Builder setCreationDateLocal(String creationDateLocal);
        public abstract Builder setDescription(String description);
        public abstract Builder setDetail(DetailsPaymentV2 detail);
        public abstract Builder setFee(Double fee);
        public abstract Builder setParkingAmount(Double parkingAmount);
        public abstract Builder setReference(String reference);
        public abstract Builder setSubTotal(Double subTotal);
        public abstract Builder setTax(Double tax);
        /**
         * Throws IllegalStateException listing any of the eleven properties left unset.
         */
        public abstract PaymentV2 build();

    }
}
