/*
 * Parcels three optional strings, token, statusKey and challengeKey, with the values kept by the
 * superclass. Each one is preceded by a marker int: 1 for null, or 0 when a string follows.
 * CREATOR reads these marker and value pairs in the same order they were written.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Jalnonex extends $AutoValue_Jalnonex {

    public static final Parcelable.Creator<AutoValue_Jalnonex> CREATOR = new Parcelable.Creator<AutoValue_Jalnonex>() {

        public AutoValue_Jalnonex createFromParcel(Parcel source) {
            // When all three values are null, the parcel holds just 1, 1, 1, and the reader builds
            // an instance holding three nulls.
            return new AutoValue_Jalnonex(source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null, source.readInt() == 0 ? source.readString() : null);
        }

        public AutoValue_Jalnonex[] newArray(int size) {
            return new AutoValue_Jalnonex[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (this.token() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.token());
        }
        if (this.statusKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.statusKey());
        }
        if (this.challengeKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.challengeKey());
        }
    }

    AutoValue_Jalnonex(String token, String statusKey, String challengeKey) {
        super(token, statusKey, challengeKey);
    }

}
