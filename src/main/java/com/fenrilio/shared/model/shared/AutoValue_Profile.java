/*
 * Writes a user profile into a Parcel and rebuilds it from one. The fields are two int ids, then
 * five strings for the id, name parts and phone, then an optional trailing email. Only that email
 * carries a presence flag.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Profile extends $AutoValue_Profile {
    AutoValue_Profile(
            Integer id,
            Integer userId,
            String facebookId,
            String firstName,
            String lastName,
            String phoneAreaCode,
            String phoneNumber,
            String facebookEmail) {
        super(id, userId, facebookId, firstName, lastName, phoneAreaCode, phoneNumber, facebookEmail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and userId are written as primitive ints, so the reader takes them back with two
        // readInt calls before any string.
        dest.writeInt(id());
        dest.writeInt(userId());
        dest.writeString(facebookId());
        dest.writeString(firstName());
        dest.writeString(lastName());
        dest.writeString(phoneAreaCode());
        dest.writeString(phoneNumber());
        // Flag 0 means the email string follows and 1 means it was null; createFromParcel reads
        // this flag last, after the five plain strings.
        if (facebookEmail() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(facebookEmail());
        }
    }

    public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
        @Override
        public AutoValue_Profile createFromParcel(Parcel in) {
            return new AutoValue_Profile(
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Profile[] newArray(int size) {
            return new AutoValue_Profile[size];
        }
    };
}
