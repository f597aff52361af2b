package com.fenrilio.shared.model.valet;

/**
 * Value type of Valet.
 */
abstract class $$AutoValue_Valet extends Valet {

  private final String id;

  private final String name;

  $$AutoValue_Valet(
      String id,
      String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Valet{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Valet) {
      Valet that = (Valet) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  static class Builder extends Valet.Builder {
    private String id;
    private String name;
    Builder() {
    }
    @Override
    public Valet.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Valet.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Valet build() {
      return new AutoValue_Valet(
          this.id,
          this.name);
    }
  }

}
