/*
 * Parcels a card token as two strings, token then gateway, with the values kept by the superclass.
 * CREATOR reads the two strings in the order writeToParcel wrote them, so swapping either side
 * would silently swap the fields.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CardToken extends $AutoValue_CardToken {

    public static final Parcelable.Creator<AutoValue_CardToken> CREATOR = new Parcelable.Creator<AutoValue_CardToken>() {

        public AutoValue_CardToken createFromParcel(Parcel source) {
            return new AutoValue_CardToken(source.readString(), source.readString());
        }

        public AutoValue_CardToken[] newArray(int size) {
            return new AutoValue_CardToken[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token());
        dest.writeString(this.gateway());
    }

    AutoValue_CardToken(String token, String gateway) {
        super(token, gateway);
    }

}
