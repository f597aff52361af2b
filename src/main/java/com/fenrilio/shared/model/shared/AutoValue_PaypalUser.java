/*
 * Carries six optional strings for a linked account through a Parcel: token, baToken, email, the
 * two name parts and payerId. Each field is preceded by an int flag, 0 for present and 1 for null.
 * createFromParcel checks each flag before reading the string, so the reader consumes exactly what
 * the writer produced.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaypalUser extends $AutoValue_PaypalUser {
    AutoValue_PaypalUser(
            String token,
            String baToken,
            String email,
            String firstName,
            String lastName,
            String payerId) {
        super(token, baToken, email, firstName, lastName, payerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: with only email set, the writer emits int 1, int 1, int 0 plus the email, then
        // int 1 three times; the reader returns null for every argument except the third.
        if (token() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(token());
        }
        if (baToken() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(baToken());
        }
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
        if (firstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firstName());
        }
        if (lastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastName());
        }
        if (payerId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(payerId());
        }
    }

    public static final Parcelable.Creator<AutoValue_PaypalUser> CREATOR = new Parcelable.Creator<AutoValue_PaypalUser>() {
        @Override
        public AutoValue_PaypalUser createFromParcel(Parcel in) {
            // Six identical conditional reads run left to right, so each value is tied to its
            // constructor argument by its position, not by any name.
            return new AutoValue_PaypalUser(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_PaypalUser[] newArray(int size) {
            return new AutoValue_PaypalUser[size];
        }
    };
}
