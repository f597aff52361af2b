/*
 * Carries a state or province through a Parcel: its int id, its name and its parent Country,
 * written and read in that order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StateProvince extends $AutoValue_StateProvince {
    AutoValue_StateProvince(
            Integer id,
            String name,
            Country country) {
        super(id, name, country);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes out as a primitive int with no flag. The Country follows as a nested
        // parcelable, which createFromParcel casts back after reading the name.
        dest.writeInt(id());
        dest.writeString(name());
        dest.writeParcelable(country(), flags);
    }

    public static final Parcelable.Creator<AutoValue_StateProvince> CREATOR = new Parcelable.Creator<AutoValue_StateProvince>() {
        @Override
        public AutoValue_StateProvince createFromParcel(Parcel in) {
            return new AutoValue_StateProvince(
                    in.readInt(),
                    in.readString(),
                    (Country) in.readParcelable(StateProvince.class.getClassLoader()));
        }

        @Override
        public AutoValue_StateProvince[] newArray(int size) {
            return new AutoValue_StateProvince[size];
        }
    };
}
