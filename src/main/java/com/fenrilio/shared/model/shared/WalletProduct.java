package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A top-up amount offered for the wallet. amount is in cents.
 */
@AutoValue
public abstract class WalletProduct implements Parcelable {
    @Nullable
    public abstract String productId();

    public abstract String country();

    public abstract String description();

    public abstract Integer bActive();

    public abstract Double unitPrice();

    public abstract Double taxRate();

    public abstract Double amount();

    public static Builder builder() {
        return new AutoValue_WalletProduct.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setProductId(String productId);
        public abstract Builder setCountry(String country);
        public abstract Builder setDescription(String description);
        public abstract Builder setBActive(Integer bActive);
        public abstract Builder setUnitPrice(Double unitPrice);
        public abstract Builder setTaxRate(Double taxRate);
        public abstract Builder setAmount(Double amount);
        public abstract WalletProduct build();
    }

    public static TypeAdapter<WalletProduct> typeAdapter(Gson gson) {
        return new AutoValue_WalletProduct.GsonTypeAdapter(gson);
    }
}
