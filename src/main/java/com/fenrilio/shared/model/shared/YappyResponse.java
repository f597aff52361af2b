package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * A Yappy payment order; url is the page that completes it.
 */
@AutoValue
public abstract class YappyResponse implements Parcelable {
    public abstract String orderId();

    public abstract BigDecimal amount();

    public abstract String url();

    public static Builder builder() {
        return new AutoValue_YappyResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setOrderId(String orderId);
        public abstract Builder setAmount(BigDecimal amount);
        public abstract Builder setUrl(String url);
        public abstract YappyResponse build();
    }

    public static TypeAdapter<YappyResponse> typeAdapter(Gson gson) {
        return new AutoValue_YappyResponse.GsonTypeAdapter(gson);
    }
}
