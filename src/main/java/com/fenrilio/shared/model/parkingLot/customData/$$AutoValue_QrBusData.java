/*
 * Holds a QrBusData value: an int qrType plus route id, stop id and stop name strings, none of
 * which may be null. The constructor rejects a null string with a NullPointerException naming the
 * field, so equals and hashCode call methods on the fields without null guards. The Builder
 * applies the rule twice. Each string setter throws on null at once, and build throws
 * IllegalStateException listing every property never set before it constructs AutoValue_QrBusData.
 */
package com.fenrilio.shared.model.parkingLot.customData;

 abstract class $$AutoValue_QrBusData extends QrBusData {

  /**
   * qrType is a primitive, so the value itself has no null state; only the Builder tracks whether
   * it was supplied.
   */
  private final int qrType;
  private final String routeId;
  private final String stopId;
  private final String stopName;

   $$AutoValue_QrBusData(
      int qrType,
      String routeId,
      String stopId,
      String stopName) {
    this.qrType = qrType;
    // The checks run in field order, so when several strings are null the exception names the
    // first one, routeId.
    if (routeId == null) {
      throw new NullPointerException("Null routeId");
    }
    this.routeId = routeId;
    if (stopId == null) {
      throw new NullPointerException("Null stopId");
    }
    this.stopId = stopId;
    if (stopName == null) {
      throw new NullPointerException("Null stopName");
    }
    this.stopName = stopName;
  }

  @Override
  public int qrType() {
    return qrType;
  }

  @Override
  public String routeId() {
    return routeId;
  }

  @Override
  public String stopId() {
    return stopId;
  }

  @Override
  public String stopName() {
    return stopName;
  }

  @Override
  public String toString() {
    return "QrBusData{"
        + "qrType=" + qrType + ", "
        + "routeId=" + routeId + ", "
        + "stopId=" + stopId + ", "
        + "stopName=" + stopName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QrBusData) {
      QrBusData that = (QrBusData) o;
      // No null guards are needed here because the constructor guarantees all three strings are
      // non-null.
      return (this.qrType == that.qrType())
          && (this.routeId.equals(that.routeId()))
          && (this.stopId.equals(that.stopId()))
          && (this.stopName.equals(that.stopName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // qrType is XORed in directly as its own hash.
    h$ ^= qrType;
    h$ *= 1000003;
    h$ ^= routeId.hashCode();
    h$ *= 1000003;
    h$ ^= stopId.hashCode();
    h$ *= 1000003;
    h$ ^= stopName.hashCode();
    return h$;
  }

  static class Builder extends QrBusData.Builder {
    /**
     * Unlike the primitive field, this is a boxed Integer, so null means qrType was never set. A
     * supplied value of 0 still counts as set.
     */
    private Integer qrType;
    private String routeId;
    private String stopId;
    private String stopName;
    Builder() {
    }
    @Override
    public QrBusData.Builder setQrType(int qrType) {
      this.qrType = qrType;
      return this;
    }
    @Override
    public QrBusData.Builder setRouteId(String routeId) {
      if (routeId == null) {
        throw new NullPointerException("Null routeId");
      }
      this.routeId = routeId;
      return this;
    }
    @Override
    public QrBusData.Builder setStopId(String stopId) {
      if (stopId == null) {
        throw new NullPointerException("Null stopId");
      }
      this.stopId = stopId;
      return this;
    }
    @Override
    public QrBusData.Builder setStopName(String stopName) {
      if (stopName == null) {
        throw new NullPointerException("Null stopName");
      }
      this.stopName = stopName;
      return this;
    }
    @Override
    public QrBusData build() {
      // Collects every missing name rather than stopping at the first. For example, a builder
      // given only qrType fails with "Missing required properties: routeId stopId stopName".
      String missing = "";
      if (qrType == null) {
        missing += " qrType";
      }
      if (routeId == null) {
        missing += " routeId";
      }
      if (stopId == null) {
        missing += " stopId";
      }
      if (stopName == null) {
        missing += " stopName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.qrType auto-unboxes here; the check above guarantees it is non-null.
      return new AutoValue_QrBusData(
          this.qrType,
          this.routeId,
          this.stopId,
          this.stopName);
    }
  }

}
