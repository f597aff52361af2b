/*
 * Parcels a login response made of two optional values, an Integer flag and a Long expires, with
 * the values kept by the superclass. Each goes out as a marker int, 1 for null or 0 followed by
 * the value. CREATOR reads these pairs back in the same order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoginWithPhoneResponse extends $AutoValue_LoginWithPhoneResponse {

    public static final Parcelable.Creator<AutoValue_LoginWithPhoneResponse> CREATOR = new Parcelable.Creator<AutoValue_LoginWithPhoneResponse>() {

        public AutoValue_LoginWithPhoneResponse createFromParcel(Parcel source) {
            // For example, a null flag with expires = 1000 is written as 1, then 0, 1000, and
            // reading it yields null and 1000L.
            return new AutoValue_LoginWithPhoneResponse(source.readInt() == 0 ? source.readInt() : null, source.readInt() == 0 ? source.readLong() : null);
        }

        public AutoValue_LoginWithPhoneResponse[] newArray(int size) {
            return new AutoValue_LoginWithPhoneResponse[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (this.useWhatsapp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.useWhatsapp().intValue());
        }
        if (this.expires() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.expires().longValue());
        }
    }

    AutoValue_LoginWithPhoneResponse(Integer useWhatsapp, Long expires) {
        super(useWhatsapp, expires);
    }

}
