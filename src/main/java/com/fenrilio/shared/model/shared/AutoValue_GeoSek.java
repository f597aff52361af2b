/*
 * Parcels a response made of a message, a success flag and an optional url, with the values kept
 * by the superclass. writeToParcel writes them in that order and CREATOR reads them back the same
 * way.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GeoSek extends $AutoValue_GeoSek {

    public static final Parcelable.Creator<AutoValue_GeoSek> CREATOR = new Parcelable.Creator<AutoValue_GeoSek>() {

        public AutoValue_GeoSek createFromParcel(Parcel source) {
            return new AutoValue_GeoSek(source.readString(), source.readInt() == 1, source.readInt() == 0 ? source.readString() : null);
        }

        public AutoValue_GeoSek[] newArray(int size) {
            return new AutoValue_GeoSek[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message());
        // success is stored as 1 or 0 with no null marker, and the reader treats only 1 as true. A
        // null success throws NullPointerException at booleanValue.
        dest.writeInt(this.success().booleanValue() ? 1 : 0);
        if (this.url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.url());
        }
    }

    AutoValue_GeoSek(String message, Boolean success, String url) {
        super(message, success, url);
    }

}
