/*
 * Parcels a country as an id, a name and a list of StateProvince entries, with the values kept by
 * the superclass. CREATOR reads the three fields back in the order writeToParcel writes them.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Country extends $AutoValue_Country {

    public static final Parcelable.Creator<AutoValue_Country> CREATOR = new Parcelable.Creator<AutoValue_Country>() {

        public AutoValue_Country createFromParcel(Parcel source) {
            return new AutoValue_Country(source.readInt(), source.readString(), source.readArrayList(Country.class.getClassLoader()));
        }

        public AutoValue_Country[] newArray(int size) {
            return new AutoValue_Country[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes id, so a null id throws NullPointerException here.
        dest.writeInt(this.id());
        dest.writeString(this.name());
        dest.writeList(this.provinces());
    }

    AutoValue_Country(Integer id, String name, List<StateProvince> provinces) {
        super(id, name, provinces);
    }

}
