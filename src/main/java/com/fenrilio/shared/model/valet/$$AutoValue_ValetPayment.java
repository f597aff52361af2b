package com.fenrilio.shared.model.valet;

/**
 * Value type of ValetPayment. id and expires are required.
 */
abstract class $$AutoValue_ValetPayment extends ValetPayment {

  private final Long id;

  private final Long transactionId;

  private final String qrCode;

  private final String referenceNumber;

  private final Long expires;

  $$AutoValue_ValetPayment(
      Long id,
      Long transactionId,
      String qrCode,
      String referenceNumber,
      Long expires) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.transactionId = transactionId;
    this.qrCode = qrCode;
    this.referenceNumber = referenceNumber;
    if (expires == null) {
      throw new NullPointerException("Null expires");
    }
    this.expires = expires;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public Long transactionId() {
    return transactionId;
  }

  @Override
  public String qrCode() {
    return qrCode;
  }

  @Override
  public String referenceNumber() {
    return referenceNumber;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public String toString() {
    return "ValetPayment{"
        + "id=" + id + ", "
        + "transactionId=" + transactionId + ", "
        + "qrCode=" + qrCode + ", "
        + "referenceNumber=" + referenceNumber + ", "
        + "expires=" + expires
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValetPayment) {
      ValetPayment that = (ValetPayment) o;
      return this.id.equals(that.id())
          && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()))
          && (this.qrCode == null ? that.qrCode() == null : this.qrCode.equals(that.qrCode()))
          && (this.referenceNumber == null ? that.referenceNumber() == null : this.referenceNumber.equals(that.referenceNumber()))
          && this.expires.equals(that.expires());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
    h$ *= 1000003;
    h$ ^= (qrCode == null) ? 0 : qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= (referenceNumber == null) ? 0 : referenceNumber.hashCode();
    h$ *= 1000003;
    h$ ^= expires.hashCode();
    return h$;
  }

  static class Builder extends ValetPayment.Builder {
    private Long id;
    private Long transactionId;
    private String qrCode;
    private String referenceNumber;
    private Long expires;
    Builder() {
    }
    @Override
    public ValetPayment.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ValetPayment.Builder setTransactionId(Long transactionId) {
      this.transactionId = transactionId;
      return this;
    }
    @Override
    public ValetPayment.Builder setQrCode(String qrCode) {
      this.qrCode = qrCode;
      return this;
    }
    @Override
    public ValetPayment.Builder setReferenceNumber(String referenceNumber) {
      this.referenceNumber = referenceNumber;
      return this;
    }
    @Override
    public ValetPayment.Builder setExpires(Long expires) {
      if (expires == null) {
        throw new NullPointerException("Null expires");
      }
      this.expires = expires;
      return this;
    }
    @Override
    public ValetPayment build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.expires == null) {
        missing += " expires";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValetPayment(
          this.id,
          this.transactionId,
          this.qrCode,
          this.referenceNumber,
          this.expires);
    }
  }

}
