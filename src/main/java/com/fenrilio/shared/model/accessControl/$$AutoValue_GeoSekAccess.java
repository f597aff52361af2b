package com.fenrilio.shared.model.accessControl;

/**
 * Value type of GeoSekAccess. alias may be null.
 */
abstract class $$AutoValue_GeoSekAccess extends GeoSekAccess {

  private final String alias;

  private final String fechaFin;

  private final Integer permanente;

  private final Integer anfitrion;

  $$AutoValue_GeoSekAccess(
      String alias,
      String fechaFin,
      Integer permanente,
      Integer anfitrion) {
    this.alias = alias;
    if (fechaFin == null) {
      throw new NullPointerException("Null fechaFin");
    }
    this.fechaFin = fechaFin;
    if (permanente == null) {
      throw new NullPointerException("Null permanente");
    }
    this.permanente = permanente;
    if (anfitrion == null) {
      throw new NullPointerException("Null anfitrion");
    }
    this.anfitrion = anfitrion;
  }

  @Override
  public String alias() {
    return alias;
  }

  @Override
  public String fechaFin() {
    return fechaFin;
  }

  @Override
  public Integer permanente() {
    return permanente;
  }

  @Override
  public Integer anfitrion() {
    return anfitrion;
  }

  @Override
  public String toString() {
    return "GeoSekAccess{"
        + "alias=" + alias + ", "
        + "fechaFin=" + fechaFin + ", "
        + "permanente=" + permanente + ", "
        + "anfitrion=" + anfitrion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoSekAccess) {
      GeoSekAccess that = (GeoSekAccess) o;
      return (this.alias == null ? that.alias() == null : this.alias.equals(that.alias()))
          && this.fechaFin.equals(that.fechaFin())
          && this.permanente.equals(that.permanente())
          && this.anfitrion.equals(that.anfitrion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (alias == null) ? 0 : alias.hashCode();
    h$ *= 1000003;
    h$ ^= fechaFin.hashCode();
    h$ *= 1000003;
    h$ ^= permanente.hashCode();
    h$ *= 1000003;
    h$ ^= anfitrion.hashCode();
    return h$;
  }

  static class Builder extends GeoSekAccess.Builder {
    private String alias;
    private String fechaFin;
    private Integer permanente;
    private Integer anfitrion;
    Builder() {
    }
    @Override
    public GeoSekAccess.Builder setAlias(String alias) {
      this.alias = alias;
      return this;
    }
    @Override
    public GeoSekAccess.Builder setFechaFin(String fechaFin) {
      if (fechaFin == null) {
        throw new NullPointerException("Null fechaFin");
      }
      this.fechaFin = fechaFin;
      return this;
    }
    @Override
    public GeoSekAccess.Builder setPermanente(Integer permanente) {
      if (permanente == null) {
        throw new NullPointerException("Null permanente");
      }
      this.permanente = permanente;
      return this;
    }
    @Override
    public GeoSekAccess.Builder setAnfitrion(Integer anfitrion) {
      if (anfitrion == null) {
        throw new NullPointerException("Null anfitrion");
      }
      this.anfitrion = anfitrion;
      return this;
    }
    @Override
    public GeoSekAccess build() {
      String missing = "";
      if (this.fechaFin == null) {
        missing += " fechaFin";
      }
      if (this.permanente == null) {
        missing += " permanente";
      }
      if (this.anfitrion == null) {
        missing += " anfitrion";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GeoSekAccess(
          this.alias,
          this.fechaFin,
          this.permanente,
          this.anfitrion);
    }
  }

}
