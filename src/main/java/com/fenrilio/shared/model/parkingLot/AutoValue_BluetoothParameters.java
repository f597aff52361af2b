/*
 * Makes BluetoothParameters parcelable on Android. writeToParcel writes uuid, hw and key as three
 * strings, and CREATOR rebuilds an instance by reading them back into the constructor in that same
 * order. The writes and reads must stay in step, since a Parcel holds values by position, not by
 * name.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
final class AutoValue_BluetoothParameters extends $AutoValue_BluetoothParameters {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid());
        dest.writeString(hw());
        dest.writeString(key());
    }

    AutoValue_BluetoothParameters(
            String uuid,
            final String hw,
            final String key
    ) {
        super(uuid, hw, key);
    }

    public static final Parcelable.Creator<AutoValue_BluetoothParameters> CREATOR = new Parcelable.Creator<AutoValue_BluetoothParameters>() {
        @Override
        public AutoValue_BluetoothParameters createFromParcel(Parcel in) {
            return new AutoValue_BluetoothParameters(in.readString(), in.readString(), in.readString());

        }

        @Override
        public AutoValue_BluetoothParameters[] newArray(int size) {
            return new AutoValue_BluetoothParameters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
