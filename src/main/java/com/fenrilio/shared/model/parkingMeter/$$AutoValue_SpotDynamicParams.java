/*
 * Implements SpotDynamicParams, which holds a license plate, time, expiry, unit price, tax and
 * total as required values and zone, spot and paymentMethod as optional ones. Required fields are
 * checked against null in both the constructor and the builder setters, while optional fields
 * accept null; equals, hashCode and toString treat the two groups accordingly. Builder collects
 * values, and build lists every unset required property before creating
 * AutoValue_SpotDynamicParams.
 */
package com.fenrilio.shared.model.parkingMeter;

import java.math.BigDecimal;

abstract class $$AutoValue_SpotDynamicParams extends SpotDynamicParams {

  private final String licensePlate;

  private final Integer time;

  private final Long expires;

  private final BigDecimal unitPrice;

  private final BigDecimal tax;

  private final BigDecimal total;

  private final String zone;

  private final String spot;

  private final String paymentMethod;

  $$AutoValue_SpotDynamicParams(
      String licensePlate,
      Integer time,
      Long expires,
      BigDecimal unitPrice,
      BigDecimal tax,
      BigDecimal total,
      String zone,
      String spot,
      String paymentMethod) {
    // Required fields are checked in parameter order, so the first null one is the one named in
    // the NullPointerException.
    if (licensePlate == null) {
      throw new NullPointerException("Null licensePlate");
    }
    this.licensePlate = licensePlate;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    if (expires == null) {
      throw new NullPointerException("Null expires");
    }
    this.expires = expires;
    if (unitPrice == null) {
      throw new NullPointerException("Null unitPrice");
    }
    this.unitPrice = unitPrice;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    // zone, spot and paymentMethod are stored without a check and may be null.
    this.zone = zone;
    this.spot = spot;
    this.paymentMethod = paymentMethod;
  }

  @Override
  public String licensePlate() {
    return licensePlate;
  }

  @Override
  public Integer time() {
    return time;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public BigDecimal unitPrice() {
    return unitPrice;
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
  public String zone() {
    return zone;
  }

  @Override
  public String spot() {
    return spot;
  }

  @Override
  public String paymentMethod() {
    return paymentMethod;
  }

  /**
   * Null optional fields print as "null", and BigDecimal values print through their own toString.
   */
  @Override
  public String toString() {
    return "SpotDynamicParams{"
        + "licensePlate=" + licensePlate + ", "
        + "time=" + time + ", "
        + "expires=" + expires + ", "
        + "unitPrice=" + unitPrice + ", "
        + "tax=" + tax + ", "
        + "total=" + total + ", "
        + "zone=" + zone + ", "
        + "spot=" + spot + ", "
        + "paymentMethod=" + paymentMethod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison is by accessor, so it works against any SpotDynamicParams implementation. The
    // BigDecimal fields use BigDecimal.equals, which also compares scale, so a unitPrice of 1.0
    // against 1.00 makes two params unequal.
    if (o instanceof SpotDynamicParams) {
      SpotDynamicParams that = (SpotDynamicParams) o;
      return (this.licensePlate.equals(that.licensePlate()))
           && (this.time.equals(that.time()))
           && (this.expires.equals(that.expires()))
           && (this.unitPrice.equals(that.unitPrice()))
           && (this.tax.equals(that.tax()))
           && (this.total.equals(that.total()))
           && ((this.zone == null) ? (that.zone() == null) : this.zone.equals(that.zone()))
           && ((this.spot == null) ? (that.spot() == null) : this.spot.equals(that.spot()))
           && ((this.paymentMethod == null) ? (that.paymentMethod() == null) : this.paymentMethod.equals(that.paymentMethod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes fields in declaration order: multiply by 1000003, then XOR in the field hash,
    // using 0 for a null optional field. BigDecimal.hashCode also depends on scale, which keeps it
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= licensePlate.hashCode();
    h$ *= 1000003;
    h$ ^= time.hashCode();
    h$ *= 1000003;
    h$ ^= expires.hashCode();
    h$ *= 1000003;
    h$ ^= unitPrice.hashCode();
    h$ *= 1000003;
    h$ ^= tax.hashCode();
    h$ *= 1000003;
    h$ ^= total.hashCode();
    h$ *= 1000003;
    h$ ^= (zone == null) ? 0 : zone.hashCode();
    h$ *= 1000003;
    h$ ^= (spot == null) ? 0 : spot.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
    return h$;
  }

  /**
   * Unset fields stay null. Required setters reject null, so for them null means never set; an
   * optional field may be null either way.
   */
  static class Builder extends SpotDynamicParams.Builder {
    private String licensePlate;
    private Integer time;
    private Long expires;
    private BigDecimal unitPrice;
    private BigDecimal tax;
    private BigDecimal total;
    private String zone;
    private String spot;
    private String paymentMethod;
    Builder() {
    }
    
    @Override
    public SpotDynamicParams.Builder setLicensePlate(String licensePlate) {
      if (licensePlate == null) {
        throw new NullPointerException("Null licensePlate");
      }
      this.licensePlate = licensePlate;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setTime(Integer time) {
      if (time == null) {
        throw new NullPointerException("Null time");
      }
      this.time = time;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setExpires(Long expires) {
      if (expires == null) {
        throw new NullPointerException("Null expires");
      }
      this.expires = expires;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setUnitPrice(BigDecimal unitPrice) {
      if (unitPrice == null) {
        throw new NullPointerException("Null unitPrice");
      }
      this.unitPrice = unitPrice;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setTax(BigDecimal tax) {
      if (tax == null) {
        throw new NullPointerException("Null tax");
      }
      this.tax = tax;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setTotal(BigDecimal total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    
    /**
     * Optional setters accept null, which clears any value set before.
     */
    @Override
    public SpotDynamicParams.Builder setZone(String zone) {
      this.zone = zone;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setSpot(String spot) {
      this.spot = spot;
      return this;
    }
    
    @Override
    public SpotDynamicParams.Builder setPaymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }
    
    @Override
    public SpotDynamicParams build() {
      // Only the six required properties are checked; with only licensePlate and time set, the
      // message reads "Missing required properties: expires unitPrice tax total".
      String missing = "";
      if (this.licensePlate == null) {
        missing += " licensePlate";
      }
      if (this.time == null) {
        missing += " time";
      }
      if (this.expires == null) {
        missing += " expires";
      }
      if (this.unitPrice == null) {
        missing += " unitPrice";
      }
      if (this.tax == null) {
        missing += " tax";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are passed in constructor order, and the constructor repeats the null checks on
      // the required values.
      return new AutoValue_SpotDynamicParams(
          this.licensePlate,
          this.time,
          this.expires,
          this.unitPrice,
          this.tax,
          this.total,
          this.zone,
          this.spot,
          this.paymentMethod);
    }
  }

}
