/*
 * A parcelable id and name pair for a valet. Instances come from builder(), whose build() returns
 * the implementation, and JSON goes through the TypeAdapter that typeAdapter(gson) supplies.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Valet implements Parcelable {
    public abstract String id();
    public abstract String name();

    public static TypeAdapter<Valet> typeAdapter(Gson gson) {
        return new $AutoValue_Valet.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Valet.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setId(String id);
        public abstract Builder setName(String name);
        public abstract Valet build();
    }
}
