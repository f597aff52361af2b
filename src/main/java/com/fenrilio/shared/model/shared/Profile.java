/*
 * Immutable user profile holding names, phone parts and Facebook identifiers. User nests it, and
 * it is read through the AutoValue-generated Gson adapter.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Profile implements Parcelable {

    public abstract String firstName();

    /**
     * id and userId are separate Integers, and nothing here ties userId to the id of the owning
     * User.
     */
    public abstract Integer id();

    public abstract String lastName();

    public abstract String facebookId();

    /**
     * The Facebook fields are required like the rest, so profile JSON without them fails to parse
     * instead of yielding nulls.
     */
    public abstract String facebookEmail();

    /**
     * The phone number and the area code are stored apart and never joined here.
     */
    public abstract String phoneNumber();

    public abstract String phoneAreaCode();

    public abstract Integer userId();

    public static Builder builder() {
        return new AutoValue_Profile.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setFirstName(String firstName);
        public abstract Builder setId(Integer id);
        public abstract Builder setLastName(String lastName);
        public abstract Builder setFacebookId(String facebookId);
        public abstract Builder setFacebookEmail(String facebookEmail);
        public abstract Builder setPhoneNumber(String phoneNumber);
        public abstract Builder setPhoneAreaCode(String phoneAreaCode);
        public abstract Builder setUserId(Integer userId);
        public abstract Profile build();
    }

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }
}
