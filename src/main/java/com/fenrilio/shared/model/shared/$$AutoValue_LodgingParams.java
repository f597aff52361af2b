package com.fenrilio.shared.model.shared;

import java.math.BigDecimal;
import java.util.List;

/**
 * Value type of LodgingParams. products is required.
 */
abstract class $$AutoValue_LodgingParams extends LodgingParams {

  private final BigDecimal amount;

  private final String qr_code;

  private final List<Product> products;

  $$AutoValue_LodgingParams(
      BigDecimal amount,
      String qr_code,
      List<Product> products) {
    this.amount = amount;
    this.qr_code = qr_code;
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String qr_code() {
    return qr_code;
  }

  @Override
  public List<Product> products() {
    return products;
  }

  @Override
  public String toString() {
    return "LodgingParams{"
        + "amount=" + amount + ", "
        + "qr_code=" + qr_code + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LodgingParams) {
      LodgingParams that = (LodgingParams) o;
      return (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.qr_code == null ? that.qr_code() == null : this.qr_code.equals(that.qr_code()))
          && this.products.equals(that.products());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (qr_code == null) ? 0 : qr_code.hashCode();
    h$ *= 1000003;
    h$ ^= products.hashCode();
    return h$;
  }

  static class Builder extends LodgingParams.Builder {
    private BigDecimal amount;
    private String qr_code;
    private List<Product> products;
    Builder() {
    }
    @Override
    public LodgingParams.Builder setAmount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public LodgingParams.Builder setQr_code(String qr_code) {
      this.qr_code = qr_code;
      return this;
    }
    @Override
    public LodgingParams.Builder setProducts(List<Product> products) {
      if (products == null) {
        throw new NullPointerException("Null products");
      }
      this.products = products;
      return this;
    }
    @Override
    public LodgingParams build() {
      String missing = "";
      if (this.products == null) {
        missing += " products";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LodgingParams(
          this.amount,
          this.qr_code,
          this.products);
    }
  }

}
