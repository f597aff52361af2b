/*
 * Pairs a card token string with its gateway name as a CardToken value. Both values are required
 * and non-null, and equality, hashing and toString use both of them. The nested Builder gathers
 * the two values, rejects null in each setter and refuses to build until both are set.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_CardToken extends CardToken {

  private final String token;

  private final String gateway;

  $$AutoValue_CardToken(
      String token,
      String gateway) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (gateway == null) {
      throw new NullPointerException("Null gateway");
    }
    this.gateway = gateway;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String gateway() {
    return gateway;
  }

  @Override
  public String toString() {
    return "CardToken{"
        + "token=" + token + ", "
        + "gateway=" + gateway
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, so any CardToken implementation with the
    // same token and gateway counts as equal.
    if (o instanceof CardToken) {
      CardToken that = (CardToken) o;
      return (this.token.equals(that.token()))
           && (this.gateway.equals(that.gateway()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order as h = (h * 1000003) ^ fieldHash, so swapping the token and
    // gateway strings usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= gateway.hashCode();
    return h$;
  }

  static class Builder extends CardToken.Builder {
    private String token;
    private String gateway;
    Builder() {
    }
    @Override
    public CardToken.Builder setToken(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public CardToken.Builder setGateway(String gateway) {
      if (gateway == null) {
        throw new NullPointerException("Null gateway");
      }
      this.gateway = gateway;
      return this;
    }
    @Override
    public CardToken build() {
      // Names of unset fields are collected so that one exception lists all of them. A builder
      // that only got setToken fails with "Missing required properties: gateway".
      String missing = "";
      if (this.token == null) {
        missing += " token";
      }
      if (this.gateway == null) {
        missing += " gateway";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CardToken(
          this.token,
          this.gateway);
    }
  }

}
