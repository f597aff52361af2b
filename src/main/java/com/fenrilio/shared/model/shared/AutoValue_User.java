/*
 * Carries a user's int id, username and nested Profile through a Parcel, writing and reading them
 * in that order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_User extends $AutoValue_User {
    AutoValue_User(
            Integer id,
            String username,
            Profile profile) {
        super(id, username, profile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(username());
        // The Profile is written with its class name, then read back through User's class loader
        // and cast in createFromParcel.
        dest.writeParcelable(profile(), flags);
    }

    public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
        @Override
        public AutoValue_User createFromParcel(Parcel in) {
            return new AutoValue_User(
                    in.readInt(),
                    in.readString(),
                    (Profile) in.readParcelable(User.class.getClassLoader()));
        }

        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };
}
