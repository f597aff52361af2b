package com.fenrilio.shared.model.mobility;

/**
 * Value type of Bus. All properties may be null.
 */
abstract class $$AutoValue_Bus extends Bus {

  private final String types;

  private final String unit;

  private final String licensePlate;

  $$AutoValue_Bus(
      String types,
      String unit,
      String licensePlate) {
    this.types = types;
    this.unit = unit;
    this.licensePlate = licensePlate;
  }

  @Override
  public String types() {
    return types;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Override
  public String licensePlate() {
    return licensePlate;
  }

  @Override
  public String toString() {
    return "Bus{"
        + "types=" + types + ", "
        + "unit=" + unit + ", "
        + "licensePlate=" + licensePlate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Bus) {
      Bus that = (Bus) o;
      return (this.types == null ? that.types() == null : this.types.equals(that.types()))
          && (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()))
          && (this.licensePlate == null ? that.licensePlate() == null : this.licensePlate.equals(that.licensePlate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (types == null) ? 0 : types.hashCode();
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= (licensePlate == null) ? 0 : licensePlate.hashCode();
    return h$;
  }

  static class Builder extends Bus.Builder {
    private String types;
    private String unit;
    private String licensePlate;
    Builder() {
    }
    @Override
    public Bus.Builder setTypes(String types) {
      this.types = types;
      return this;
    }
    @Override
    public Bus.Builder setUnit(String unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public Bus.Builder setLicensePlate(String licensePlate) {
      this.licensePlate = licensePlate;
      return this;
    }
    @Override
    public Bus build() {
      return new AutoValue_Bus(
          this.types,
          this.unit,
          this.licensePlate);
    }
  }

}
