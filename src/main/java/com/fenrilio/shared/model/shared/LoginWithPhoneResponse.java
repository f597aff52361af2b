/*
 * Holds the expires and useWhatsapp values of a phone-login reply as an immutable Parcelable
 * value, built through its Builder or converted by a Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginWithPhoneResponse implements Parcelable {
    /**
     * Both properties are required, so build() fails unless setExpires and setUseWhatsapp are both
     * called.
     */
    public abstract Long expires();

    public abstract Integer useWhatsapp();

    public static Builder builder() {
        return new AutoValue_LoginWithPhoneResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setExpires(final Long expires);

        public abstract Builder setUseWhatsapp(final Integer useWhatsapp);

        public abstract LoginWithPhoneResponse build();
    }

    public static TypeAdapter<LoginWithPhoneResponse> typeAdapter(final Gson gson) {
        return new AutoValue_LoginWithPhoneResponse.GsonTypeAdapter(gson);
    }
}
