/*
 * Parcels a stored card made of an id, a brand, a holder, last4, a list of tokens and an optional
 * default flag, with the values kept by the superclass. The Parcel carries no field names, so
 * writeToParcel and CREATOR must walk the fields in the same order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CardV2 extends $AutoValue_CardV2 {

    public static final Parcelable.Creator<AutoValue_CardV2> CREATOR = new Parcelable.Creator<AutoValue_CardV2>() {

        public AutoValue_CardV2 createFromParcel(Parcel source) {
            return new AutoValue_CardV2(source.readInt(), source.readString(), source.readString(), source.readString(), source.readArrayList(CardV2.class.getClassLoader()), source.readInt() == 0 ? (short) source.readInt() : null);
        }

        public AutoValue_CardV2[] newArray(int size) {
            return new AutoValue_CardV2[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cardId());
        dest.writeString(this.brand());
        dest.writeString(this.holder());
        dest.writeString(this.last4());
        dest.writeList(this.tokens());
        // The default flag is nullable, so a marker int comes first. A 1 means null and nothing
        // follows; a 0 means the value follows as an int, which the reader casts back to short.
        // writeInt above unboxes cardId, so cardId must not be null.
        if (this.isDefault() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.isDefault().intValue());
        }
    }

    AutoValue_CardV2(Integer cardId, String brand, String holder, String last4, List<CardToken> tokens, Short isDefault) {
        super(cardId, brand, holder, last4, tokens, isDefault);
    }

}
