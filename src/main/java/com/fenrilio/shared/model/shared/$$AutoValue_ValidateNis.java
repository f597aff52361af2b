package com.fenrilio.shared.model.shared;

/**
 * Value type of ValidateNis. Both properties are required.
 */
abstract class $$AutoValue_ValidateNis extends ValidateNis {

  private final String nis;

  private final Boolean valid;

  $$AutoValue_ValidateNis(
      String nis,
      Boolean valid) {
    if (nis == null) {
      throw new NullPointerException("Null nis");
    }
    this.nis = nis;
    if (valid == null) {
      throw new NullPointerException("Null valid");
    }
    this.valid = valid;
  }

  @Override
  public String nis() {
    return nis;
  }

  @Override
  public Boolean valid() {
    return valid;
  }

  @Override
  public String toString() {
    return "ValidateNis{"
        + "nis=" + nis + ", "
        + "valid=" + valid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidateNis) {
      ValidateNis that = (ValidateNis) o;
      return this.nis.equals(that.nis())
          && this.valid.equals(that.valid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= nis.hashCode();
    h$ *= 1000003;
    h$ ^= valid.hashCode();
    return h$;
  }

  static class Builder extends ValidateNis.Builder {
    private String nis;
    private Boolean valid;
    Builder() {
    }
    @Override
    public ValidateNis.Builder setNis(String nis) {
      if (nis == null) {
        throw new NullPointerException("Null nis");
      }
      this.nis = nis;
      return this;
    }
    @Override
    public ValidateNis.Builder setValid(Boolean valid) {
      if (valid == null) {
        throw new NullPointerException("Null valid");
      }
      this.valid = valid;
      return this;
    }
    @Override
    public ValidateNis build() {
      String missing = "";
      if (this.nis == null) {
        missing += " nis";
      }
      if (this.valid == null) {
        missing += " valid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValidateNis(
          this.nis,
          this.valid);
    }
  }

}
