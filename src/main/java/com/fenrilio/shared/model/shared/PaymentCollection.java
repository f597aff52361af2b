/*
 * Carries a list of Payment results together with a limit and a lastSeen value, read as one object
 * through the AutoValue-generated Gson adapter and parcelable between Android components.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PaymentCollection implements Parcelable {
    public abstract Long lastSeen();

    public abstract Integer limit();

    /**
     * An empty list is accepted, but a null or absent list makes construction throw, as does a
     * missing lastSeen or limit.
     */
    public abstract List<Payment> results();

    public static Builder builder() {
        return new AutoValue_PaymentCollection.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLastSeen(Long lastSeen);
        public abstract Builder setLimit(Integer limit);
        public abstract Builder setResults(List<Payment> results);
        public abstract PaymentCollection build();
    }

    public static TypeAdapter<PaymentCollection> typeAdapter(Gson gson) {
        return new AutoValue_PaymentCollection.GsonTypeAdapter(gson);
    }
}
