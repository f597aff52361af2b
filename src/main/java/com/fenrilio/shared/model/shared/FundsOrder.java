/*
 * Represents a funds order as an immutable Parcelable value: id and status are required, while
 * order id, reference, expiry, amount, transaction id and a nested order object are optional.
 * Instances are made through its Builder or by its Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class FundsOrder implements Parcelable {

    public abstract Long id();

    @Nullable
    public abstract String orderId();

    @Nullable
    public abstract String reference();

    public abstract Integer status();

    @Nullable
    public abstract Long expires();

    /**
     * BigDecimal keeps the amount exact instead of rounding it as a double would.
     */
    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract Long transactionId();

    /**
     * Optional nested order, null when absent.
     */
    @Nullable
    public abstract RappiOrder rappi();

    public static Builder builder() {
        return new AutoValue_FundsOrder.Builder();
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

        public abstract Builder setRappi(final RappiOrder rappi);

        public abstract FundsOrder build();
    }

    public static TypeAdapter<FundsOrder> typeAdapter(final Gson gson) {
        return new AutoValue_FundsOrder.GsonTypeAdapter(gson);
    }
}
