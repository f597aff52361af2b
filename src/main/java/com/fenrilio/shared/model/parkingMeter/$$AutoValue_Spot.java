/*
 * Implements the Spot value with four required properties: id, keyCode, latitude and longitude.
 * The constructor and every builder setter reject null, so a built Spot never holds a null field
 * and equals, hashCode and toString can use the fields directly. Builder gathers the values, and
 * build reports all missing ones at once before creating AutoValue_Spot.
 */
package com.fenrilio.shared.model.parkingMeter;

abstract class $$AutoValue_Spot extends Spot {

  private final Integer id;

  private final String keyCode;

  private final Double latitude;

  private final Double longitude;

  $$AutoValue_Spot(
      Integer id,
      String keyCode,
      Double latitude,
      Double longitude) {
    // Checks run in parameter order, so the first null argument is the one named in the exception.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (keyCode == null) {
      throw new NullPointerException("Null keyCode");
    }
    this.keyCode = keyCode;
    if (latitude == null) {
      throw new NullPointerException("Null latitude");
    }
    this.latitude = latitude;
    if (longitude == null) {
      throw new NullPointerException("Null longitude");
    }
    this.longitude = longitude;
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
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "Spot{"
        + "id=" + id + ", "
        + "keyCode=" + keyCode + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison works against any Spot implementation through its accessors. latitude and
    // longitude use Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
    if (o instanceof Spot) {
      Spot that = (Spot) o;
      return (this.id.equals(that.id()))
           && (this.keyCode.equals(that.keyCode()))
           && (this.latitude.equals(that.latitude()))
           && (this.longitude.equals(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field, so field order
    // changes the result; overflow wraps as ordinary int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= keyCode.hashCode();
    h$ *= 1000003;
    h$ ^= latitude.hashCode();
    h$ *= 1000003;
    h$ ^= longitude.hashCode();
    return h$;
  }

  /**
   * Fields stay null until set, and because the setters refuse null, null here always means never
   * set.
   */
  static class Builder extends Spot.Builder {
    private Integer id;
    private String keyCode;
    private Double latitude;
    private Double longitude;
    Builder() {
    }
    
    @Override
    public Spot.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    
    @Override
    public Spot.Builder setKeyCode(String keyCode) {
      if (keyCode == null) {
        throw new NullPointerException("Null keyCode");
      }
      this.keyCode = keyCode;
      return this;
    }
    
    @Override
    public Spot.Builder setLatitude(Double latitude) {
      if (latitude == null) {
        throw new NullPointerException("Null latitude");
      }
      this.latitude = latitude;
      return this;
    }
    
    @Override
    public Spot.Builder setLongitude(Double longitude) {
      if (longitude == null) {
        throw new NullPointerException("Null longitude");
      }
      this.longitude = longitude;
      return this;
    }
    
    @Override
    public Spot build() {
      // Missing names are appended in declaration order; with only id set, the message reads
      // "Missing required properties: keyCode latitude longitude".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.keyCode == null) {
        missing += " keyCode";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Spot(
          this.id,
          this.keyCode,
          this.latitude,
          this.longitude);
    }
  }

}
