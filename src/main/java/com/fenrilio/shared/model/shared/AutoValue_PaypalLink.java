/*
 * Carries three strings, href, rel and method, through a Parcel; they are written and read in that
 * order with no presence flags.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaypalLink extends $AutoValue_PaypalLink {
    AutoValue_PaypalLink(
            String href,
            String rel,
            String method) {
        super(href, rel, method);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString records null itself, so a missing value still comes back as null from
        // readString without an extra flag.
        dest.writeString(href());
        dest.writeString(rel());
        dest.writeString(method());
    }

    public static final Parcelable.Creator<AutoValue_PaypalLink> CREATOR = new Parcelable.Creator<AutoValue_PaypalLink>() {
        @Override
        public AutoValue_PaypalLink createFromParcel(Parcel in) {
            return new AutoValue_PaypalLink(
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_PaypalLink[] newArray(int size) {
            return new AutoValue_PaypalLink[size];
        }
    };
}
