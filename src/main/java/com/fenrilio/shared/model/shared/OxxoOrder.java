/*
 * Represents an order as an immutable Parcelable value with required id and status and optional
 * order id, reference, expiry, amount and transaction id, made through its Builder or converted by
 * a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class OxxoOrder implements Parcelable {

    public abstract Long id();

    @Nullable
    public abstract String orderId();

    @Nullable
    public abstract String reference();

    public abstract Integer status();

    /**
     * Boxed Long, so an absent expiry stays null rather than reading as 0.
     */
    @Nullable
    public abstract Long expires();

    /**
     * BigDecimal keeps the amount exact, and it may be null.
     */
    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract Long transactionId();

    public static Builder builder() {
        return new AutoValue_OxxoOrder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(final Long id);

        public abstract Builder setOrderId(final String orderId);

        public abstract Builder setReference(final String reference);

        public abstract Builder setStatus(final Integer status);

        public abstract Builder setExpires(final Long expires);

        public abstract Builder setAmount(final BigDecimal amount);

        public abstract Builder setTransactionId(final Long transactionId);

        public abstract OxxoOrder build();
    }

    public static TypeAdapter<OxxoOrder> typeAdapter(final Gson gson) {
        return new AutoValue_OxxoOrder.GsonTypeAdapter(gson);
    }
}
