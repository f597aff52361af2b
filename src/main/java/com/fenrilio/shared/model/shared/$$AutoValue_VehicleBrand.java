/*
 * Holds a vehicle brand as an immutable value with a required id and name and an optional list of
 * its models. It is built directly or through the nested Builder, which checks the two required
 * fields before constructing AutoValue_VehicleBrand. equals and hashCode include the list, so
 * their results depend on its contents and order.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_VehicleBrand extends VehicleBrand {

  private final Integer id;

  private final String brandName;

  /**
   * The constructor keeps the list reference passed in, so later changes made through that
   * reference show up in models() and change what equals and hashCode return.
   */
  private final List<VehicleModel> models;

  $$AutoValue_VehicleBrand(
      Integer id,
      String brandName,
      List<VehicleModel> models) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (brandName == null) {
      throw new NullPointerException("Null brandName");
    }
    this.brandName = brandName;
    this.models = models;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String brandName() {
    return brandName;
  }

  @Override
  public List<VehicleModel> models() {
    return models;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null models on one side matches only null on the other; an empty list does not equal null.
    if (o instanceof VehicleBrand) {
      VehicleBrand that = (VehicleBrand) o;
      return this.id.equals(that.id())
          && this.brandName.equals(that.brandName())
          && (this.models == null ? that.models() == null : this.models.equals(that.models()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= brandName.hashCode();
    h$ *= 1000003;
    h$ ^= (models == null) ? 0 : models.hashCode();
    return h$;
  }

  static class Builder extends VehicleBrand.Builder {
    private Integer id;
    private String brandName;
    private List<VehicleModel> models;
    @Override
    public VehicleBrand.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public VehicleBrand.Builder setBrandName(String brandName) {
      if (brandName == null) {
        throw new NullPointerException("Null brandName");
      }
      this.brandName = brandName;
      return this;
    }
    @Override
    public VehicleBrand.Builder setModels(List<VehicleModel> models) {
      this.models = models;
      return this;
    }
    /**
     * Reports both missing names in one message, for example "Missing required properties: id
     * brandName" when neither was set.
     */
    @Override
    public VehicleBrand build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.brandName == null) {
        missing += " brandName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VehicleBrand(
          this.id,
          this.brandName,
          this.models);
    }
  }

}
