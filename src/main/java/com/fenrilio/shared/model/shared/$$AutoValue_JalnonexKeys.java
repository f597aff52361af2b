package com.fenrilio.shared.model.shared;

/**
 * Value type of a Jalnonex guest key: the barrier address and its three tokens, all required.
 */
abstract class $$AutoValue_JalnonexKeys extends JalnonexKeys {

  private final String address;

  private final Jalnonex tokenOpen;

  private final Jalnonex tokenClose;

  private final Jalnonex tokenStatus;

  $$AutoValue_JalnonexKeys(
      String address,
      Jalnonex tokenOpen,
      Jalnonex tokenClose,
      Jalnonex tokenStatus) {
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (tokenOpen == null) {
      throw new NullPointerException("Null tokenOpen");
    }
    this.tokenOpen = tokenOpen;
    if (tokenClose == null) {
      throw new NullPointerException("Null tokenClose");
    }
    this.tokenClose = tokenClose;
    if (tokenStatus == null) {
      throw new NullPointerException("Null tokenStatus");
    }
    this.tokenStatus = tokenStatus;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public Jalnonex tokenOpen() {
    return tokenOpen;
  }

  @Override
  public Jalnonex tokenClose() {
    return tokenClose;
  }

  @Override
  public Jalnonex tokenStatus() {
    return tokenStatus;
  }

  @Override
  public String toString() {
    return "JalnonexKeys{"
        + "address=" + address + ", "
        + "tokenOpen=" + tokenOpen + ", "
        + "tokenClose=" + tokenClose + ", "
        + "tokenStatus=" + tokenStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JalnonexKeys) {
      JalnonexKeys that = (JalnonexKeys) o;
      return this.address.equals(that.address())
          && this.tokenOpen.equals(that.tokenOpen())
          && this.tokenClose.equals(that.tokenClose())
          && this.tokenStatus.equals(that.tokenStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= tokenOpen.hashCode();
    h$ *= 1000003;
    h$ ^= tokenClose.hashCode();
    h$ *= 1000003;
    h$ ^= tokenStatus.hashCode();
    return h$;
  }

  static class Builder extends JalnonexKeys.Builder {
    private String address;
    private Jalnonex tokenOpen;
    private Jalnonex tokenClose;
    private Jalnonex tokenStatus;
    Builder() {
    }
    @Override
    public JalnonexKeys.Builder setAddress(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public JalnonexKeys.Builder setTokenOpen(Jalnonex tokenOpen) {
      if (tokenOpen == null) {
        throw new NullPointerException("Null tokenOpen");
      }
      this.tokenOpen = tokenOpen;
      return this;
    }
    @Override
    public JalnonexKeys.Builder setTokenClose(Jalnonex tokenClose) {
      if (tokenClose == null) {
        throw new NullPointerException("Null tokenClose");
      }
      this.tokenClose = tokenClose;
      return this;
    }
    @Override
    public JalnonexKeys.Builder setTokenStatus(Jalnonex tokenStatus) {
      if (tokenStatus == null) {
        throw new NullPointerException("Null tokenStatus");
      }
      this.tokenStatus = tokenStatus;
      return this;
    }
    @Override
    public JalnonexKeys build() {
      String missing = "";
      if (this.address == null) {
        missing += " address";
      }
      if (this.tokenOpen == null) {
        missing += " tokenOpen";
      }
      if (this.tokenClose == null) {
        missing += " tokenClose";
      }
      if (this.tokenStatus == null) {
        missing += " tokenStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_JalnonexKeys(
          this.address,
          this.tokenOpen,
          this.tokenClose,
          this.tokenStatus);
    }
  }

}
