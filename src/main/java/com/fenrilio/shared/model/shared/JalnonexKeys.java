package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Holds three Jalnonex values and an address, all required. A missing nested object makes parsing
 * throw instead of giving a partial instance.
 */
@AutoValue
public abstract class JalnonexKeys implements Parcelable {
    public abstract Jalnonex tokenOpen();

    public abstract Jalnonex tokenClose();

    public abstract Jalnonex tokenStatus();

    public abstract String address();

    public static Builder builder() {
        return new AutoValue_JalnonexKeys.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTokenOpen(Jalnonex tokenOpen);
        public abstract Builder setTokenClose(Jalnonex tokenClose);
        public abstract Builder setTokenStatus(Jalnonex tokenStatus);
        /**
         * AutoValue binds setters by the text after "set", so this fills address() whatever the
         * parameter is called.
         */
        public abstract Builder setAddress(String adress);
        public abstract JalnonexKeys build();
    }

    public static TypeAdapter<JalnonexKeys> typeAdapter(Gson gson) {
        return new AutoValue_JalnonexKeys.GsonTypeAdapter(gson);
    }
}
