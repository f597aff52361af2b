/*
 * Immutable login session that pairs a token with its status, a creation string, an IP address and
 * the nested User it belongs to. It is parsed by the AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Session implements Parcelable {
    public abstract String created();

    /**
     * status is a raw Integer code, and no mapping for it is defined here.
     */
    public abstract Integer status();

    public abstract String ipAddress();

    public abstract String token();

    public abstract Long id();

    /**
     * userId and user are separate properties, and nothing here checks that userId equals
     * user().id().
     */
    public abstract Integer userId();

    public abstract User user();

    public static Builder builder() {
        return new AutoValue_Session.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCreated(String created);
        public abstract Builder setStatus(Integer status);
        public abstract Builder setIpAddress(String ipAddress);
        public abstract Builder setToken(String token);
        public abstract Builder setId(Long id);
        public abstract Builder setUserId(Integer userId);
        public abstract Builder setUser(User user);
        public abstract Session build();
    }

    public static TypeAdapter<Session> typeAdapter(Gson gson) {
        return new AutoValue_Session.GsonTypeAdapter(gson);
    }
}
