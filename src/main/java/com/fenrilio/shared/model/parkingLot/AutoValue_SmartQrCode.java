/*
 * Adds Android Parcel support to the SmartQrCode value type. writeToParcel flattens every property
 * into a Parcel in a fixed order, and CREATOR.createFromParcel reads them back in that same order
 * and passes them to the package-private constructor, which hands them unchanged to the
 * $AutoValue_SmartQrCode superclass. Nullable strings, longs and the BigDecimal are written behind
 * an int flag, while nested Parcelables and the product list rely on the Parcel's own null
 * handling. A change to the order or encoding on one side must be mirrored on the other, or every
 * later field is read from the wrong bytes.
 */
package com.fenrilio.shared.model.parkingLot;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fenrilio.shared.model.mobility.Bus;
import com.fenrilio.shared.model.mobility.Station;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.customData.CustomData;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.shared.Product;
import com.fenrilio.shared.model.valet.Valet;

import java.math.BigDecimal;
import java.util.List;

/**
 * Needed because the raw ArrayList returned by readArrayList is passed where a List<Product> is
 * expected, which is an unchecked conversion.
 */
@SuppressWarnings("unchecked")
final class AutoValue_SmartQrCode extends $AutoValue_SmartQrCode {

  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances from a
   * Parcel, so it must keep that name.
   */
  public static final Parcelable.Creator<AutoValue_SmartQrCode> CREATOR = new Parcelable.Creator<AutoValue_SmartQrCode>() {
    @Override
    public AutoValue_SmartQrCode createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so each read consumes the Parcel in exactly
      // the order writeToParcel wrote it. A flag of 0 means a value follows: an id of 42 was
      // written as 0 then 42, while a null type was written as a single 1, so the ternary reads
      // nothing more for it. Nested Parcelables are read with this class's loader so that their
      // own CREATORs can be found.
      return new AutoValue_SmartQrCode(
        (CustomData) in.readParcelable(SmartQrCode.class.getClassLoader()),
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        (ParkingLot) in.readParcelable(SmartQrCode.class.getClassLoader()),
        (CheckIn) in.readParcelable(SmartQrCode.class.getClassLoader()),
        (CheckOut) in.readParcelable(SmartQrCode.class.getClassLoader()),
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readString() : null,
        (BluetoothParameters) in.readParcelable(SmartQrCode.class.getClassLoader()),
        (GeoSek) in.readParcelable(SmartQrCode.class.getClassLoader()),
        in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
        in.readInt() == 0 ? in.readString() : null,
        in.readInt() == 0 ? in.readLong() : null,
        in.readInt() == 0 ? in.readString() : null,
        (Bus) in.readParcelable(SmartQrCode.class.getClassLoader()),
        (Station) in.readParcelable(SmartQrCode.class.getClassLoader()),
        (Valet) in.readParcelable(SmartQrCode.class.getClassLoader()),
        (Toll) in.readParcelable(SmartQrCode.class.getClassLoader()),
        in.readArrayList(SmartQrCode.class.getClassLoader()),
        (Zone) in.readParcelable(SmartQrCode.class.getClassLoader()));
    }

    @Override
    public AutoValue_SmartQrCode[] newArray(int size) {
      // Parcel uses this to build typed arrays of this class; every slot starts out null.
      return new AutoValue_SmartQrCode[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable also records a null value, so Parcelable properties need no separate null
    // flag.
    dest.writeParcelable(customData(), flags);
    // Flag 1 marks null and nothing else is written for the field; flag 0 is followed by the
    // value. createFromParcel tests readInt() == 0 at this same position.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id());
    }
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status());
    }
    if (qrCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(qrCode());
    }
    dest.writeParcelable(parkingLot(), flags);
    dest.writeParcelable(checkIn(), flags);
    dest.writeParcelable(checkOut(), flags);
    if (checkInDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkInDate());
    }
    if (checkOutDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkOutDate());
    }
    dest.writeParcelable(bluetoothParameters(), flags);
    dest.writeParcelable(geoSek(), flags);
    // BigDecimal is not Parcelable, so it goes through Java serialization behind the same flag and
    // is read back with readSerializable and a cast.
    if (amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(amount());
    }
    if (qr_code() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(qr_code());
    }
    if (expires() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(expires());
    }
    if (qrType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(qrType());
    }
    dest.writeParcelable(bus(), flags);
    dest.writeParcelable(station(), flags);
    dest.writeParcelable(valet(), flags);
    dest.writeParcelable(toll(), flags);
    // writeList records a null list or the length followed by each element; readArrayList on the
    // reading side gives back an ArrayList or null.
    dest.writeList(products());
    dest.writeParcelable(zone(), flags);
  }

  /**
   * The parameter order matches both the read order in createFromParcel and the superclass
   * constructor, so adding a property means changing all three in step.
   */
  AutoValue_SmartQrCode(
      CustomData customData,
      @Nullable String type,
      @Nullable Long id,
      @Nullable String status,
      @Nullable String qrCode,
      ParkingLot parkingLot,
      CheckIn checkIn,
      CheckOut checkOut,
      @Nullable String checkInDate,
      @Nullable String checkOutDate,
      BluetoothParameters bluetoothParameters,
      GeoSek geoSek,
      @Nullable BigDecimal amount,
      @Nullable String qr_code,
      @Nullable Long expires,
      @Nullable String qrType,
      Bus bus,
      Station station,
      Valet valet,
      Toll toll,
      @Nullable List<Product> products,
      Zone zone) {
    super(
        customData,
        type,
        id,
        status,
        qrCode,
        parkingLot,
        checkIn,
        checkOut,
        checkInDate,
        checkOutDate,
        bluetoothParameters,
        geoSek,
        amount,
        qr_code,
        expires,
        qrType,
        bus,
        station,
        valet,
        toll,
        products,
        zone);
  }

}
