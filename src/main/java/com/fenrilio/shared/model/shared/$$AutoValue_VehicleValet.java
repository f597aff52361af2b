/*
 * Holds a vehicle as four required text fields, color, model, plate and brand, rather than the
 * id-based objects used by the other vehicle types. Every field is checked for null in the
 * constructor and in each setter, and build lists whichever were never set. equals, hashCode and
 * toString all walk the fields in the order color, model, plate, brand, which differs from the
 * order in which the accessors are declared.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_VehicleValet extends VehicleValet {

  private final String color;

  private final String model;

  private final String plate;

  private final String brand;

  $$AutoValue_VehicleValet(
      String color,
      String model,
      String plate,
      String brand) {
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (plate == null) {
      throw new NullPointerException("Null plate");
    }
    this.plate = plate;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
  }

  @Override
  public String brand() {
    return brand;
  }

  @Override
  public String color() {
    return color;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String plate() {
    return plate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleValet) {
      VehicleValet that = (VehicleValet) o;
      // Plain String equality, so case and surrounding spaces matter: a plate "ABC123" does not
      // equal "abc123".
      return this.color.equals(that.color())
          && this.model.equals(that.model())
          && this.plate.equals(that.plate())
          && this.brand.equals(that.brand());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= color.hashCode();
    h$ *= 1000003;
    h$ ^= model.hashCode();
    h$ *= 1000003;
    h$ ^= plate.hashCode();
    h$ *= 1000003;
    h$ ^= brand.hashCode();
    return h$;
  }

  /**
   * Prints values without quoting, for example VehicleValet{color=red, model=sedan, plate=ABC123,
   * brand=B1}; a comma inside a value is printed as is.
   */
  @Override
  public String toString() {
    return "VehicleValet{"
        + "color=" + color + ", "
        + "model=" + model + ", "
        + "plate=" + plate + ", "
        + "brand=" + brand
        + "}";
  }

  /**
   * Starts empty; each setter throws NullPointerException on null before storing, so a field can
   * go from unset to set but never back to unset.
   */
  static class Builder extends VehicleValet.Builder {
    private String color;
    private String model;
    private String plate;
    private String brand;
    @Override
    public VehicleValet.Builder setColor(String color) {
      if (color == null) {
        throw new NullPointerException("Null color");
      }
      this.color = color;
      return this;
    }
    @Override
    public VehicleValet.Builder setModel(String model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public VehicleValet.Builder setPlate(String plate) {
      if (plate == null) {
        throw new NullPointerException("Null plate");
      }
      this.plate = plate;
      return this;
    }
    @Override
    public VehicleValet.Builder setBrand(String brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    /**
     * With only color and plate set, the message is "Missing required properties: model brand".
     */
    @Override
    public VehicleValet build() {
      String missing = "";
      if (this.color == null) {
        missing += " color";
      }
      if (this.model == null) {
        missing += " model";
      }
      if (this.plate == null) {
        missing += " plate";
      }
      if (this.brand == null) {
        missing += " brand";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All four arguments are Strings, so this order must match the constructor's color, model,
      // plate, brand order exactly; a swap would compile and store values under the wrong names.
      return new AutoValue_VehicleValet(
          this.color,
          this.model,
          this.plate,
          this.brand);
    }
  }

}
