/*
 * Holds one QR code record of twenty-two optional values, each of which may be null, and keeps
 * them unchanged after construction. Values are collected through the nested Builder, and build()
 * passes them in declaration order to the AutoValue_SmartQrCode constructor, which ends in this
 * class's constructor. Accessors return the stored references. equals, hashCode and toString all
 * walk the same twenty-two fields in that same order. Nothing is validated or defaulted, so an
 * unset value reads back as null.
 */
package com.fenrilio.shared.model.parkingLot;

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
 * Any SmartQrCode can stand on the right of equals, because comparison reads the other side only
 * through its accessors and never through its fields.
 */
abstract class $$AutoValue_SmartQrCode extends SmartQrCode {

  private final CustomData customData;
  private final String type;
  private final Long id;
  private final String status;
  private final String qrCode;
  private final ParkingLot parkingLot;
  private final CheckIn checkIn;
  private final CheckOut checkOut;
  private final String checkInDate;
  private final String checkOutDate;
  private final BluetoothParameters bluetoothParameters;
  private final GeoSek geoSek;
  private final BigDecimal amount;
  /**
   * Kept apart from qrCode: the two are set, stored, printed, compared and hashed on their own, so
   * equal qrCode values do not make two records equal if their qr_code values differ.
   */
  private final String qr_code;
  private final Long expires;
  private final String qrType;
  private final Bus bus;
  private final Station station;
  private final Valet valet;
  private final Toll toll;
  private final List<Product> products;
  private final Zone zone;

  /**
   * Stores each argument as given, with no null check and no copy, so a null for any parameter is
   * kept and later returned as null.
   */
  $$AutoValue_SmartQrCode(
      CustomData customData,
      String type,
      Long id,
      String status,
      String qrCode,
      ParkingLot parkingLot,
      CheckIn checkIn,
      CheckOut checkOut,
      String checkInDate,
      String checkOutDate,
      BluetoothParameters bluetoothParameters,
      GeoSek geoSek,
      BigDecimal amount,
      String qr_code,
      Long expires,
      String qrType,
      Bus bus,
      Station station,
      Valet valet,
      Toll toll,
      List<Product> products,
      Zone zone) {
    this.customData = customData;
    this.type = type;
    this.id = id;
    this.status = status;
    this.qrCode = qrCode;
    this.parkingLot = parkingLot;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.bluetoothParameters = bluetoothParameters;
    this.geoSek = geoSek;
    this.amount = amount;
    this.qr_code = qr_code;
    this.expires = expires;
    this.qrType = qrType;
    this.bus = bus;
    this.station = station;
    this.valet = valet;
    this.toll = toll;
    // Only the list reference is kept. If the caller later adds to or removes from that list,
    // products(), toString, equals and hashCode all see the new contents.
    this.products = products;
    this.zone = zone;
  }

  @Override
  public CustomData customData() {
    return customData;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String qrCode() {
    return qrCode;
  }

  @Override
  public ParkingLot parkingLot() {
    return parkingLot;
  }

  @Override
  public CheckIn checkIn() {
    return checkIn;
  }

  @Override
  public CheckOut checkOut() {
    return checkOut;
  }

  @Override
  public String checkInDate() {
    return checkInDate;
  }

  @Override
  public String checkOutDate() {
    return checkOutDate;
  }

  @Override
  public BluetoothParameters bluetoothParameters() {
    return bluetoothParameters;
  }

  @Override
  public GeoSek geoSek() {
    return geoSek;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String qr_code() {
    return qr_code;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public String qrType() {
    return qrType;
  }

  @Override
  public Bus bus() {
    return bus;
  }

  @Override
  public Station station() {
    return station;
  }

  @Override
  public Valet valet() {
    return valet;
  }

  @Override
  public Toll toll() {
    return toll;
  }

  @Override
  public List<Product> products() {
    // Returns the same list object that was passed in, not a copy, so a change made through it
    // changes this record's equality and hash.
    return products;
  }

  @Override
  public Zone zone() {
    return zone;
  }

  @Override
  public String toString() {
    // Uses string concatenation, so a null field prints as "null" and is not left out. Fields
    // appear in declaration order, each separated by ", ".
    return "SmartQrCode{"
        + "customData=" + customData + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "status=" + status + ", "
        + "qrCode=" + qrCode + ", "
        + "parkingLot=" + parkingLot + ", "
        + "checkIn=" + checkIn + ", "
        + "checkOut=" + checkOut + ", "
        + "checkInDate=" + checkInDate + ", "
        + "checkOutDate=" + checkOutDate + ", "
        + "bluetoothParameters=" + bluetoothParameters + ", "
        + "geoSek=" + geoSek + ", "
        + "amount=" + amount + ", "
        + "qr_code=" + qr_code + ", "
        + "expires=" + expires + ", "
        + "qrType=" + qrType + ", "
        + "bus=" + bus + ", "
        + "station=" + station + ", "
        + "valet=" + valet + ", "
        + "toll=" + toll + ", "
        + "products=" + products + ", "
        + "zone=" + zone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // An object that is not a SmartQrCode, including null, fails this test and falls through to
    // false.
    if (o instanceof SmartQrCode) {
      SmartQrCode that = (SmartQrCode) o;
      // Each field matches if both sides are null, or if this side's equals accepts the other
      // side's value. The && chain stops at the first mismatch. amount uses BigDecimal.equals,
      // which also compares scale, so 1.0 and 1.00 count as different amounts.
      return (this.customData == null ? that.customData() == null : this.customData.equals(that.customData()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.qrCode == null ? that.qrCode() == null : this.qrCode.equals(that.qrCode()))
          && (this.parkingLot == null ? that.parkingLot() == null : this.parkingLot.equals(that.parkingLot()))
          && (this.checkIn == null ? that.checkIn() == null : this.checkIn.equals(that.checkIn()))
          && (this.checkOut == null ? that.checkOut() == null : this.checkOut.equals(that.checkOut()))
          && (this.checkInDate == null ? that.checkInDate() == null : this.checkInDate.equals(that.checkInDate()))
          && (this.checkOutDate == null ? that.checkOutDate() == null : this.checkOutDate.equals(that.checkOutDate()))
          && (this.bluetoothParameters == null ? that.bluetoothParameters() == null : this.bluetoothParameters.equals(that.bluetoothParameters()))
          && (this.geoSek == null ? that.geoSek() == null : this.geoSek.equals(that.geoSek()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.qr_code == null ? that.qr_code() == null : this.qr_code.equals(that.qr_code()))
          && (this.expires == null ? that.expires() == null : this.expires.equals(that.expires()))
          && (this.qrType == null ? that.qrType() == null : this.qrType.equals(that.qrType()))
          && (this.bus == null ? that.bus() == null : this.bus.equals(that.bus()))
          && (this.station == null ? that.station() == null : this.station.equals(that.station()))
          && (this.valet == null ? that.valet() == null : this.valet.equals(that.valet()))
          && (this.toll == null ? that.toll() == null : this.toll.equals(that.toll()))
          && (this.products == null ? that.products() == null : this.products.equals(that.products()))
          && (this.zone == null ? that.zone() == null : this.zone.equals(that.zone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order that equals checks them, and each null adds 0. Because of
    // this, records that are equal always get the same hash. Changing the order changes every hash
    // value but keeps that rule.
    int h$ = 1;
    // Multiply then XOR, once per field. With a null customData the value stays at 1 * 1000003 =
    // 1000003. The next step gives 1000003 * 1000003 = 1000006000009, which wraps in int
    // arithmetic to -721379959 before type's hash is XORed in.
    h$ *= 1000003;
    h$ ^= (customData == null) ? 0 : customData.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (qrCode == null) ? 0 : qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= (parkingLot == null) ? 0 : parkingLot.hashCode();
    h$ *= 1000003;
    h$ ^= (checkIn == null) ? 0 : checkIn.hashCode();
    h$ *= 1000003;
    h$ ^= (checkOut == null) ? 0 : checkOut.hashCode();
    h$ *= 1000003;
    h$ ^= (checkInDate == null) ? 0 : checkInDate.hashCode();
    h$ *= 1000003;
    h$ ^= (checkOutDate == null) ? 0 : checkOutDate.hashCode();
    h$ *= 1000003;
    h$ ^= (bluetoothParameters == null) ? 0 : bluetoothParameters.hashCode();
    h$ *= 1000003;
    h$ ^= (geoSek == null) ? 0 : geoSek.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (qr_code == null) ? 0 : qr_code.hashCode();
    h$ *= 1000003;
    h$ ^= (expires == null) ? 0 : expires.hashCode();
    h$ *= 1000003;
    h$ ^= (qrType == null) ? 0 : qrType.hashCode();
    h$ *= 1000003;
    h$ ^= (bus == null) ? 0 : bus.hashCode();
    h$ *= 1000003;
    h$ ^= (station == null) ? 0 : station.hashCode();
    h$ *= 1000003;
    h$ ^= (valet == null) ? 0 : valet.hashCode();
    h$ *= 1000003;
    h$ ^= (toll == null) ? 0 : toll.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : products.hashCode();
    h$ *= 1000003;
    h$ ^= (zone == null) ? 0 : zone.hashCode();
    // Overflow is expected here and simply wraps. The result depends on every field's own
    // hashCode, so a mutable field such as products changes this hash whenever its contents
    // change.
    return h$;
  }

  /**
   * Every value starts as null and is changed only by its setter. Calling a setter again replaces
   * the earlier value, and each setter returns this so calls can be chained.
   */
  static class Builder extends SmartQrCode.Builder {
    private CustomData customData;
    private String type;
    private Long id;
    private String status;
    private String qrCode;
    private ParkingLot parkingLot;
    private CheckIn checkIn;
    private CheckOut checkOut;
    private String checkInDate;
    private String checkOutDate;
    private BluetoothParameters bluetoothParameters;
    private GeoSek geoSek;
    private BigDecimal amount;
    private String qr_code;
    private Long expires;
    private String qrType;
    private Bus bus;
    private Station station;
    private Valet valet;
    private Toll toll;
    /**
     * Holds the caller's list reference until build(). Records built from the same builder
     * therefore share this one list.
     */
    private List<Product> products;
    private Zone zone;

    /**
     * Accepts null, which simply clears any earlier value. The same holds for every setter below.
     */
    @Override
    public SmartQrCode.Builder setCustomData(CustomData customData) {
      this.customData = customData;
      return this;
    }

    @Override
    public SmartQrCode.Builder setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public SmartQrCode.Builder setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public SmartQrCode.Builder setStatus(String status) {
      this.status = status;
      return this;
    }

    @Override
    public SmartQrCode.Builder setQrCode(String qrCode) {
      this.qrCode = qrCode;
      return this;
    }

    @Override
    public SmartQrCode.Builder setParkingLot(ParkingLot parkingLot) {
      this.parkingLot = parkingLot;
      return this;
    }

    @Override
    public SmartQrCode.Builder setCheckIn(CheckIn checkIn) {
      this.checkIn = checkIn;
      return this;
    }

    @Override
    public SmartQrCode.Builder setCheckOut(CheckOut checkOut) {
      this.checkOut = checkOut;
      return this;
    }

    @Override
    public SmartQrCode.Builder setCheckInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }

    @Override
    public SmartQrCode.Builder setCheckOutDate(String checkOutDate) {
      this.checkOutDate = checkOutDate;
      return this;
    }

    @Override
    public SmartQrCode.Builder setBluetoothParameters(BluetoothParameters bluetoothParameters) {
      this.bluetoothParameters = bluetoothParameters;
      return this;
    }

    @Override
    public SmartQrCode.Builder setGeoSek(GeoSek geoSek) {
      this.geoSek = geoSek;
      return this;
    }

    @Override
    public SmartQrCode.Builder setAmount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public SmartQrCode.Builder setQr_code(String qr_code) {
      this.qr_code = qr_code;
      return this;
    }

    @Override
    public SmartQrCode.Builder setExpires(Long expires) {
      this.expires = expires;
      return this;
    }

    @Override
    public SmartQrCode.Builder setQrType(String qrType) {
      this.qrType = qrType;
      return this;
    }

    @Override
    public SmartQrCode.Builder setBus(Bus bus) {
      this.bus = bus;
      return this;
    }

    @Override
    public SmartQrCode.Builder setStation(Station station) {
      this.station = station;
      return this;
    }

    @Override
    public SmartQrCode.Builder setValet(Valet valet) {
      this.valet = valet;
      return this;
    }

    @Override
    public SmartQrCode.Builder setToll(Toll toll) {
      this.toll = toll;
      return this;
    }

    @Override
    public SmartQrCode.Builder setProducts(List<Product> products) {
      this.products = products;
      return this;
    }

    @Override
    public SmartQrCode.Builder setZone(Zone zone) {
      this.zone = zone;
      return this;
    }

    /**
     * No field is required, so a builder with nothing set yields a record whose fields are all
     * null. The builder keeps its state, and it can be changed and built again.
     */
    @Override
    public SmartQrCode build() {
      // Arguments must follow the constructor's parameter order. Several neighbours have the same
      // type: type, status and qrCode are all Strings, and id and expires are both Longs. A
      // swapped pair would still compile and would silently put values into the wrong fields.
      return new AutoValue_SmartQrCode(
          this.customData,
          this.type,
          this.id,
          this.status,
          this.qrCode,
          this.parkingLot,
          this.checkIn,
          this.checkOut,
          this.checkInDate,
          this.checkOutDate,
          this.bluetoothParameters,
          this.geoSek,
          this.amount,
          this.qr_code,
          this.expires,
          this.qrType,
          this.bus,
          this.station,
          this.valet,
          this.toll,
          this.products,
          this.zone);
    }
  }

}
