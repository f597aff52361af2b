package com.fenrilio.shared.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * A card payment intent created by the backend for a wallet top-up; client_secret confirms it.
 */
@AutoValue
public abstract class PaymentIntentFenrilio implements Parcelable {
    public abstract String id();

    public abstract String client_secret();

    public abstract BigDecimal amount();

    public static Builder builder() {
        return new AutoValue_PaymentIntentFenrilio.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);
        public abstract Builder setClient_secret(String client_secret);
        public abstract Builder setAmount(BigDecimal amount);
        public abstract PaymentIntentFenrilio build();
    }

    public static TypeAdapter<PaymentIntentFenrilio> typeAdapter(Gson gson) {
        return new AutoValue_PaymentIntentFenrilio.GsonTypeAdapter(gson);
    }
}
