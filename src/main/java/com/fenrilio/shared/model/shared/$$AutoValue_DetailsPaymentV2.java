package com.fenrilio.shared.model.shared;

/**
 * Value type of DetailsPaymentV2. All properties may be null.
 */
abstract class $$AutoValue_DetailsPaymentV2 extends DetailsPaymentV2 {

  private final String service;

  private final String unit;

  private final String plate;

  private final String parkingLot;

  private final String plan;

  private final Integer paidPeriod;

  private final String chargeDate;

  private final String periodEndDate;

  private final String valet;

  private final VehicleValet vehicle;

  private final Long checkInDate;

  private final Long checkOutDate;

  private final String checkInDateLocal;

  private final String checkOutDateLocal;

  private final String city;

  private final String spot;

  private final Integer paidTime;

  private final String licensePlate;

  private final String expiresLocal;

  private final String paymentDateLocal;

  $$AutoValue_DetailsPaymentV2(
      String service,
      String unit,
      String plate,
      String parkingLot,
      String plan,
      Integer paidPeriod,
      String chargeDate,
      String periodEndDate,
      String valet,
      VehicleValet vehicle,
      Long checkInDate,
      Long checkOutDate,
      String checkInDateLocal,
      String checkOutDateLocal,
      String city,
      String spot,
      Integer paidTime,
      String licensePlate,
      String expiresLocal,
      String paymentDateLocal) {
    this.service = service;
    this.unit = unit;
    this.plate = plate;
    this.parkingLot = parkingLot;
    this.plan = plan;
    this.paidPeriod = paidPeriod;
    this.chargeDate = chargeDate;
    this.periodEndDate = periodEndDate;
    this.valet = valet;
    this.vehicle = vehicle;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.checkInDateLocal = checkInDateLocal;
    this.checkOutDateLocal = checkOutDateLocal;
    this.city = city;
    this.spot = spot;
    this.paidTime = paidTime;
    this.licensePlate = licensePlate;
    this.expiresLocal = expiresLocal;
    this.paymentDateLocal = paymentDateLocal;
  }

  @Override
  public String service() {
    return service;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Override
  public String plate() {
    return plate;
  }

  @Override
  public String parkingLot() {
    return parkingLot;
  }

  @Override
  public String plan() {
    return plan;
  }

  @Override
  public Integer paidPeriod() {
    return paidPeriod;
  }

  @Override
  public String chargeDate() {
    return chargeDate;
  }

  @Override
  public String periodEndDate() {
    return periodEndDate;
  }

  @Override
  public String valet() {
    return valet;
  }

  @Override
  public VehicleValet vehicle() {
    return vehicle;
  }

  @Override
  public Long checkInDate() {
    return checkInDate;
  }

  @Override
  public Long checkOutDate() {
    return checkOutDate;
  }

  @Override
  public String checkInDateLocal() {
    return checkInDateLocal;
  }

  @Override
  public String checkOutDateLocal() {
    return checkOutDateLocal;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String spot() {
    return spot;
  }

  @Override
  public Integer paidTime() {
    return paidTime;
  }

  @Override
  public String licensePlate() {
    return licensePlate;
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
    return "DetailsPaymentV2{"
        + "service=" + service + ", "
        + "unit=" + unit + ", "
        + "plate=" + plate + ", "
        + "parkingLot=" + parkingLot + ", "
        + "plan=" + plan + ", "
        + "paidPeriod=" + paidPeriod + ", "
        + "chargeDate=" + chargeDate + ", "
        + "periodEndDate=" + periodEndDate + ", "
        + "valet=" + valet + ", "
        + "vehicle=" + vehicle + ", "
        + "checkInDate=" + checkInDate + ", "
        + "checkOutDate=" + checkOutDate + ", "
        + "checkInDateLocal=" + checkInDateLocal + ", "
        + "checkOutDateLocal=" + checkOutDateLocal + ", "
        + "city=" + city + ", "
        + "spot=" + spot + ", "
        + "paidTime=" + paidTime + ", "
        + "licensePlate=" + licensePlate + ", "
        + "expiresLocal=" + expiresLocal + ", "
        + "paymentDateLocal=" + paymentDateLocal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DetailsPaymentV2) {
      DetailsPaymentV2 that = (DetailsPaymentV2) o;
      return (this.service == null ? that.service() == null : this.service.equals(that.service()))
          && (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()))
          && (this.plate == null ? that.plate() == null : this.plate.equals(that.plate()))
          && (this.parkingLot == null ? that.parkingLot() == null : this.parkingLot.equals(that.parkingLot()))
          && (this.plan == null ? that.plan() == null : this.plan.equals(that.plan()))
          && (this.paidPeriod == null ? that.paidPeriod() == null : this.paidPeriod.equals(that.paidPeriod()))
          && (this.chargeDate == null ? that.chargeDate() == null : this.chargeDate.equals(that.chargeDate()))
          && (this.periodEndDate == null ? that.periodEndDate() == null : this.periodEndDate.equals(that.periodEndDate()))
          && (this.valet == null ? that.valet() == null : this.valet.equals(that.valet()))
          && (this.vehicle == null ? that.vehicle() == null : this.vehicle.equals(that.vehicle()))
          && (this.checkInDate == null ? that.checkInDate() == null : this.checkInDate.equals(that.checkInDate()))
          && (this.checkOutDate == null ? that.checkOutDate() == null : this.checkOutDate.equals(that.checkOutDate()))
          && (this.checkInDateLocal == null ? that.checkInDateLocal() == null : this.checkInDateLocal.equals(that.checkInDateLocal()))
          && (this.checkOutDateLocal == null ? that.checkOutDateLocal() == null : this.checkOutDateLocal.equals(that.checkOutDateLocal()))
          && (this.city == null ? that.city() == null : this.city.equals(that.city()))
          && (this.spot == null ? that.spot() == null : this.spot.equals(that.spot()))
          && (this.paidTime == null ? that.paidTime() == null : this.paidTime.equals(that.paidTime()))
          && (this.licensePlate == null ? that.licensePlate() == null : this.licensePlate.equals(that.licensePlate()))
          && (this.expiresLocal == null ? that.expiresLocal() == null : this.expiresLocal.equals(that.expiresLocal()))
          && (this.paymentDateLocal == null ? that.paymentDateLocal() == null : this.paymentDateLocal.equals(that.paymentDateLocal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (service == null) ? 0 : service.hashCode();
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= (plate == null) ? 0 : plate.hashCode();
    h$ *= 1000003;
    h$ ^= (parkingLot == null) ? 0 : parkingLot.hashCode();
    h$ *= 1000003;
    h$ ^= (plan == null) ? 0 : plan.hashCode();
    h$ *= 1000003;
    h$ ^= (paidPeriod == null) ? 0 : paidPeriod.hashCode();
    h$ *= 1000003;
    h$ ^= (chargeDate == null) ? 0 : chargeDate.hashCode();
    h$ *= 1000003;
    h$ ^= (periodEndDate == null) ? 0 : periodEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (valet == null) ? 0 : valet.hashCode();
    h$ *= 1000003;
    h$ ^= (vehicle == null) ? 0 : vehicle.hashCode();
    h$ *= 1000003;
    h$ ^= (checkInDate == null) ? 0 : checkInDate.hashCode();
    h$ *= 1000003;
    h$ ^= (checkOutDate == null) ? 0 : checkOutDate.hashCode();
    h$ *= 1000003;
    h$ ^= (checkInDateLocal == null) ? 0 : checkInDateLocal.hashCode();
    h$ *= 1000003;
    h$ ^= (checkOutDateLocal == null) ? 0 : checkOutDateLocal.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (spot == null) ? 0 : spot.hashCode();
    h$ *= 1000003;
    h$ ^= (paidTime == null) ? 0 : paidTime.hashCode();
    h$ *= 1000003;
    h$ ^= (licensePlate == null) ? 0 : licensePlate.hashCode();
    h$ *= 1000003;
    h$ ^= (expiresLocal == null) ? 0 : expiresLocal.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentDateLocal == null) ? 0 : paymentDateLocal.hashCode();
    return h$;
  }

  static class Builder extends DetailsPaymentV2.Builder {
    private String service;
    private String unit;
    private String plate;
    private String parkingLot;
    private String plan;
    private Integer paidPeriod;
    private String chargeDate;
    private String periodEndDate;
    private String valet;
    private VehicleValet vehicle;
    private Long checkInDate;
    private Long checkOutDate;
    private String checkInDateLocal;
    private String checkOutDateLocal;
    private String city;
    private String spot;
    private Integer paidTime;
    private String licensePlate;
    private String expiresLocal;
    private String paymentDateLocal;
    Builder() {
    }
    @Override
    public DetailsPaymentV2.Builder setService(String service) {
      this.service = service;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setUnit(String unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setPlate(String plate) {
      this.plate = plate;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setParkingLot(String parkingLot) {
      this.parkingLot = parkingLot;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setPlan(String plan) {
      this.plan = plan;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setPaidPeriod(Integer paidPeriod) {
      this.paidPeriod = paidPeriod;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setChargeDate(String chargeDate) {
      this.chargeDate = chargeDate;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setPeriodEndDate(String periodEndDate) {
      this.periodEndDate = periodEndDate;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setValet(String valet) {
      this.valet = valet;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setVehicle(VehicleValet vehicle) {
      this.vehicle = vehicle;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setCheckInDate(Long checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setCheckOutDate(Long checkOutDate) {
      this.checkOutDate = checkOutDate;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setCheckInDateLocal(String checkInDateLocal) {
      this.checkInDateLocal = checkInDateLocal;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setCheckOutDateLocal(String checkOutDateLocal) {
      this.checkOutDateLocal = checkOutDateLocal;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setSpot(String spot) {
      this.spot = spot;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setPaidTime(Integer paidTime) {
      this.paidTime = paidTime;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setLicensePlate(String licensePlate) {
      this.licensePlate = licensePlate;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setExpiresLocal(String expiresLocal) {
      this.expiresLocal = expiresLocal;
      return this;
    }
    @Override
    public DetailsPaymentV2.Builder setPaymentDateLocal(String paymentDateLocal) {
      this.paymentDateLocal = paymentDateLocal;
      return this;
    }
    @Override
    public DetailsPaymentV2 build() {
      return new AutoValue_DetailsPaymentV2(
          this.service,
          this.unit,
          this.plate,
          this.parkingLot,
          this.plan,
          this.paidPeriod,
          this.chargeDate,
          this.periodEndDate,
          this.valet,
          this.vehicle,
          this.checkInDate,
          this.checkOutDate,
          this.checkInDateLocal,
          this.checkOutDateLocal,
          this.city,
          this.spot,
          this.paidTime,
          this.licensePlate,
          this.expiresLocal,
          this.paymentDateLocal);
    }
  }

}
