/*
 * Holds an immutable product record of seven values, read through accessors and created through a
 * nested builder. productId is the only value allowed to be null; the constructor and every other
 * setter throw NullPointerException on null. build() lists every required value never set before
 * handing all seven to AutoValue_WalletProduct. The numeric values are boxed Double and Integer,
 * so equality and hashing follow Double.equals and Integer.equals rather than primitive
 * comparison. equals, hashCode and toString each walk the properties in declaration order.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_WalletProduct extends WalletProduct {

  private final String productId;

  private final String country;

  private final String description;

  /**
   * Kept as an Integer, not a boolean, and no range is enforced, so any int is accepted, including
   * 0 or a negative value.
   */
  private final Integer bActive;

  private final Double unitPrice;

  private final Double taxRate;

  private final Double amount;

  /**
   * productId is stored without a check, and the other checks run in parameter order. With both
   * country and amount null, the exception reports Null country.
   */
  $$AutoValue_WalletProduct(
      String productId,
      String country,
      String description,
      Integer bActive,
      Double unitPrice,
      Double taxRate,
      Double amount) {
    this.productId = productId;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (bActive == null) {
      throw new NullPointerException("Null bActive");
    }
    this.bActive = bActive;
    if (unitPrice == null) {
      throw new NullPointerException("Null unitPrice");
    }
    this.unitPrice = unitPrice;
    if (taxRate == null) {
      throw new NullPointerException("Null taxRate");
    }
    this.taxRate = taxRate;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public Integer bActive() {
    return bActive;
  }

  @Override
  public Double unitPrice() {
    return unitPrice;
  }

  @Override
  public Double taxRate() {
    return taxRate;
  }

  @Override
  public Double amount() {
    return amount;
  }

  @Override
  public String toString() {
    // Each value is concatenated in its default string form, so a null productId prints as
    // productId=null.
    return "WalletProduct{"
        + "productId=" + productId + ", "
        + "country=" + country + ", "
        + "description=" + description + ", "
        + "bActive=" + bActive + ", "
        + "unitPrice=" + unitPrice + ", "
        + "taxRate=" + taxRate + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Double.equals compares bit patterns. A NaN unitPrice therefore equals another NaN, while 0.0
    // and -0.0 in taxRate or amount make two products unequal.
    if (o instanceof WalletProduct) {
      WalletProduct that = (WalletProduct) o;
      return (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()))
          && this.country.equals(that.country())
          && this.description.equals(that.description())
          && this.bActive.equals(that.bActive())
          && this.unitPrice.equals(that.unitPrice())
          && this.taxRate.equals(that.taxRate())
          && this.amount.equals(that.amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold over the seven properties, with int overflow
    // wrapping. A null productId contributes 0, and the Double hashes agree with Double.equals, so
    // equal products hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (productId == null) ? 0 : this.productId.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.bActive.hashCode();
    h *= 1000003;
    h ^= this.unitPrice.hashCode();
    h *= 1000003;
    h ^= this.taxRate.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    return h;
  }

  /**
   * Setters return this for chaining and may be called in any order or repeated, with the last
   * value stored. Only build() checks that the record is complete.
   */
  static class Builder extends WalletProduct.Builder {
    private String productId;
    private String country;
    private String description;
    private Integer bActive;
    private Double unitPrice;
    private Double taxRate;
    private Double amount;
    Builder() {
    }
    @Override
    public WalletProduct.Builder setProductId(String productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public WalletProduct.Builder setCountry(String country) {
      if (country == null) {
        throw new NullPointerException("Null country");
      }
      this.country = country;
      return this;
    }
    @Override
    public WalletProduct.Builder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public WalletProduct.Builder setBActive(Integer bActive) {
      if (bActive == null) {
        throw new NullPointerException("Null bActive");
      }
      this.bActive = bActive;
      return this;
    }
    @Override
    public WalletProduct.Builder setUnitPrice(Double unitPrice) {
      if (unitPrice == null) {
        throw new NullPointerException("Null unitPrice");
      }
      this.unitPrice = unitPrice;
      return this;
    }
    @Override
    public WalletProduct.Builder setTaxRate(Double taxRate) {
      if (taxRate == null) {
        throw new NullPointerException("Null taxRate");
      }
      this.taxRate = taxRate;
      return this;
    }
    @Override
    public WalletProduct.Builder setAmount(Double amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    @Override
    public WalletProduct build() {
      // Collects every missing required name rather than stopping at the first. For example, a
      // builder with only country and description set fails with Missing required properties:
      // bActive unitPrice taxRate amount.
      String missing = "";
      if (this.country == null) {
        missing += " country";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.bActive == null) {
        missing += " bActive";
      }
      if (this.unitPrice == null) {
        missing += " unitPrice";
      }
      if (this.taxRate == null) {
        missing += " taxRate";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WalletProduct(
          this.productId,
          this.country,
          this.description,
          this.bActive,
          this.unitPrice,
          this.taxRate,
          this.amount);
    }
  }

}
