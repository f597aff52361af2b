/*
 * Defines an immutable Parcelable billing agreement of a token id and optional links, built
 * through its Builder and converted to and from JSON by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class BillingAgreement implements Parcelable {

    /**
     * Required: build() fails if setToken_id was not called.
     */
    public abstract String token_id();

    @Nullable
    public abstract List<PaypalLink> links();

    public static Builder builder() {
        return new AutoValue_BillingAgreement.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The setter keeps the underscore so its name matches the token_id property.
         */
        public abstract Builder setToken_id(final String tokenId);

        public abstract Builder setLinks(@Nullable final List<PaypalLink> links);

        public abstract BillingAgreement build();
    }

    public static TypeAdapter<BillingAgreement> typeAdapter(final Gson gson) {
        return new AutoValue_BillingAgreement.GsonTypeAdapter(gson);
    }
}
