/*
 * Lets Valet values travel through Android Parcels by writing id and name as two strings and
 * reading them back in that order to rebuild the object.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Valet extends $AutoValue_Valet {

    public static final Parcelable.Creator<AutoValue_Valet> CREATOR = new Parcelable.Creator<AutoValue_Valet>() {

        @Override
        public AutoValue_Valet createFromParcel(final Parcel in) {
            return new AutoValue_Valet(in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Valet[] newArray(final int size) {
            return new AutoValue_Valet[size];
        }
    };

    /**
     * This write order must match the reads in createFromParcel, id then name; reversing either
     * side would silently swap the two strings.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id());
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    AutoValue_Valet(
            final String id,
            final String name) {
        super(id, name);
    }

}
