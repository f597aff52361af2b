/*
 * Carries a nis string and its valid result through a Parcel, the string first and the flag after
 * it.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ValidateNis extends $AutoValue_ValidateNis {
    AutoValue_ValidateNis(
            String nis,
            Boolean valid) {
        super(nis, valid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nis());
        // The boolean travels as an int, 1 for true and 0 for false. The reader treats only 1 as
        // true, so any other int comes back false.
        dest.writeInt(valid() ? 1 : 0);
    }

    public static final Parcelable.Creator<AutoValue_ValidateNis> CREATOR = new Parcelable.Creator<AutoValue_ValidateNis>() {
        @Override
        public AutoValue_ValidateNis createFromParcel(Parcel in) {
            return new AutoValue_ValidateNis(
                    in.readString(),
                    in.readInt() == 1 ? true : false);
        }

        @Override
        public AutoValue_ValidateNis[] newArray(int size) {
            return new AutoValue_ValidateNis[size];
        }
    };
}
