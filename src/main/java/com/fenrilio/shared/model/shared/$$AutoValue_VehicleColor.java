/*
 * Holds a vehicle color as an immutable pair of id and name, both required and checked for null in
 * the constructor, in the setters and again in build.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_VehicleColor extends VehicleColor {

  private final Integer id;

  private final String colorName;

  $$AutoValue_VehicleColor(
      Integer id,
      String colorName) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (colorName == null) {
      throw new NullPointerException("Null colorName");
    }
    this.colorName = colorName;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String colorName() {
    return colorName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Both fields are never null after construction, so they are compared without null guards; any
    // VehicleColor implementation with the same id and name counts as equal.
    if (o instanceof VehicleColor) {
      VehicleColor that = (VehicleColor) o;
      return this.id.equals(that.id())
          && this.colorName.equals(that.colorName());
    }
    return false;
  }

  /**
   * With id 5 the running value is 1000003 ^ 5 = 1000006 after the first field; that is multiplied
   * by 1000003, wrapping on overflow, and XORed with the name's hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= colorName.hashCode();
    return h$;
  }

  static class Builder extends VehicleColor.Builder {
    private Integer id;
    private String colorName;
    @Override
    public VehicleColor.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public VehicleColor.Builder setColorName(String colorName) {
      if (colorName == null) {
        throw new NullPointerException("Null colorName");
      }
      this.colorName = colorName;
      return this;
    }
    /**
     * A setter given null throws NullPointerException at once, while a field never set at all is
     * reported here as IllegalStateException.
     */
    @Override
    public VehicleColor build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.colorName == null) {
        missing += " colorName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VehicleColor(
          this.id,
          this.colorName);
    }
  }

}
