package com.fenrilio.shared.model.shared;

/**
 * Value type of LoginWithPhoneResponse. Its parcel form carries null flags, so neither value is required.
 */
abstract class $$AutoValue_LoginWithPhoneResponse extends LoginWithPhoneResponse {

  private final Integer useWhatsapp;

  private final Long expires;

  $$AutoValue_LoginWithPhoneResponse(
      Integer useWhatsapp,
      Long expires) {
    this.useWhatsapp = useWhatsapp;
    this.expires = expires;
  }

  @Override
  public Integer useWhatsapp() {
    return useWhatsapp;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public String toString() {
    return "LoginWithPhoneResponse{"
        + "useWhatsapp=" + useWhatsapp + ", "
        + "expires=" + expires
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginWithPhoneResponse) {
      LoginWithPhoneResponse that = (LoginWithPhoneResponse) o;
      return (this.useWhatsapp == null ? that.useWhatsapp() == null : this.useWhatsapp.equals(that.useWhatsapp()))
          && (this.expires == null ? that.expires() == null : this.expires.equals(that.expires()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (useWhatsapp == null) ? 0 : useWhatsapp.hashCode();
    h$ *= 1000003;
    h$ ^= (expires == null) ? 0 : expires.hashCode();
    return h$;
  }

  static class Builder extends LoginWithPhoneResponse.Builder {
    private Integer useWhatsapp;
    private Long expires;
    Builder() {
    }
    @Override
    public LoginWithPhoneResponse.Builder setUseWhatsapp(Integer useWhatsapp) {
      this.useWhatsapp = useWhatsapp;
      return this;
    }
    @Override
    public LoginWithPhoneResponse.Builder setExpires(Long expires) {
      this.expires = expires;
      return this;
    }
    @Override
    public LoginWithPhoneResponse build() {
      return new AutoValue_LoginWithPhoneResponse(
          this.useWhatsapp,
          this.expires);
    }
  }

}
