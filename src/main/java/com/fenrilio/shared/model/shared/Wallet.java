package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * The user's wallet and its balance (funds).
 */
@AutoValue
public abstract class Wallet implements Parcelable {
    public abstract Integer id();

    @Nullable
    public abstract Integer userId();

    public abstract String accountNumber();

    public abstract Integer currencyId();

    public abstract BigDecimal funds();

    @Nullable
    public abstract User user();

    public static Builder builder() {
        return new AutoValue_Wallet.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setUserId(Integer userId);
        public abstract Builder setAccountNumber(String accountNumber);
        public abstract Builder setCurrencyId(Integer currencyId);
        public abstract Builder setFunds(BigDecimal funds);
        public abstract Builder setUser(User user);
        public abstract Wallet build();
    }

    public static TypeAdapter<Wallet> typeAdapter(Gson gson) {
        return new AutoValue_Wallet.GsonTypeAdapter(gson);
    }
}
