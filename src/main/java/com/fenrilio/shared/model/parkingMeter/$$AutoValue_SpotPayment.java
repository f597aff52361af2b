/*
 * Holds one immutable spot payment record: 25 final fields are set once by the constructor and
 * read back through accessor overrides of SpotPayment. Seven fields must be non-null: id,
 * subTotal, tax, total, licensePlate, expires and paymentReceipt. The constructor checks them, and
 * so does the nested Builder, which checks both in its setters and in build; the other 18 may be
 * null. The Builder gathers values through chained setters, and build hands every field, in
 * declaration order, to the AutoValue_SpotPayment constructor. equals, hashCode and toString all
 * walk the 25 fields in that same order, so two payments match only when every field matches.
 */
package com.fenrilio.shared.model.parkingMeter;

import java.math.BigDecimal;

/**
 * Abstract, so it is instantiated only through a subclass; Builder.build creates it as
 * AutoValue_SpotPayment.
 */
abstract class $$AutoValue_SpotPayment extends SpotPayment {

  /**
   * Never null after construction. equals can therefore call this.id.equals and hashCode can call
   * id.hashCode with no null guard; the same holds for every other required field.
   */
  private final Long id;
  private final Long transactionId;
  private final Integer userId;
  private final Integer vehicleId;
  private final Integer zoneId;
  private final Integer parkingMeterId;
  private final Integer multiSpaceZoneId;
  private final Integer paidMinutes;
  /**
   * subTotal, tax and total are stored exactly as given, and this class does no arithmetic on
   * them.
   */
  private final BigDecimal subTotal;
  private final BigDecimal tax;
  private final BigDecimal total;
  private final String licensePlate;
  /**
   * paymentDate may be null, while expires below is required, so code reading a payment must be
   * ready for a missing paymentDate but not a missing expires.
   */
  private final Long paymentDate;
  private final Long expires;
  private final String paymentReceipt;
  private final Integer paymentType;
  /**
   * zone and spot are held as the references passed in, and equality and hashing delegate to Zone
   * and Spot.
   */
  private final Zone zone;
  private final Spot spot;
  private final Integer paidTime;
  /**
   * Each string time form is stored as passed and is never parsed or compared with the Long
   * timestamps inside this class.
   */
  private final String expiresISO;
  private final String paymentDateISO;
  private final String serverTimeISO;
  private final Long serverTime;
  private final String expiresLocal;
  private final String paymentDateLocal;

   /**
    * Package-private. The parameter order must stay in step with the field order and with the call
    * in Builder.build; swapping two parameters of the same type, such as subTotal and tax, would
    * still compile but would silently exchange the values.
    */
   $$AutoValue_SpotPayment(
      Long id,
      Long transactionId,
      Integer userId,
      Integer vehicleId,
      Integer zoneId,
      Integer parkingMeterId,
      Integer multiSpaceZoneId,
      Integer paidMinutes,
      BigDecimal subTotal,
      BigDecimal tax,
      BigDecimal total,
      String licensePlate,
      Long paymentDate,
      Long expires,
      String paymentReceipt,
      Integer paymentType,
      Zone zone,
      Spot spot,
      Integer paidTime,
      String expiresISO,
      String paymentDateISO,
      String serverTimeISO,
      Long serverTime,
      String expiresLocal,
      String paymentDateLocal) {
    // Each required value is checked before it is assigned. A null aborts construction with a
    // NullPointerException naming the field, such as "Null id", so no object with a missing
    // required field ever exists.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // Optional fields are assigned with no check, and null is kept as null.
    this.transactionId = transactionId;
    this.userId = userId;
    this.vehicleId = vehicleId;
    this.zoneId = zoneId;
    this.parkingMeterId = parkingMeterId;
    this.multiSpaceZoneId = multiSpaceZoneId;
    this.paidMinutes = paidMinutes;
    // The same check is applied to subTotal, tax and total in turn; with several nulls, only the
    // first one in field order is reported.
    if (subTotal == null) {
      throw new NullPointerException("Null subTotal");
    }
    this.subTotal = subTotal;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (licensePlate == null) {
      throw new NullPointerException("Null licensePlate");
    }
    this.licensePlate = licensePlate;
    this.paymentDate = paymentDate;
    if (expires == null) {
      throw new NullPointerException("Null expires");
    }
    this.expires = expires;
    if (paymentReceipt == null) {
      throw new NullPointerException("Null paymentReceipt");
    }
    this.paymentReceipt = paymentReceipt;
    this.paymentType = paymentType;
    this.zone = zone;
    this.spot = spot;
    this.paidTime = paidTime;
    this.expiresISO = expiresISO;
    this.paymentDateISO = paymentDateISO;
    this.serverTimeISO = serverTimeISO;
    this.serverTime = serverTime;
    this.expiresLocal = expiresLocal;
    this.paymentDateLocal = paymentDateLocal;
  }

  @Override
  public Long id() {
    // Accessors return the stored references directly; required ones never return null, and
    // optional ones may.
    return id;
  }

  @Override
  public Long transactionId() {
    return transactionId;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public Integer vehicleId() {
    return vehicleId;
  }

  @Override
  public Integer zoneId() {
    return zoneId;
  }

  @Override
  public Integer parkingMeterId() {
    return parkingMeterId;
  }

  @Override
  public Integer multiSpaceZoneId() {
    return multiSpaceZoneId;
  }

  @Override
  public Integer paidMinutes() {
    return paidMinutes;
  }

  @Override
  public BigDecimal subTotal() {
    return subTotal;
  }

  @Override
  public BigDecimal tax() {
    return tax;
  }

  @Override
  public BigDecimal total() {
    return total;
  }

  @Override
  public String licensePlate() {
    return licensePlate;
  }

  @Override
  public Long paymentDate() {
    return paymentDate;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public String paymentReceipt() {
    return paymentReceipt;
  }

  @Override
  public Integer paymentType() {
    return paymentType;
  }

  @Override
  public Zone zone() {
    return zone;
  }

  @Override
  public Spot spot() {
    return spot;
  }

  @Override
  public Integer paidTime() {
    return paidTime;
  }

  @Override
  public String expiresISO() {
    return expiresISO;
  }

  @Override
  public String paymentDateISO() {
    return paymentDateISO;
  }

  @Override
  public String serverTimeISO() {
    return serverTimeISO;
  }

  @Override
  public Long serverTime() {
    return serverTime;
  }

  @Override
  public String expiresLocal() {
    return expiresLocal;
  }

  @Override
  public String paymentDateLocal() {
    return paymentDateLocal;
  }

  @Override
  public String toString() {
    // Prints every field as name=value separated by ", ", with nulls shown as "null". For example,
    // a payment with id 5 and no transactionId starts "SpotPayment{id=5, transactionId=null, ".
    // Zone and Spot appear through their own toString.
    return "SpotPayment{"
        + "id=" + id + ", "
        + "transactionId=" + transactionId + ", "
        + "userId=" + userId + ", "
        + "vehicleId=" + vehicleId + ", "
        + "zoneId=" + zoneId + ", "
        + "parkingMeterId=" + parkingMeterId + ", "
        + "multiSpaceZoneId=" + multiSpaceZoneId + ", "
        + "paidMinutes=" + paidMinutes + ", "
        + "subTotal=" + subTotal + ", "
        + "tax=" + tax + ", "
        + "total=" + total + ", "
        + "licensePlate=" + licensePlate + ", "
        + "paymentDate=" + paymentDate + ", "
        + "expires=" + expires + ", "
        + "paymentReceipt=" + paymentReceipt + ", "
        + "paymentType=" + paymentType + ", "
        + "zone=" + zone + ", "
        + "spot=" + spot + ", "
        + "paidTime=" + paidTime + ", "
        + "expiresISO=" + expiresISO + ", "
        + "paymentDateISO=" + paymentDateISO + ", "
        + "serverTimeISO=" + serverTimeISO + ", "
        + "serverTime=" + serverTime + ", "
        + "expiresLocal=" + expiresLocal + ", "
        + "paymentDateLocal=" + paymentDateLocal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut: an object always equals itself without any field comparison.
    if (o == this) {
      return true;
    }
    // Any SpotPayment is accepted, not only this class, and the other side is read through its
    // accessors. So a different SpotPayment implementation with the same values compares equal,
    // and null fails instanceof and falls through to false.
    if (o instanceof SpotPayment) {
      SpotPayment that = (SpotPayment) o;
      // Required fields are compared directly. Optional ones use a null-aware test: two nulls
      // match, one null against a value does not. BigDecimal.equals also compares scale, so a
      // total of 2.50 does not equal one of 2.5.
      return (this.id.equals(that.id()))
           && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.vehicleId == null) ? (that.vehicleId() == null) : this.vehicleId.equals(that.vehicleId()))
           && ((this.zoneId == null) ? (that.zoneId() == null) : this.zoneId.equals(that.zoneId()))
           && ((this.parkingMeterId == null) ? (that.parkingMeterId() == null) : this.parkingMeterId.equals(that.parkingMeterId()))
           && ((this.multiSpaceZoneId == null) ? (that.multiSpaceZoneId() == null) : this.multiSpaceZoneId.equals(that.multiSpaceZoneId()))
           && ((this.paidMinutes == null) ? (that.paidMinutes() == null) : this.paidMinutes.equals(that.paidMinutes()))
           && (this.subTotal.equals(that.subTotal()))
           && (this.tax.equals(that.tax()))
           && (this.total.equals(that.total()))
           && (this.licensePlate.equals(that.licensePlate()))
           && ((this.paymentDate == null) ? (that.paymentDate() == null) : this.paymentDate.equals(that.paymentDate()))
           && (this.expires.equals(that.expires()))
           && (this.paymentReceipt.equals(that.paymentReceipt()))
           && ((this.paymentType == null) ? (that.paymentType() == null) : this.paymentType.equals(that.paymentType()))
           && ((this.zone == null) ? (that.zone() == null) : this.zone.equals(that.zone()))
           && ((this.spot == null) ? (that.spot() == null) : this.spot.equals(that.spot()))
           && ((this.paidTime == null) ? (that.paidTime() == null) : this.paidTime.equals(that.paidTime()))
           && ((this.expiresISO == null) ? (that.expiresISO() == null) : this.expiresISO.equals(that.expiresISO()))
           && ((this.paymentDateISO == null) ? (that.paymentDateISO() == null) : this.paymentDateISO.equals(that.paymentDateISO()))
           && ((this.serverTimeISO == null) ? (that.serverTimeISO() == null) : this.serverTimeISO.equals(that.serverTimeISO()))
           && ((this.serverTime == null) ? (that.serverTime() == null) : this.serverTime.equals(that.serverTime()))
           && ((this.expiresLocal == null) ? (that.expiresLocal() == null) : this.expiresLocal.equals(that.expiresLocal()))
           && ((this.paymentDateLocal == null) ? (that.paymentDateLocal() == null) : this.paymentDateLocal.equals(that.paymentDateLocal()));
    }
    // Reached for null and for any object that is not a SpotPayment.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
    // hash, with int overflow wrapping silently. For example, the first step with id 5 gives 1 *
    // 1000003 = 1000003, and XOR 5 gives 1000006.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // An optional null field contributes 0. This mirrors the null handling in equals, so equal
    // payments always produce equal hashes.
    h ^= (transactionId == null) ? 0 : this.transactionId.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (vehicleId == null) ? 0 : this.vehicleId.hashCode();
    h *= 1000003;
    h ^= (zoneId == null) ? 0 : this.zoneId.hashCode();
    h *= 1000003;
    h ^= (parkingMeterId == null) ? 0 : this.parkingMeterId.hashCode();
    h *= 1000003;
    h ^= (multiSpaceZoneId == null) ? 0 : this.multiSpaceZoneId.hashCode();
    h *= 1000003;
    h ^= (paidMinutes == null) ? 0 : this.paidMinutes.hashCode();
    h *= 1000003;
    // BigDecimal hashes depend on scale as its equals does, so 2.5 and 2.50 hash differently,
    // which matches the comparison in equals.
    h ^= subTotal.hashCode();
    h *= 1000003;
    h ^= tax.hashCode();
    h *= 1000003;
    h ^= total.hashCode();
    h *= 1000003;
    h ^= licensePlate.hashCode();
    h *= 1000003;
    h ^= (paymentDate == null) ? 0 : this.paymentDate.hashCode();
    h *= 1000003;
    h ^= expires.hashCode();
    h *= 1000003;
    h ^= paymentReceipt.hashCode();
    h *= 1000003;
    h ^= (paymentType == null) ? 0 : this.paymentType.hashCode();
    h *= 1000003;
    // Zone and Spot hashes come from their own hashCode, so equal payments hash alike only if
    // those types keep hashCode consistent with equals.
    h ^= (zone == null) ? 0 : this.zone.hashCode();
    h *= 1000003;
    h ^= (spot == null) ? 0 : this.spot.hashCode();
    h *= 1000003;
    h ^= (paidTime == null) ? 0 : this.paidTime.hashCode();
    h *= 1000003;
    h ^= (expiresISO == null) ? 0 : this.expiresISO.hashCode();
    h *= 1000003;
    h ^= (paymentDateISO == null) ? 0 : this.paymentDateISO.hashCode();
    h *= 1000003;
    h ^= (serverTimeISO == null) ? 0 : this.serverTimeISO.hashCode();
    h *= 1000003;
    h ^= (serverTime == null) ? 0 : this.serverTime.hashCode();
    h *= 1000003;
    h ^= (expiresLocal == null) ? 0 : this.expiresLocal.hashCode();
    h *= 1000003;
    h ^= (paymentDateLocal == null) ? 0 : this.paymentDateLocal.hashCode();
    return h;
  }

  /**
   * Mutable collector with plain unsynchronized fields that all start null. Each setter stores one
   * value and returns this builder so calls can be chained.
   */
  static class Builder extends SpotPayment.Builder {
    private Long id;
    private Long transactionId;
    private Integer userId;
    private Integer vehicleId;
    private Integer zoneId;
    private Integer parkingMeterId;
    private Integer multiSpaceZoneId;
    private Integer paidMinutes;
    private BigDecimal subTotal;
    private BigDecimal tax;
    private BigDecimal total;
    private String licensePlate;
    private Long paymentDate;
    private Long expires;
    private String paymentReceipt;
    private Integer paymentType;
    private Zone zone;
    private Spot spot;
    private Integer paidTime;
    private String expiresISO;
    private String paymentDateISO;
    private String serverTimeISO;
    private Long serverTime;
    private String expiresLocal;
    private String paymentDateLocal;
    Builder() {
    }
    @Override
    public SpotPayment.Builder setId(Long id) {
      // Required setters reject null at once with the same message the constructor uses. The error
      // therefore surfaces at the call that passed it rather than later at build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SpotPayment.Builder setTransactionId(Long transactionId) {
      // Optional setters accept null, and passing null clears any value set earlier.
      this.transactionId = transactionId;
      return this;
    }
    @Override
    public SpotPayment.Builder setUserId(Integer userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public SpotPayment.Builder setVehicleId(Integer vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }
    @Override
    public SpotPayment.Builder setZoneId(Integer zoneId) {
      this.zoneId = zoneId;
      return this;
    }
    @Override
    public SpotPayment.Builder setParkingMeterId(Integer parkingMeterId) {
      this.parkingMeterId = parkingMeterId;
      return this;
    }
    @Override
    public SpotPayment.Builder setMultiSpaceZoneId(Integer multiSpaceZoneId) {
      this.multiSpaceZoneId = multiSpaceZoneId;
      return this;
    }
    @Override
    public SpotPayment.Builder setPaidMinutes(Integer paidMinutes) {
      this.paidMinutes = paidMinutes;
      return this;
    }
    @Override
    public SpotPayment.Builder setSubTotal(BigDecimal subTotal) {
      // Like setId, this rejects null, so after a successful call subTotal can no longer return to
      // null on this builder.
      if (subTotal == null) {
        throw new NullPointerException("Null subTotal");
      }
      this.subTotal = subTotal;
      return this;
    }
    @Override
    public SpotPayment.Builder setTax(BigDecimal tax) {
      if (tax == null) {
        throw new NullPointerException("Null tax");
      }
      this.tax = tax;
      return this;
    }
    @Override
    public SpotPayment.Builder setTotal(BigDecimal total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    @Override
    public SpotPayment.Builder setLicensePlate(String licensePlate) {
      if (licensePlate == null) {
        throw new NullPointerException("Null licensePlate");
      }
      this.licensePlate = licensePlate;
      return this;
    }
    @Override
    public SpotPayment.Builder setPaymentDate(Long paymentDate) {
      this.paymentDate = paymentDate;
      return this;
    }
    @Override
    public SpotPayment.Builder setExpires(Long expires) {
      // expires is required even though paymentDate is not, so it must be set before build.
      if (expires == null) {
        throw new NullPointerException("Null expires");
      }
      this.expires = expires;
      return this;
    }
    @Override
    public SpotPayment.Builder setPaymentReceipt(String paymentReceipt) {
      // paymentReceipt is the last required setter; its field is also checked in build.
      if (paymentReceipt == null) {
        throw new NullPointerException("Null paymentReceipt");
      }
      this.paymentReceipt = paymentReceipt;
      return this;
    }
    @Override
    public SpotPayment.Builder setPaymentType(Integer paymentType) {
      // paymentType and the setters after it are optional, and none of them check their argument.
      this.paymentType = paymentType;
      return this;
    }
    @Override
    public SpotPayment.Builder setZone(Zone zone) {
      this.zone = zone;
      return this;
    }
    @Override
    public SpotPayment.Builder setSpot(Spot spot) {
      this.spot = spot;
      return this;
    }
    @Override
    public SpotPayment.Builder setPaidTime(Integer paidTime) {
      this.paidTime = paidTime;
      return this;
    }
    @Override
    public SpotPayment.Builder setExpiresISO(String expiresISO) {
      this.expiresISO = expiresISO;
      return this;
    }
    @Override
    public SpotPayment.Builder setPaymentDateISO(String paymentDateISO) {
      this.paymentDateISO = paymentDateISO;
      return this;
    }
    @Override
    public SpotPayment.Builder setServerTimeISO(String serverTimeISO) {
      this.serverTimeISO = serverTimeISO;
      return this;
    }
    @Override
    public SpotPayment.Builder setServerTime(Long serverTime) {
      this.serverTime = serverTime;
      return this;
    }
    @Override
    public SpotPayment.Builder setExpiresLocal(String expiresLocal) {
      this.expiresLocal = expiresLocal;
      return this;
    }
    @Override
    public SpotPayment.Builder setpaymentDateLocal(String paymentDateLocal) {
      this.paymentDateLocal = paymentDateLocal;
      return this;
    }
    @Override
    public SpotPayment build() {
      // Required setters cannot store null, so a null here means the field was never set. Each
      // unset required field appends a space and its name, so one exception reports all of them.
      // For example, with only id and tax unset, the message is "Missing required properties: id
      // tax".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.subTotal == null) {
        missing += " subTotal";
      }
      if (this.tax == null) {
        missing += " tax";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (this.licensePlate == null) {
        missing += " licensePlate";
      }
      if (this.expires == null) {
        missing += " expires";
      }
      if (this.paymentReceipt == null) {
        missing += " paymentReceipt";
      }
      // An IllegalStateException signals a builder used before it was complete, distinct from the
      // NullPointerException raised when null is passed directly.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. The builder is not reset, so calling
      // build again yields an equal payment. Later setter calls do not alter an already built
      // payment, whose fields are final.
      return new AutoValue_SpotPayment(
          this.id,
          this.transactionId,
          this.userId,
          this.vehicleId,
          this.zoneId,
          this.parkingMeterId,
          this.multiSpaceZoneId,
          this.paidMinutes,
          this.subTotal,
          this.tax,
          this.total,
          this.licensePlate,
          this.paymentDate,
          this.expires,
          this.paymentReceipt,
          this.paymentType,
          this.zone,
          this.spot,
          this.paidTime,
          this.expiresISO,
          this.paymentDateISO,
          this.serverTimeISO,
          this.serverTime,
          this.expiresLocal,
          this.paymentDateLocal);
    }
  }

}
