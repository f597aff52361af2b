/*
 * Carries an address string and three Jalnonex tokens across a Parcel by writing them in a fixed
 * order in writeToParcel and reading them back in that same order in CREATOR.createFromParcel. The
 * address is the only field guarded by a presence flag; the three tokens are written as nested
 * parcelables.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_JalnonexKeys extends $AutoValue_JalnonexKeys {
    AutoValue_JalnonexKeys(
            String address,
            Jalnonex tokenOpen,
            Jalnonex tokenClose,
            Jalnonex tokenStatus) {
        super(address, tokenOpen, tokenClose, tokenStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An int flag precedes the address: 1 means null and no string follows, 0 means the string
        // follows; createFromParcel reads this flag first, so both sides must stay in step.
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        // Each token may be null. The reader resolves the Jalnonex class with this package's class
        // loader.
        dest.writeParcelable(tokenOpen(), flags);
        dest.writeParcelable(tokenClose(), flags);
        dest.writeParcelable(tokenStatus(), flags);
    }

    public static final Parcelable.Creator<AutoValue_JalnonexKeys> CREATOR = new Parcelable.Creator<AutoValue_JalnonexKeys>() {
        @Override
        public AutoValue_JalnonexKeys createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads happen in exactly the
            // order writeToParcel wrote them: flag, optional address, then the open, close and
            // status tokens.
            return new AutoValue_JalnonexKeys(
                    in.readInt() == 0 ? in.readString() : null,
                    (Jalnonex) in.readParcelable(JalnonexKeys.class.getClassLoader()),
                    (Jalnonex) in.readParcelable(JalnonexKeys.class.getClassLoader()),
                    (Jalnonex) in.readParcelable(JalnonexKeys.class.getClassLoader()));
        }

        @Override
        public AutoValue_JalnonexKeys[] newArray(int size) {
            return new AutoValue_JalnonexKeys[size];
        }
    };
}
