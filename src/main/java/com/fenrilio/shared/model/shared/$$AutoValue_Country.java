/*
 * Represents a country with a required id and name and an optional list of StateProvince entries.
 * The constructor and the Builder setters refuse a null id or name, while provinces may stay null.
 * equals and hashCode handle that null so two countries that both lack provinces still compare
 * equal. build lists every required field still unset before creating the object.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_Country extends Country {

  private final Integer id;

  private final String name;

  private final List<StateProvince> provinces;

  $$AutoValue_Country(
      Integer id,
      String name,
      List<StateProvince> provinces) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // There is no null check here, so provinces() can return null, and callers must check it
    // before iterating.
    this.provinces = provinces;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<StateProvince> provinces() {
    return provinces;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Country) {
      Country that = (Country) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && ((this.provinces == null) ? (that.provinces() == null) : this.provinces.equals(that.provinces()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // A null list adds 0 after the final multiply. The result then depends only on id and name.
    h$ ^= (provinces == null) ? 0 : provinces.hashCode();
    return h$;
  }

  static class Builder extends Country.Builder {
    private Integer id;
    private String name;
    private List<StateProvince> provinces;
    Builder() {
    }
    @Override
    public Country.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Country.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    /**
     * Passing null is allowed and resets any list set earlier.
     */
    @Override
    public Country.Builder setProvinces(List<StateProvince> provinces) {
      this.provinces = provinces;
      return this;
    }
    @Override
    public Country build() {
      // Only id and name are checked. A builder with just setId called fails with "Missing
      // required properties: name".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Country(
          this.id,
          this.name,
          this.provinces);
    }
  }

}
