/*
 * Immutable account holding an id, a username and a nested Profile. Session embeds it, and it is
 * read through the AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class User implements Parcelable {

    public abstract Integer id();

    public abstract String username();

    /**
     * The Profile is required, so user JSON without a profile object fails to parse instead of
     * giving a partial User.
     */
    public abstract Profile profile();

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(Integer id);
        public abstract Builder setUsername(String username);
        public abstract Builder setProfile(Profile profile);
        public abstract User build();
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }
}
