/*
 * Immutable order reply holding an id, a reference_id, several link strings (deeplink,
 * universal_link, payment_url) and a qr_code string. All are required and parsed by the
 * AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RappiOrder implements Parcelable {
    public abstract String deeplink();

    public abstract String id();

    /**
     * Each string is kept exactly as received, and nothing here checks that the links or the QR
     * payload are well formed.
     */
    public abstract String payment_url();

    public abstract String qr_code();

    public abstract String reference_id();

    public abstract String universal_link();

    public static Builder builder() {
        return new AutoValue_RappiOrder.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setDeeplink(String deeplink);
        public abstract Builder setId(String id);
        public abstract Builder setPayment_url(String payment_url);
        public abstract Builder setQr_code(String qr_code);
        public abstract Builder setReference_id(String reference_id);
        public abstract Builder setUniversal_link(String universal_link);
        public abstract RappiOrder build();
    }

    public static TypeAdapter<RappiOrder> typeAdapter(Gson gson) {
        return new AutoValue_RappiOrder.GsonTypeAdapter(gson);
    }
}
