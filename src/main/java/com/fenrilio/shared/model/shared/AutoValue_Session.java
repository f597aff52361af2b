/*
 * Carries a login session through a Parcel: id, token, user id, status, IP address, creation text
 * and the nested User. All seven fields are written and read in one order.
 */
package com.fenrilio.shared.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Session extends $AutoValue_Session {
    AutoValue_Session(
            Long id,
            String token,
            Integer userId,
            Integer status,
            String ipAddress,
            String created,
            User user) {
        super(id, token, userId, status, ipAddress, created, user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id, userId and status go out as primitives with no presence flags, so the three numeric
        // reads in createFromParcel sit at fixed positions.
        dest.writeLong(id());
        dest.writeString(token());
        dest.writeInt(userId());
        dest.writeInt(status());
        dest.writeString(ipAddress());
        dest.writeString(created());
        // The nested User is written last along with its class name, and it is restored last
        // through Session's class loader.
        dest.writeParcelable(user(), flags);
    }

    public static final Parcelable.Creator<AutoValue_Session> CREATOR = new Parcelable.Creator<AutoValue_Session>() {
        @Override
        public AutoValue_Session createFromParcel(Parcel in) {
            return new AutoValue_Session(
                    in.readLong(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    (User) in.readParcelable(Session.class.getClassLoader()));
        }

        @Override
        public AutoValue_Session[] newArray(int size) {
            return new AutoValue_Session[size];
        }
    };
}
