/*
 * Immutable triple of an href, a rel and a method string, all required. It is parsed by the
 * AutoValue-generated Gson adapter and is parcelable between Android components.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaypalLink implements Parcelable {
    public abstract String href();

    public abstract String rel();

    /**
     * method is kept as a raw string, and no check limits it to particular values.
     */
    public abstract String method();

    public static Builder builder() {
        return new AutoValue_PaypalLink.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setHref(String href);
        public abstract Builder setRel(String rel);
        public abstract Builder setMethod(String method);
        public abstract PaypalLink build();
    }

    public static TypeAdapter<PaypalLink> typeAdapter(Gson gson) {
        return new AutoValue_PaypalLink.GsonTypeAdapter(gson);
    }
}
