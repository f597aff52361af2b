/*
 * Holds one vehicle record as an immutable value: a required id and license plate, plus fifteen
 * optional fields that mix nested model, color and province objects with flat names and numeric
 * ids for brand, model, color, country and state. Instances come from the constructor or from the
 * nested Builder. The Builder's build call checks the two required fields, then passes every field
 * in declaration order to the AutoValue_Vehicle constructor. equals and hashCode cover all
 * seventeen fields, so two records with the same id but a different nickname or default flag are
 * not equal.
 */
package com.fenrilio.shared.model.shared;

/**
 * Every field is final and set once in the constructor; only id and licensePlate are guaranteed
 * non-null, so callers of the other accessors must allow for null.
 */
abstract class $$AutoValue_Vehicle extends Vehicle {

  /**
   * Required; the constructor rejects null, which lets equals and hashCode dereference it without
   * a check.
   */
  private final Integer id;

  private final String licensePlate;

  /**
   * The nested model, color and province objects sit alongside the flat name and id fields below,
   * and this class does nothing to keep the two forms consistent with each other.
   */
  private final VehicleModel model;

  private final VehicleColor color;

  private final StateProvince province;

  private final String nickName;

  /**
   * Boxed, so it has three states, true, false and null, and equals treats null as different from
   * false.
   */
  private final Boolean isDefault;

  private final String brandName;

  private final String modelName;

  private final String colorName;

  private final Integer countryId;

  private final String countryName;

  private final String provinceName;

  private final Integer stateId;

  private final Integer colorId;

  private final Integer modelId;

  private final Integer brandId;

  /**
   * Checks the required fields in parameter order, so when both id and licensePlate are null the
   * NullPointerException names only id; the other fifteen arguments are stored as given, null
   * included.
   */
  $$AutoValue_Vehicle(
      Integer id,
      String licensePlate,
      VehicleModel model,
      VehicleColor color,
      StateProvince province,
      String nickName,
      Boolean isDefault,
      String brandName,
      String modelName,
      String colorName,
      Integer countryId,
      String countryName,
      String provinceName,
      Integer stateId,
      Integer colorId,
      Integer modelId,
      Integer brandId) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (licensePlate == null) {
      throw new NullPointerException("Null licensePlate");
    }
    this.licensePlate = licensePlate;
    this.model = model;
    this.color = color;
    this.province = province;
    this.nickName = nickName;
    this.isDefault = isDefault;
    this.brandName = brandName;
    this.modelName = modelName;
    this.colorName = colorName;
    this.countryId = countryId;
    this.countryName = countryName;
    this.provinceName = provinceName;
    this.stateId = stateId;
    this.colorId = colorId;
    this.modelId = modelId;
    this.brandId = brandId;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String licensePlate() {
    return licensePlate;
  }

  @Override
  public VehicleModel model() {
    return model;
  }

  @Override
  public VehicleColor color() {
    return color;
  }

  @Override
  public StateProvince province() {
    return province;
  }

  @Override
  public String nickName() {
    return nickName;
  }

  /**
   * Returns the boxed value as stored; a caller that unboxes it must handle null first.
   */
  @Override
  public Boolean isDefault() {
    return isDefault;
  }

  @Override
  public String brandName() {
    return brandName;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String colorName() {
    return colorName;
  }

  @Override
  public Integer countryId() {
    return countryId;
  }

  @Override
  public String countryName() {
    return countryName;
  }

  @Override
  public String provinceName() {
    return provinceName;
  }

  @Override
  public Integer stateId() {
    return stateId;
  }

  @Override
  public Integer colorId() {
    return colorId;
  }

  @Override
  public Integer modelId() {
    return modelId;
  }

  @Override
  public Integer brandId() {
    return brandId;
  }

  /**
   * Accepts any Vehicle, not only instances of this class, and reads the other side through its
   * accessors, so another Vehicle implementation with equal field values compares equal. Required
   * fields are compared directly; each optional field matches when both sides are null or when
   * this side's equals returns true, and the chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Vehicle) {
      Vehicle that = (Vehicle) o;
      return this.id.equals(that.id())
          && this.licensePlate.equals(that.licensePlate())
          && (this.model == null ? that.model() == null : this.model.equals(that.model()))
          && (this.color == null ? that.color() == null : this.color.equals(that.color()))
          && (this.province == null ? that.province() == null : this.province.equals(that.province()))
          && (this.nickName == null ? that.nickName() == null : this.nickName.equals(that.nickName()))
          && (this.isDefault == null ? that.isDefault() == null : this.isDefault.equals(that.isDefault()))
          && (this.brandName == null ? that.brandName() == null : this.brandName.equals(that.brandName()))
          && (this.modelName == null ? that.modelName() == null : this.modelName.equals(that.modelName()))
          && (this.colorName == null ? that.colorName() == null : this.colorName.equals(that.colorName()))
          && (this.countryId == null ? that.countryId() == null : this.countryId.equals(that.countryId()))
          && (this.countryName == null ? that.countryName() == null : this.countryName.equals(that.countryName()))
          && (this.provinceName == null ? that.provinceName() == null : this.provinceName.equals(that.provinceName()))
          && (this.stateId == null ? that.stateId() == null : this.stateId.equals(that.stateId()))
          && (this.colorId == null ? that.colorId() == null : this.colorId.equals(that.colorId()))
          && (this.modelId == null ? that.modelId() == null : this.modelId.equals(that.modelId()))
          && (this.brandId == null ? that.brandId() == null : this.brandId.equals(that.brandId()));
    }
    // Arguments that are not a Vehicle, null included, end up here because instanceof is false for
    // them.
    return false;
  }

  /**
   * Folds each field in the same order as equals: multiply the running value by 1000003, then XOR
   * in the field's hash, using 0 for a null optional field; int overflow simply wraps. With id 5
   * the value after the first field is 1000003 ^ 5 = 1000006, before the next multiply. Objects
   * that are equal get equal hashes because both methods use the same seventeen fields.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= licensePlate.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : model.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    h$ *= 1000003;
    h$ ^= (province == null) ? 0 : province.hashCode();
    h$ *= 1000003;
    h$ ^= (nickName == null) ? 0 : nickName.hashCode();
    h$ *= 1000003;
    h$ ^= (isDefault == null) ? 0 : isDefault.hashCode();
    h$ *= 1000003;
    h$ ^= (brandName == null) ? 0 : brandName.hashCode();
    h$ *= 1000003;
    h$ ^= (modelName == null) ? 0 : modelName.hashCode();
    h$ *= 1000003;
    h$ ^= (colorName == null) ? 0 : colorName.hashCode();
    h$ *= 1000003;
    h$ ^= (countryId == null) ? 0 : countryId.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (provinceName == null) ? 0 : provinceName.hashCode();
    h$ *= 1000003;
    h$ ^= (stateId == null) ? 0 : stateId.hashCode();
    h$ *= 1000003;
    h$ ^= (colorId == null) ? 0 : colorId.hashCode();
    h$ *= 1000003;
    h$ ^= (modelId == null) ? 0 : modelId.hashCode();
    h$ *= 1000003;
    h$ ^= (brandId == null) ? 0 : brandId.hashCode();
    return h$;
  }

  /**
   * Mutable holder whose fields all start null; setters return this for chaining, any field can be
   * set again before build, and each build call creates a new Vehicle from the current values, so
   * one builder can produce several.
   */
  static class Builder extends Vehicle.Builder {
    private Integer id;
    private String licensePlate;
    private VehicleModel model;
    private VehicleColor color;
    private StateProvince province;
    private String nickName;
    private Boolean isDefault;
    private String brandName;
    private String modelName;
    private String colorName;
    private Integer countryId;
    private String countryName;
    private String provinceName;
    private Integer stateId;
    private Integer colorId;
    private Integer modelId;
    private Integer brandId;
    /**
     * Throws before assigning, so a rejected null leaves any id set earlier in place.
     */
    @Override
    public Vehicle.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Vehicle.Builder setLicensePlate(String licensePlate) {
      if (licensePlate == null) {
        throw new NullPointerException("Null licensePlate");
      }
      this.licensePlate = licensePlate;
      return this;
    }
    /**
     * Optional setters accept null, which clears a value set earlier.
     */
    @Override
    public Vehicle.Builder setModel(VehicleModel model) {
      this.model = model;
      return this;
    }
    @Override
    public Vehicle.Builder setColor(VehicleColor color) {
      this.color = color;
      return this;
    }
    @Override
    public Vehicle.Builder setProvince(StateProvince province) {
      this.province = province;
      return this;
    }
    @Override
    public Vehicle.Builder setNickName(String nickName) {
      this.nickName = nickName;
      return this;
    }
    @Override
    public Vehicle.Builder setIsDefault(Boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public Vehicle.Builder setBrandName(String brandName) {
      this.brandName = brandName;
      return this;
    }
    @Override
    public Vehicle.Builder setModelName(String modelName) {
      this.modelName = modelName;
      return this;
    }
    @Override
    public Vehicle.Builder setColorName(String colorName) {
      this.colorName = colorName;
      return this;
    }
    @Override
    public Vehicle.Builder setCountryId(Integer countryId) {
      this.countryId = countryId;
      return this;
    }
    @Override
    public Vehicle.Builder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public Vehicle.Builder setProvinceName(String provinceName) {
      this.provinceName = provinceName;
      return this;
    }
    @Override
    public Vehicle.Builder setStateId(Integer stateId) {
      this.stateId = stateId;
      return this;
    }
    @Override
    public Vehicle.Builder setColorId(Integer colorId) {
      this.colorId = colorId;
      return this;
    }
    @Override
    public Vehicle.Builder setModelId(Integer modelId) {
      this.modelId = modelId;
      return this;
    }
    @Override
    public Vehicle.Builder setBrandId(Integer brandId) {
      this.brandId = brandId;
      return this;
    }
    /**
     * Collects every missing required field before failing, so one message names them all; with
     * neither set it reads "Missing required properties: id licensePlate", because each name is
     * appended with its own leading space.
     */
    @Override
    public Vehicle build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.licensePlate == null) {
        missing += " licensePlate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order; many share the type String or
      // Integer, so swapping two would still compile and silently mix up values.
      return new AutoValue_Vehicle(
          this.id,
          this.licensePlate,
          this.model,
          this.color,
          this.province,
          this.nickName,
          this.isDefault,
          this.brandName,
          this.modelName,
          this.colorName,
          this.countryId,
          this.countryName,
          this.provinceName,
          this.stateId,
          this.colorId,
          this.modelId,
          this.brandId);
    }
  }

}
