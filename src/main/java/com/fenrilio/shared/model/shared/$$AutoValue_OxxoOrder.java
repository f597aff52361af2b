package com.fenrilio.shared.model.shared;

import java.math.BigDecimal;

/**
 * Value type of OxxoOrder. id and status are required.
 */
abstract class $$AutoValue_OxxoOrder extends OxxoOrder {

  private final Long id;

  private final Long transactionId;

  private final String orderId;

  private final String reference;

  private final BigDecimal amount;

  private final Long expires;

  private final Integer status;

  $$AutoValue_OxxoOrder(
      Long id,
      Long transactionId,
      String orderId,
      String reference,
      BigDecimal amount,
      Long expires,
      Integer status) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.transactionId = transactionId;
    this.orderId = orderId;
    this.reference = reference;
    this.amount = amount;
    this.expires = expires;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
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
  public String orderId() {
    return orderId;
  }

  @Override
  public String reference() {
    return reference;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public Integer status() {
    return status;
  }

  @Override
  public String toString() {
    return "OxxoOrder{"
        + "id=" + id + ", "
        + "transactionId=" + transactionId + ", "
        + "orderId=" + orderId + ", "
        + "reference=" + reference + ", "
        + "amount=" + amount + ", "
        + "expires=" + expires + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OxxoOrder) {
      OxxoOrder that = (OxxoOrder) o;
      return this.id.equals(that.id())
          && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()))
          && (this.orderId == null ? that.orderId() == null : this.orderId.equals(that.orderId()))
          && (this.reference == null ? that.reference() == null : this.reference.equals(that.reference()))
          && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()))
          && (this.expires == null ? that.expires() == null : this.expires.equals(that.expires()))
          && this.status.equals(that.status());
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
    h$ ^= (orderId == null) ? 0 : orderId.hashCode();
    h$ *= 1000003;
    h$ ^= (reference == null) ? 0 : reference.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (expires == null) ? 0 : expires.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }

  static class Builder extends OxxoOrder.Builder {
    private Long id;
    private Long transactionId;
    private String orderId;
    private String reference;
    private BigDecimal amount;
    private Long expires;
    private Integer status;
    Builder() {
    }
    @Override
    public OxxoOrder.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OxxoOrder.Builder setTransactionId(Long transactionId) {
      this.transactionId = transactionId;
      return this;
    }
    @Override
    public OxxoOrder.Builder setOrderId(String orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public OxxoOrder.Builder setReference(String reference) {
      this.reference = reference;
      return this;
    }
    @Override
    public OxxoOrder.Builder setAmount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public OxxoOrder.Builder setExpires(Long expires) {
      this.expires = expires;
      return this;
    }
    @Override
    public OxxoOrder.Builder setStatus(Integer status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public OxxoOrder build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OxxoOrder(
          this.id,
          this.transactionId,
          this.orderId,
          this.reference,
          this.amount,
          this.expires,
          this.status);
    }
  }

}
