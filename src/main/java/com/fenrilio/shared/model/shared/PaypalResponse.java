/*
 * Immutable single-URL value read from JSON through the AutoValue-generated Gson adapter. Parsing
 * fails if url is absent or null, because AutoValue rejects null for it.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PaypalResponse implements Parcelable {

    public abstract String url();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setUrl(String url);
        public abstract PaypalResponse build();
    }

    public static TypeAdapter<PaypalResponse> typeAdapter(Gson gson) {
        return new AutoValue_PaypalResponse.GsonTypeAdapter(gson);
    }
}
