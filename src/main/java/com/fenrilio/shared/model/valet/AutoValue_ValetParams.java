/*
 * Serializes ValetParams into an Android Parcel and rebuilds it, one field at a time in a single
 * fixed order. writeToParcel writes the values, and createFromParcel in CREATOR reads them back in
 * exactly that order, so adding, removing or reordering a field means changing both sides
 * together. Each of the four nullable fields is preceded by an int marker: 0 when a value follows,
 * 1 when it is null.
 */
package com.fenrilio.shared.model.valet;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

final class AutoValue_ValetParams extends $AutoValue_ValetParams {

    public static final Parcelable.Creator<AutoValue_ValetParams> CREATOR = new Parcelable.Creator<AutoValue_ValetParams>() {
        @Override
        public AutoValue_ValetParams createFromParcel(Parcel in) {
            // Reads mirror writeToParcel one for one. A marker of 1 yields null and consumes
            // nothing more, so the next read lands on the following field.
            return new AutoValue_ValetParams(
                in.readLong()
            , in.readLong()
            , in.readInt() == 0 ? in.readString() : null
            , in.readLong()
            , in.readString()
            , (java.math.BigDecimal) in.readSerializable()
            , (java.math.BigDecimal) in.readSerializable()
            , (java.math.BigDecimal) in.readSerializable()
            , in.readInt() == 0 ? in.readInt() : null
            , in.readInt() == 0 ? in.readString() : null
            , in.readInt() == 0 ? in.readString() : null
);
        }

        @Override
        public AutoValue_ValetParams[] newArray(int size) {
            return new AutoValue_ValetParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // checkInDate, currentDate and elapsedTime are unboxed into writeLong, so each must be
        // non-null here, and the reader always rebuilds them as non-null.
        dest.writeLong(checkInDate());
        dest.writeLong(currentDate());
        if (checkInDateLocal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(checkInDateLocal());
        }
        dest.writeLong(elapsedTime());
        dest.writeString(qrCode());
        dest.writeSerializable(net());
        dest.writeSerializable(tax());
        dest.writeSerializable(total());
        // Example: cardId 42 writes 0 then 42, while a null cardId writes only 1.
        if (cardId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(cardId());
        }
        if (deviceSessionId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(deviceSessionId());
        }
        if (method() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(method());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

  AutoValue_ValetParams(
      java.lang.Long checkInDate,
      java.lang.Long currentDate,
      java.lang.String checkInDateLocal,
      java.lang.Long elapsedTime,
      java.lang.String qrCode,
      java.math.BigDecimal net,
      java.math.BigDecimal tax,
      java.math.BigDecimal total,
      java.lang.Integer cardId,
      java.lang.String deviceSessionId,
      java.lang.String method) {
    super(
        checkInDate,
        currentDate,
        checkInDateLocal,
        elapsedTime,
        qrCode,
        net,
        tax,
        total,
        cardId,
        deviceSessionId,
        method);
  }

}
