/*
 * Holds one payment record made of eleven properties. creationDateLocal and subTotal may be null;
 * the other nine must be non-null. The constructor and the nested Builder's setters throw
 * NullPointerException for a null required value. build() collects every unset required name into
 * one IllegalStateException before passing all eleven values to the AutoValue_PaymentV2
 * constructor. equals, hashCode and toString cover all eleven fields in declaration order, and the
 * two nullable ones get explicit null handling.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_PaymentV2 extends PaymentV2 {

  private final String reference;

  private final String description;

  private final Double amount;

  private final Long creationDate;

  private final String creationDateLocal;

  private final DetailsPaymentV2 detail;

  private final Double fee;

  private final Double tax;

  private final Double subTotal;

  private final Double net;

  private final Double parkingAmount;

  /**
   * Null checks run in parameter order and skip creationDateLocal and subTotal. A record without a
   * subtotal is therefore valid here, even though amount, fee, tax, net and parkingAmount are all
   * required. No relation between the amounts is checked.
   */
  $$AutoValue_PaymentV2(
      String reference,
      String description,
      Double amount,
      Long creationDate,
      String creationDateLocal,
      DetailsPaymentV2 detail,
      Double fee,
      Double tax,
      Double subTotal,
      Double net,
      Double parkingAmount) {
    if (reference == null) {
      throw new NullPointerException("Null reference");
    }
    this.reference = reference;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (creationDate == null) {
      throw new NullPointerException("Null creationDate");
    }
    this.creationDate = creationDate;
    this.creationDateLocal = creationDateLocal;
    if (detail == null) {
      throw new NullPointerException("Null detail");
    }
    this.detail = detail;
    if (fee == null) {
      throw new NullPointerException("Null fee");
    }
    this.fee = fee;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    this.subTotal = subTotal;
    if (net == null) {
      throw new NullPointerException("Null net");
    }
    this.net = net;
    if (parkingAmount == null) {
      throw new NullPointerException("Null parkingAmount");
    }
    this.parkingAmount = parkingAmount;
  }

  /**
   * Nine accessors always return non-null values; creationDateLocal() and subTotal() may return
   * null.
   */
  @Override
  public String reference() {
    return reference;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public Double amount() {
    return amount;
  }

  @Override
  public Long creationDate() {
    return creationDate;
  }

  @Override
  public String creationDateLocal() {
    return creationDateLocal;
  }

  @Override
  public DetailsPaymentV2 detail() {
    return detail;
  }

  @Override
  public Double fee() {
    return fee;
  }

  @Override
  public Double tax() {
    return tax;
  }

  @Override
  public Double subTotal() {
    return subTotal;
  }

  @Override
  public Double net() {
    return net;
  }

  @Override
  public Double parkingAmount() {
    return parkingAmount;
  }

  /**
   * Prints all eleven properties in declaration order, showing a missing creationDateLocal or
   * subTotal as the text null.
   */
  @Override
  public String toString() {
    return "PaymentV2{"
        + "reference=" + reference
        + ", "
        + "description=" + description
        + ", "
        + "amount=" + amount
        + ", "
        + "creationDate=" + creationDate
        + ", "
        + "creationDateLocal=" + creationDateLocal
        + ", "
        + "detail=" + detail
        + ", "
        + "fee=" + fee
        + ", "
        + "tax=" + tax
        + ", "
        + "subTotal=" + subTotal
        + ", "
        + "net=" + net
        + ", "
        + "parkingAmount=" + parkingAmount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PaymentV2 can match, and it is read through its accessors. Because the amounts use
    // Double.equals, a fee of 0.0 and one of -0.0 are unequal, and two NaN values are equal.
    if (o instanceof PaymentV2) {
      PaymentV2 that = (PaymentV2) o;
      // The two nullable fields count as equal when both are null; a null on only one side makes
      // the records unequal.
      return this.reference.equals(that.reference())
          && this.description.equals(that.description())
          && this.amount.equals(that.amount())
          && this.creationDate.equals(that.creationDate())
          && (this.creationDateLocal == null ? that.creationDateLocal() == null : this.creationDateLocal.equals(that.creationDateLocal()))
          && this.detail.equals(that.detail())
          && this.fee.equals(that.fee())
          && this.tax.equals(that.tax())
          && (this.subTotal == null ? that.subTotal() == null : this.subTotal.equals(that.subTotal()))
          && this.net.equals(that.net())
          && this.parkingAmount.equals(that.parkingAmount());
    }
    return false;
  }

  /**
   * Starting from h = 1, each step multiplies by 1000003 and XORs in one field's hash, wrapping on
   * int overflow. creationDateLocal and subTotal contribute 0 when null, so records that are equal
   * under equals hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.reference.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.amount.hashCode();
    h *= 1000003;
    h ^= this.creationDate.hashCode();
    h *= 1000003;
    h ^= (creationDateLocal == null) ? 0 : this.creationDateLocal.hashCode();
    h *= 1000003;
    h ^= this.detail.hashCode();
    h *= 1000003;
    h ^= this.fee.hashCode();
    h *= 1000003;
    h ^= this.tax.hashCode();
    h *= 1000003;
    h ^= (subTotal == null) ? 0 : this.subTotal.hashCode();
    h *= 1000003;
    h ^= this.net.hashCode();
    h *= 1000003;
    h ^= this.parkingAmount.hashCode();
    return h;
  }

  /**
   * Mutable collector whose fields all start null. It can be reused, since build() reads whatever
   * values are current.
   */
  static class Builder extends PaymentV2.Builder {
    private String reference;
    private String description;
    private Double amount;
    private Long creationDate;
    private String creationDateLocal;
    private DetailsPaymentV2 detail;
    private Double fee;
    private Double tax;
    private Double subTotal;
    private Double net;
    private Double parkingAmount;
    Builder() {
    }
    @Override
    public PaymentV2.Builder setReference(String reference) {
      if (reference == null) {
        throw new NullPointerException("Null reference");
      }
      this.reference = reference;
      return this;
    }
    @Override
    public PaymentV2.Builder setDescription(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public PaymentV2.Builder setAmount(Double amount) {
      if (amount == null) {
        throw new NullPointerException("Null amount");
      }
      this.amount = amount;
      return this;
    }
    @Override
    public PaymentV2.Builder setCreationDate(Long creationDate) {
      if (creationDate == null) {
        throw new NullPointerException("Null creationDate");
      }
      this.creationDate = creationDate;
      return this;
    }
    /**
     * creationDateLocal is optional, so null is accepted and clears an earlier value.
     */
    @Override
    public PaymentV2.Builder setCreationDateLocal(String creationDateLocal) {
      this.creationDateLocal = creationDateLocal;
      return this;
    }
    @Override
    public PaymentV2.Builder setDetail(DetailsPaymentV2 detail) {
      if (detail == null) {
        throw new NullPointerException("Null detail");
      }
      this.detail = detail;
      return this;
    }
    @Override
    public PaymentV2.Builder setFee(Double fee) {
      if (fee == null) {
        throw new NullPointerException("Null fee");
      }
      this.fee = fee;
      return this;
    }
    @Override
    public PaymentV2.Builder setTax(Double tax) {
      if (tax == null) {
        throw new NullPointerException("Null tax");
      }
      this.tax = tax;
      return this;
    }
    /**
     * Unlike the other amounts, subTotal is optional here, so null is allowed and clears a value
     * set before.
     */
    @Override
    public PaymentV2.Builder setSubTotal(Double subTotal) {
      this.subTotal = subTotal;
      return this;
    }
    @Override
    public PaymentV2.Builder setNet(Double net) {
      if (net == null) {
        throw new NullPointerException("Null net");
      }
      this.net = net;
      return this;
    }
    @Override
    public PaymentV2.Builder setParkingAmount(Double parkingAmount) {
      if (parkingAmount == null) {
        throw new NullPointerException("Null parkingAmount");
      }
      this.parkingAmount = parkingAmount;
      return this;
    }
    @Override
    public PaymentV2 build() {
      // Only the nine required properties are checked. If detail and net are unset, the message is
      // "Missing required properties: detail net".
      String missing = "";
      if (this.reference == null) {
        missing += " reference";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (this.creationDate == null) {
        missing += " creationDate";
      }
      if (this.detail == null) {
        missing += " detail";
      }
      if (this.fee == null) {
        missing += " fee";
      }
      if (this.tax == null) {
        missing += " tax";
      }
      if (this.net == null) {
        missing += " net";
      }
      if (this.parkingAmount == null) {
        missing += " parkingAmount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional properties that were never set arrive as null.
      return new AutoValue_PaymentV2(
          this.reference,
          this.description,
          this.amount,
          this.creationDate,
          this.creationDateLocal,
          this.detail,
          this.fee,
          this.tax,
          this.subTotal,
          this.net,
          this.parkingAmount);
    }
  }

}
