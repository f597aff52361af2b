package com.fenrilio.shared.model.mobility;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A toll pass: the code to show and when it expires (epoch milliseconds).
 */
@AutoValue
public abstract class Toll implements Parcelable {
    public abstract String qrCode();

    public abstract Long expires();

    public static Builder builder() {
        return new AutoValue_Toll.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setQrCode(String qrCode);
        public abstract Builder setExpires(Long expires);
        public abstract Toll build();
    }

    public static TypeAdapter<Toll> typeAdapter(Gson gson) {
        return new AutoValue_Toll.GsonTypeAdapter(gson);
    }
}
