/*
 * Immutable product holding a price, a tax and a nested Subscription, read through the
 * AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Product implements Parcelable {
    public abstract Integer product_id();

    public abstract String name();

    /**
     * price and tax are kept as separate values, and nothing here adds one to the other.
     */
    public abstract Double price();

    /**
     * The nested Subscription is required as well, so a product without one fails to build or
     * parse.
     */
    public abstract Subscription subscription();

    public abstract Double tax();

    public static Builder builder() {
        return new AutoValue_Product.Builder();
    }

    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new AutoValue_Product.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setProduct_id(Integer product_id);

        public abstract Builder setName(String name);

        public abstract Builder setPrice(Double price);

        public abstract Builder setSubscription(Subscription subscription);

        public abstract Builder setTax(Double tax);

        public abstract Product build();
    }
}
