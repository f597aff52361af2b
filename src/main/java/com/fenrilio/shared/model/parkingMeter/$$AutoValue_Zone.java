/*
 * Holds the sixteen property values of a Zone as final fields and gives them value semantics. The
 * constructor and the nested Builder's setters reject null for ten properties: id, cityId,
 * keyCode, isMultiSpace, unitPrice, tax, minutes, maxAllowedTime, minuteInterval and
 * requiresKeyCode. The other six, city, name, hasDynamicRate, latitude, longitude and syncOn, may
 * stay null. Builder collects values through chained setters, and build() confirms that each
 * required one was set before passing all of them to AutoValue_Zone in constructor order. equals
 * and hashCode walk the fields in the same order and handle the optional ones null-safely, so
 * equal objects produce equal hashes.
 */
package com.fenrilio.shared.model.parkingMeter;

/**
 * The class is abstract and its constructor is package-private, so only subclasses in this package
 * can create instances; Builder.build() below returns an AutoValue_Zone typed as Zone.
 */
abstract class $$AutoValue_Zone extends Zone {

  /**
   * The constructor assigns each field exactly once. The ten fields it checks are never null
   * afterwards, which lets equals and hashCode call methods on them without null tests.
   */
  private final Integer id;

  private final Integer cityId;

  private final String city;

  private final String name;

  private final String keyCode;

  private final Boolean isMultiSpace;

  private final Double unitPrice;

  private final Double tax;

  private final Integer minutes;

  private final Integer maxAllowedTime;

  private final Integer minuteInterval;

  private final Boolean requiresKeyCode;

  private final Boolean hasDynamicRate;

  private final Double latitude;

  private final Double longitude;

  private final Integer syncOn;

  /**
   * The checks run in parameter order, so the exception names the first null required argument.
   * For example, if both id and keyCode are null, the message is "Null id". Because the
   * constructor throws before returning, the caller gets no instance.
   */
  $$AutoValue_Zone(
      Integer id,
      Integer cityId,
      String city,
      String name,
      String keyCode,
      Boolean isMultiSpace,
      Double unitPrice,
      Double tax,
      Integer minutes,
      Integer maxAllowedTime,
      Integer minuteInterval,
      Boolean requiresKeyCode,
      Boolean hasDynamicRate,
      Double latitude,
      Double longitude,
      Integer syncOn) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (cityId == null) {
      throw new NullPointerException("Null cityId");
    }
    this.cityId = cityId;
    // city and name are stored as given, with no check, so either may be null.
    this.city = city;
    this.name = name;
    if (keyCode == null) {
      throw new NullPointerException("Null keyCode");
    }
    this.keyCode = keyCode;
    if (isMultiSpace == null) {
      throw new NullPointerException("Null isMultiSpace");
    }
    this.isMultiSpace = isMultiSpace;
    if (unitPrice == null) {
      throw new NullPointerException("Null unitPrice");
    }
    this.unitPrice = unitPrice;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    if (minutes == null) {
      throw new NullPointerException("Null minutes");
    }
    this.minutes = minutes;
    if (maxAllowedTime == null) {
      throw new NullPointerException("Null maxAllowedTime");
    }
    this.maxAllowedTime = maxAllowedTime;
    if (minuteInterval == null) {
      throw new NullPointerException("Null minuteInterval");
    }
    this.minuteInterval = minuteInterval;
    if (requiresKeyCode == null) {
      throw new NullPointerException("Null requiresKeyCode");
    }
    this.requiresKeyCode = requiresKeyCode;
    // These last four properties are also optional and stored without checks, so callers of their
    // accessors must expect null.
    this.hasDynamicRate = hasDynamicRate;
    this.latitude = latitude;
    this.longitude = longitude;
    this.syncOn = syncOn;
  }

  /**
   * Each accessor returns the stored field directly. The optional ones, city, name,
   * hasDynamicRate, latitude, longitude and syncOn, may return null.
   */
  @Override
  public String city() {
    return city;
  }

  @Override
  public Integer cityId() {
    return cityId;
  }

  @Override
  public Boolean hasDynamicRate() {
    return hasDynamicRate;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Boolean isMultiSpace() {
    return isMultiSpace;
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
  public Integer maxAllowedTime() {
    return maxAllowedTime;
  }

  @Override
  public Integer minuteInterval() {
    return minuteInterval;
  }

  @Override
  public Integer minutes() {
    return minutes;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Boolean requiresKeyCode() {
    return requiresKeyCode;
  }

  @Override
  public Integer syncOn() {
    return syncOn;
  }

  @Override
  public Double tax() {
    return tax;
  }

  @Override
  public Double unitPrice() {
    return unitPrice;
  }

  /**
   * Compares against any Zone, not only this class, and reads the other side through its
   * accessors, so a Zone from another implementation with the same values counts as equal.
   * Required fields call equals directly because they cannot be null here. Optional fields match
   * when both are null or both are equal. Double.equals compares bit patterns, so a latitude of
   * 0.0 and one of -0.0 differ, while two NaN values match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof Zone) {
      Zone that = (Zone) o;
      return this.id.equals(that.id())
          && this.cityId.equals(that.cityId())
          && (this.city == null ? that.city() == null : this.city.equals(that.city()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && this.keyCode.equals(that.keyCode())
          && this.isMultiSpace.equals(that.isMultiSpace())
          && this.unitPrice.equals(that.unitPrice())
          && this.tax.equals(that.tax())
          && this.minutes.equals(that.minutes())
          && this.maxAllowedTime.equals(that.maxAllowedTime())
          && this.minuteInterval.equals(that.minuteInterval())
          && this.requiresKeyCode.equals(that.requiresKeyCode())
          && (this.hasDynamicRate == null ? that.hasDynamicRate() == null : this.hasDynamicRate.equals(that.hasDynamicRate()))
          && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
          && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
          && (this.syncOn == null ? that.syncOn() == null : this.syncOn.equals(that.syncOn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field, in the same order as equals, multiplies by 1000003 and
    // XORs in the field's hash; a null optional field adds 0. Int overflow wraps silently. For id
    // 5, the first step gives 1 * 1000003 ^ 5 = 1000006. Reordering the fields here changes every
    // hash value but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= cityId.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= keyCode.hashCode();
    h$ *= 1000003;
    h$ ^= isMultiSpace.hashCode();
    h$ *= 1000003;
    h$ ^= unitPrice.hashCode();
    h$ *= 1000003;
    h$ ^= tax.hashCode();
    h$ *= 1000003;
    h$ ^= minutes.hashCode();
    h$ *= 1000003;
    h$ ^= maxAllowedTime.hashCode();
    h$ *= 1000003;
    h$ ^= minuteInterval.hashCode();
    h$ *= 1000003;
    h$ ^= requiresKeyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (hasDynamicRate == null) ? 0 : hasDynamicRate.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (syncOn == null) ? 0 : syncOn.hashCode();
    return h$;
  }

  /**
   * A mutable collector of Zone values. Every field starts null, and each setter returns this so
   * calls can be chained. Setting a property again replaces its earlier value.
   */
  static class Builder extends Zone.Builder {
    private Integer id;
    private Integer cityId;
    private String city;
    private String name;
    private String keyCode;
    private Boolean isMultiSpace;
    private Double unitPrice;
    private Double tax;
    private Integer minutes;
    private Integer maxAllowedTime;
    private Integer minuteInterval;
    private Boolean requiresKeyCode;
    private Boolean hasDynamicRate;
    private Double latitude;
    private Double longitude;
    private Integer syncOn;
    Builder() {
    }
    @Override
    public Zone build() {
      // Gathers the name of each unset required property, each prefixed with a space, so one
      // exception reports all of them. For example, with id and tax unset, the message is "Missing
      // required properties: id tax".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.cityId == null) {
        missing += " cityId";
      }
      if (this.keyCode == null) {
        missing += " keyCode";
      }
      if (this.isMultiSpace == null) {
        missing += " isMultiSpace";
      }
      if (this.unitPrice == null) {
        missing += " unitPrice";
      }
      if (this.tax == null) {
        missing += " tax";
      }
      if (this.minutes == null) {
        missing += " minutes";
      }
      if (this.maxAllowedTime == null) {
        missing += " maxAllowedTime";
      }
      if (this.minuteInterval == null) {
        missing += " minuteInterval";
      }
      if (this.requiresKeyCode == null) {
        missing += " requiresKeyCode";
      }
      // Optional properties are not checked here, so a Zone can be built with city, name,
      // hasDynamicRate, latitude, longitude and syncOn all null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order. Several share a type, so
      // swapping two of them, such as latitude and longitude, would still compile.
      return new AutoValue_Zone(
          this.id,
          this.cityId,
          this.city,
          this.name,
          this.keyCode,
          this.isMultiSpace,
          this.unitPrice,
          this.tax,
          this.minutes,
          this.maxAllowedTime,
          this.minuteInterval,
          this.requiresKeyCode,
          this.hasDynamicRate,
          this.latitude,
          this.longitude,
          this.syncOn);
    }
    /**
     * This property is optional: null is accepted and clears any earlier value.
     */
    @Override
    public Zone.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    /**
     * Required setters throw at once on null, so a required field can be null at build() time only
     * if it was never set.
     */
    @Override
    public Zone.Builder setCityId(Integer cityId) {
      if (cityId == null) {
        throw new NullPointerException("Null cityId");
      }
      this.cityId = cityId;
      return this;
    }
    @Override
    public Zone.Builder setHasDynamicRate(Boolean hasDynamicRate) {
      this.hasDynamicRate = hasDynamicRate;
      return this;
    }
    @Override
    public Zone.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Zone.Builder setIsMultiSpace(Boolean isMultiSpace) {
      if (isMultiSpace == null) {
        throw new NullPointerException("Null isMultiSpace");
      }
      this.isMultiSpace = isMultiSpace;
      return this;
    }
    @Override
    public Zone.Builder setKeyCode(String keyCode) {
      if (keyCode == null) {
        throw new NullPointerException("Null keyCode");
      }
      this.keyCode = keyCode;
      return this;
    }
    @Override
    public Zone.Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Zone.Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Zone.Builder setMaxAllowedTime(Integer maxAllowedTime) {
      if (maxAllowedTime == null) {
        throw new NullPointerException("Null maxAllowedTime");
      }
      this.maxAllowedTime = maxAllowedTime;
      return this;
    }
    @Override
    public Zone.Builder setMinuteInterval(Integer minuteInterval) {
      if (minuteInterval == null) {
        throw new NullPointerException("Null minuteInterval");
      }
      this.minuteInterval = minuteInterval;
      return this;
    }
    @Override
    public Zone.Builder setMinutes(Integer minutes) {
      if (minutes == null) {
        throw new NullPointerException("Null minutes");
      }
      this.minutes = minutes;
      return this;
    }
    @Override
    public Zone.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Zone.Builder setRequiresKeyCode(Boolean requiresKeyCode) {
      if (requiresKeyCode == null) {
        throw new NullPointerException("Null requiresKeyCode");
      }
      this.requiresKeyCode = requiresKeyCode;
      return this;
    }
    @Override
    public Zone.Builder setSyncOn(Integer syncOn) {
      this.syncOn = syncOn;
      return this;
    }
    @Override
    public Zone.Builder setTax(Double tax) {
      if (tax == null) {
        throw new NullPointerException("Null tax");
      }
      this.tax = tax;
      return this;
    }
    @Override
    public Zone.Builder setUnitPrice(Double unitPrice) {
      if (unitPrice == null) {
        throw new NullPointerException("Null unitPrice");
      }
      this.unitPrice = unitPrice;
      return this;
    }
  }

}
