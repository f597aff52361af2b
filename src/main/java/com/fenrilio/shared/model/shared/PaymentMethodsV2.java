/*
 * Holds the saved cards and PayPal accounts as two required lists. The generated Gson adapter
 * reads it from JSON, and it can be passed between Android components as a Parcelable.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PaymentMethodsV2 implements Parcelable {
    /**
     * Either list may be empty, but a null or absent list makes construction fail.
     */
    public abstract List<CardV2> cards();
    public abstract List<PaypalUser> paypal();

    public static Builder builder() {
        return new AutoValue_PaymentMethodsV2.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCards(List<CardV2> object);
        public abstract Builder setPaypal(List<PaypalUser> object);
        public abstract PaymentMethodsV2 build();
    }

    public static TypeAdapter<PaymentMethodsV2> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethodsV2.GsonTypeAdapter(gson);
    }
}
