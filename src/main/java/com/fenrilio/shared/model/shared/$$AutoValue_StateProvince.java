package com.fenrilio.shared.model.shared;

/**
 * Value type of StateProvince. All properties are required.
 */
abstract class $$AutoValue_StateProvince extends StateProvince {

  private final Integer id;

  private final String name;

  private final Country country;

  $$AutoValue_StateProvince(
      Integer id,
      String name,
      Country country) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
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
  public Country country() {
    return country;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StateProvince) {
      StateProvince that = (StateProvince) o;
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.country.equals(that.country());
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
    h$ ^= country.hashCode();
    return h$;
  }

  static class Builder extends StateProvince.Builder {
    private Integer id;
    private String name;
    private Country country;
    Builder() {
    }
    @Override
    public StateProvince.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public StateProvince.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public StateProvince.Builder setCountry(Country country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
    @Override
    public StateProvince build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StateProvince(
          this.id,
          this.name,
          this.country);
    }
  }

}
