/*
 * Describes a parking lot as an immutable value holding an Integer id, a key code string and a
 * display name. Construction fails with NullPointerException on any null argument, so every field
 * is set for the whole life of the object. The nested Builder lets callers set the three values
 * through chained setters, and build checks that each was given before it creates an
 * AutoValue_ParkingLot. Equality and hashing cover all three fields, so lots that differ only in
 * name are unequal.
 */
package com.fenrilio.shared.model.parkingLot;

abstract class $$AutoValue_ParkingLot extends ParkingLot {

  private final Integer id;

  private final String keyCode;

  private final String parkingLotName;

  $$AutoValue_ParkingLot(
      Integer id,
      String keyCode,
      String parkingLotName) {
    // Each field is validated just before it is assigned, so a failure leaves the object
    // unfinished and the constructor throws rather than returning it.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (keyCode == null) {
      throw new NullPointerException("Null keyCode");
    }
    this.keyCode = keyCode;
    if (parkingLotName == null) {
      throw new NullPointerException("Null parkingLotName");
    }
    this.parkingLotName = parkingLotName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParkingLot) {
      ParkingLot that = (ParkingLot) o;
      // Integer values are compared with equals, not ==, so ids above the small cached range still
      // compare by value.
      return (this.id.equals(that.id()))
           && (this.keyCode.equals(that.keyCode()))
           && (this.parkingLotName.equals(that.parkingLotName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case: an Integer id of 2 hashes to 2, so the first step gives 1000003 XOR 2, which is
    // 1000001; keyCode and parkingLotName follow the same pattern.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= keyCode.hashCode();
    h$ *= 1000003;
    h$ ^= parkingLotName.hashCode();
    return h$;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String keyCode() {
    return keyCode;
  }

  @Override
  public String parkingLotName() {
    return parkingLotName;
  }

  @Override
  public String toString() {
    return "ParkingLot{"
        + "id=" + id + ", "
        + "keyCode=" + keyCode + ", "
        + "parkingLotName=" + parkingLotName
        + "}";
  }

  /**
   * The fields start as null and act as unset markers until a setter stores a non-null value;
   * calling a setter again replaces the earlier value.
   */
  static class Builder extends ParkingLot.Builder {
    private Integer id;
    private String keyCode;
    private String parkingLotName;
    @Override
    public ParkingLot.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ParkingLot.Builder setKeyCode(String keyCode) {
      if (keyCode == null) {
        throw new NullPointerException("Null keyCode");
      }
      this.keyCode = keyCode;
      return this;
    }
    @Override
    public ParkingLot.Builder setParkingLotName(String parkingLotName) {
      if (parkingLotName == null) {
        throw new NullPointerException("Null parkingLotName");
      }
      this.parkingLotName = parkingLotName;
      return this;
    }
    @Override
    public ParkingLot build() {
      // Checks all three fields before throwing, so a builder with only the id set reports "
      // keyCode parkingLotName" together.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.keyCode == null) {
        missing += " keyCode";
      }
      if (this.parkingLotName == null) {
        missing += " parkingLotName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ParkingLot(
          this.id,
          this.keyCode,
          this.parkingLotName);
    }
  }

}
