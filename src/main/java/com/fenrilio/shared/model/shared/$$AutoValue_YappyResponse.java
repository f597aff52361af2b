/*
 * Holds an immutable record of an order id, a BigDecimal amount and a url, none of which may be
 * null. The constructor and each setter throw NullPointerException on a null value. build()
 * reports any property never set before passing the three values to AutoValue_YappyResponse.
 */
package com.fenrilio.shared.model.shared;

import java.math.BigDecimal;

abstract class $$AutoValue_YappyResponse extends YappyResponse {

  private final String orderId;

  private final BigDecimal amount;

  private final String url;

  $$AutoValue_YappyResponse(
      String orderId,
      BigDecimal amount,
      String url) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "YappyResponse{"
        + "orderId=" + orderId + ", "
        + "amount=" + amount + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All three values are non-null, so equals calls them directly without null guards. amount
    // compares by BigDecimal.equals, so 5.0 and 5.00 differ.
    if (o instanceof YappyResponse) {
      YappyResponse that = (YappyResponse) o;
      return this.orderId.equals(that.orderId())
          && this.amount.equals(that.amount())
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1*1000003 ^ orderId hash)*1000003 ^ amount hash)*1000003 ^ url hash in
    // wrapping int arithmetic, so the order of the steps matters.
    int h = 1;
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

  /**
   * Holds values until build(). Because the setters reject null at once, a missing value here
   * always means its setter was never called.
   */
  static class Builder extends YappyResponse.Builder {
    private String orderId;
    private BigDecimal amount;
    private String url;
    Builder() {
    }
    @Override
    public YappyResponse.Builder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public YappyResponse.Builder setAmount(BigDecimal amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    @Override
    public YappyResponse.Builder setUrl(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public YappyResponse build() {
      // A builder with only orderId set fails with Missing required properties: amount url.
      String missing = "";
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_YappyResponse(
          this.orderId,
          this.amount,
          this.url);
    }
  }

}
