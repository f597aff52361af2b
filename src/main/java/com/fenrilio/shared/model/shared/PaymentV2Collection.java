/*
 * Wraps a list of PaymentV2 records together with a lastSeen value, parsed as one object by the
 * AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PaymentV2Collection implements Parcelable {
    /**
     * An empty data list is accepted. A missing or null data list makes construction throw, and so
     * does a missing lastSeen.
     */
    public abstract List<PaymentV2> data();

    public abstract Long lastSeen();

    public static Builder builder() {
        return new AutoValue_PaymentV2Collection.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(java.util.List<com.fenrilio.shared.model.shared.PaymentV2> object);
        public abstract Builder setLastSeen(Long object);
        public abstract PaymentV2Collection build();
    }

    public static TypeAdapter<PaymentV2Collection> typeAdapter(Gson gson) {
        return new AutoValue_PaymentV2Collection.GsonTypeAdapter(gson);
    }
}
