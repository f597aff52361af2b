package com.fenrilio.shared.model;

import java.math.BigDecimal;

/**
 * Value type of PaymentIntentFenrilio. All properties are required.
 */
abstract class $$AutoValue_PaymentIntentFenrilio extends PaymentIntentFenrilio {

  private final String id;

  private final String client_secret;

  private final BigDecimal amount;

  $$AutoValue_PaymentIntentFenrilio(
      String id,
      String client_secret,
      BigDecimal amount) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (client_secret == null) {
      throw new NullPointerException("Null client_secret");
    }
    this.client_secret = client_secret;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String client_secret() {
    return client_secret;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String toString() {
    return "PaymentIntentFenrilio{"
        + "id=" + id + ", "
        + "client_secret=" + client_secret + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentIntentFenrilio) {
      PaymentIntentFenrilio that = (PaymentIntentFenrilio) o;
      return this.id.equals(that.id())
          && this.client_secret.equals(that.client_secret())
          && this.amount.equals(that.amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= client_secret.hashCode();
    h$ *= 1000003;
    h$ ^= amount.hashCode();
    return h$;
  }

  static class Builder extends PaymentIntentFenrilio.Builder {
    private String id;
    private String client_secret;
    private BigDecimal amount;
    Builder() {
    }
    @Override
    public PaymentIntentFenrilio.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PaymentIntentFenrilio.Builder setClient_secret(String client_secret) {
      if (client_secret == null) {
        throw new NullPointerException("Null client_secret");
      }
      this.client_secret = client_secret;
      return this;
    }
    @Override
    public PaymentIntentFenrilio.Builder setAmount(BigDecimal amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    @Override
    public PaymentIntentFenrilio build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.client_secret == null) {
        missing += " client_secret";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentIntentFenrilio(
          this.id,
          this.client_secret,
          this.amount);
    }
  }

}
