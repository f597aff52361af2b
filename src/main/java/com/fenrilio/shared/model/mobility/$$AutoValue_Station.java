package com.fenrilio.shared.model.mobility;

/**
 * Value type of Station. name may be null.
 */
abstract class $$AutoValue_Station extends Station {

  private final String name;

  $$AutoValue_Station(
      String name) {
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Station{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Station) {
      Station that = (Station) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  static class Builder extends Station.Builder {
    private String name;
    Builder() {
    }
    @Override
    public Station.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Station build() {
      return new AutoValue_Station(
          this.name);
    }
  }

}
