/*
 * Immutable PayPal account record holding names, an email and identifiers. PaymentMethodsV2 lists
 * these among the payment methods, and PaymentMethod wraps one at a time.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaypalUser implements Parcelable {

    public abstract String email();
    public abstract String firstName();
    public abstract String lastName();
    /**
     * payerId, baToken and token are opaque strings passed through untouched. All six properties
     * are required, so an account that lacks any of them cannot be built or parsed.
     */
    public abstract String payerId();
    public abstract String baToken();
    public abstract String token();

    public static Builder builder() {
        return new AutoValue_PaypalUser.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setEmail(String email);
        public abstract Builder setFirstName(String firstName);
        public abstract Builder setLastName(String lastName);
        public abstract Builder setPayerId(String payerId);
        public abstract Builder setBaToken(String baToken);
        public abstract Builder setToken(String token);
        public abstract PaypalUser build();

    }

    public static TypeAdapter<PaypalUser> typeAdapter(Gson gson) {
        return new AutoValue_PaypalUser.GsonTypeAdapter(gson);
    }
}
