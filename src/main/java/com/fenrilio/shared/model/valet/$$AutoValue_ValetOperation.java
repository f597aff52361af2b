package com.fenrilio.shared.model.valet;

/**
 * Value type of ValetOperation. id and checkInDate are required; payment is null until the valet is paid.
 */
abstract class $$AutoValue_ValetOperation extends ValetOperation {

  private final Long id;

  private final String status;

  private final String qrCode;

  private final Long checkInDate;

  private final Valet valet;

  private final ValetPayment payment;

  $$AutoValue_ValetOperation(
      Long id,
      String status,
      String qrCode,
      Long checkInDate,
      Valet valet,
      ValetPayment payment) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.status = status;
    this.qrCode = qrCode;
    if (checkInDate == null) {
      throw new NullPointerException("Null checkInDate");
    }
    this.checkInDate = checkInDate;
    this.valet = valet;
    this.payment = payment;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String qrCode() {
    return qrCode;
  }

  @Override
  public Long checkInDate() {
    return checkInDate;
  }

  @Override
  public Valet valet() {
    return valet;
  }

  @Override
  public ValetPayment payment() {
    return payment;
  }

  @Override
  public String toString() {
    return "ValetOperation{"
        + "id=" + id + ", "
        + "status=" + status + ", "
        + "qrCode=" + qrCode + ", "
        + "checkInDate=" + checkInDate + ", "
        + "valet=" + valet + ", "
        + "payment=" + payment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValetOperation) {
      ValetOperation that = (ValetOperation) o;
      return this.id.equals(that.id())
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.qrCode == null ? that.qrCode() == null : this.qrCode.equals(that.qrCode()))
          && this.checkInDate.equals(that.checkInDate())
          && (this.valet == null ? that.valet() == null : this.valet.equals(that.valet()))
          && (this.payment == null ? that.payment() == null : this.payment.equals(that.payment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (qrCode == null) ? 0 : qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= checkInDate.hashCode();
    h$ *= 1000003;
    h$ ^= (valet == null) ? 0 : valet.hashCode();
    h$ *= 1000003;
    h$ ^= (payment == null) ? 0 : payment.hashCode();
    return h$;
  }

  static class Builder extends ValetOperation.Builder {
    private Long id;
    private String status;
    private String qrCode;
    private Long checkInDate;
    private Valet valet;
    private ValetPayment payment;
    Builder() {
    }
    @Override
    public ValetOperation.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ValetOperation.Builder setStatus(String status) {
      this.status = status;
      return this;
    }
    @Override
    public ValetOperation.Builder setQrCode(String qrCode) {
      this.qrCode = qrCode;
      return this;
    }
    @Override
    public ValetOperation.Builder setCheckInDate(Long checkInDate) {
      if (checkInDate == null) {
        throw new NullPointerException("Null checkInDate");
      }
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public ValetOperation.Builder setValet(Valet valet) {
      this.valet = valet;
      return this;
    }
    @Override
    public ValetOperation.Builder setPayment(ValetPayment payment) {
      this.payment = payment;
      return this;
    }
    @Override
    public ValetOperation build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.checkInDate == null) {
        missing += " checkInDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValetOperation(
          this.id,
          this.status,
          this.qrCode,
          this.checkInDate,
          this.valet,
          this.payment);
    }
  }

}
