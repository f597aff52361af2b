/*
 * Bundles a QR code, an amount and a product list as an immutable Parcelable value, made through
 * its Builder and converted by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@AutoValue
public abstract class LodgingParams implements Parcelable {
    @Nullable
    public abstract String qr_code();

    @Nullable
    public abstract BigDecimal amount();

    /**
     * Required, unlike the other two properties; build() fails if setProducts was not called.
     */
    public abstract List<Product> products();

    public static Builder builder() {
        return new AutoValue_LodgingParams.Builder();

    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The underscore in setQr_code must match the qr_code property name for the Builder to
         * pair them.
         */
        public abstract Builder setQr_code(final String qr_code);

        public abstract Builder setAmount(final BigDecimal amount);

        public abstract Builder setProducts(final List<Product> products);

        public abstract LodgingParams build();
    }

    public static TypeAdapter<LodgingParams> typeAdapter(final Gson gson) {
        return new AutoValue_LodgingParams.GsonTypeAdapter(gson);
    }


}
