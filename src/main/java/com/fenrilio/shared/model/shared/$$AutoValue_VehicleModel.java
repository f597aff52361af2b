/*
 * Holds a vehicle model as an immutable value of id, name and owning brand, all three required.
 * The nested Builder checks each setter argument for null, and build reports any field never set
 * before constructing AutoValue_VehicleModel. Equality and hashing reach into the brand, so they
 * also depend on that brand's id, name and models list.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_VehicleModel extends VehicleModel {

  private final Integer id;

  private final String modelName;

  /**
   * Required here, whereas Vehicle allows its model to be null and VehicleBrand allows its models
   * list to be null.
   */
  private final VehicleBrand brand;

  $$AutoValue_VehicleModel(
      Integer id,
      String modelName,
      VehicleBrand brand) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public VehicleBrand brand() {
    return brand;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleModel) {
      VehicleModel that = (VehicleModel) o;
      // Two models with the same id and name still differ when their brands differ in any field,
      // including the brand's models list.
      return this.id.equals(that.id())
          && this.modelName.equals(that.modelName())
          && this.brand.equals(that.brand());
    }
    return false;
  }

  /**
   * The brand's hash is folded in last, so hashing a model also hashes its brand and that brand's
   * list.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= modelName.hashCode();
    h$ *= 1000003;
    h$ ^= brand.hashCode();
    return h$;
  }

  static class Builder extends VehicleModel.Builder {
    private Integer id;
    private String modelName;
    private VehicleBrand brand;
    @Override
    public VehicleModel.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public VehicleModel.Builder setModelName(String modelName) {
      if (modelName == null) {
        throw new NullPointerException("Null modelName");
      }
      this.modelName = modelName;
      return this;
    }
    @Override
    public VehicleModel.Builder setBrand(VehicleBrand brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    /**
     * Checks fields in declaration order; with only the brand unset the message is "Missing
     * required properties: brand".
     */
    @Override
    public VehicleModel build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.modelName == null) {
        missing += " modelName";
      }
      if (this.brand == null) {
        missing += " brand";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VehicleModel(
          this.id,
          this.modelName,
          this.brand);
    }
  }

}
