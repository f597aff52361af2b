package com.fenrilio.shared.model.mobility;

/**
 * Value type of Toll. Both properties are required.
 */
abstract class $$AutoValue_Toll extends Toll {

  private final String qrCode;

  private final Long expires;

  $$AutoValue_Toll(
      String qrCode,
      Long expires) {
    if (qrCode == null) {
      throw new NullPointerException("Null qrCode");
    }
    this.qrCode = qrCode;
    if (expires == null) {
      throw new NullPointerException("Null expires");
    }
    this.expires = expires;
  }

  @Override
  public String qrCode() {
    return qrCode;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public String toString() {
    return "Toll{"
        + "qrCode=" + qrCode + ", "
        + "expires=" + expires
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Toll) {
      Toll that = (Toll) o;
      return this.qrCode.equals(that.qrCode())
          && this.expires.equals(that.expires());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= expires.hashCode();
    return h$;
  }

  static class Builder extends Toll.Builder {
    private String qrCode;
    private Long expires;
    Builder() {
    }
    @Override
    public Toll.Builder setQrCode(String qrCode) {
      if (qrCode == null) {
        throw new NullPointerException("Null qrCode");
      }
      this.qrCode = qrCode;
      return this;
    }
    @Override
    public Toll.Builder setExpires(Long expires) {
      if (expires == null) {
        throw new NullPointerException("Null expires");
      }
      this.expires = expires;
      return this;
    }
    @Override
    public Toll build() {
      String missing = "";
      if (this.qrCode == null) {
        missing += " qrCode";
      }
      if (this.expires == null) {
        missing += " expires";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Toll(
          this.qrCode,
          this.expires);
    }
  }

}
