package com.fenrilio.shared.model.valet;

import java.math.BigDecimal;

/**
 * Value type of ValetParams. The dates and elapsed time are required; cardId, deviceSessionId and method are added at payment time.
 */
abstract class $$AutoValue_ValetParams extends ValetParams {

  private final Long checkInDate;

  private final Long currentDate;

  private final String checkInDateLocal;

  private final Long elapsedTime;

  private final String qrCode;

  private final BigDecimal net;

  private final BigDecimal tax;

  private final BigDecimal total;

  private final Integer cardId;

  private final String deviceSessionId;

  private final String method;

  $$AutoValue_ValetParams(
      Long checkInDate,
      Long currentDate,
      String checkInDateLocal,
      Long elapsedTime,
      String qrCode,
      BigDecimal net,
      BigDecimal tax,
      BigDecimal total,
      Integer cardId,
      String deviceSessionId,
      String method) {
    if (checkInDate == null) {
      throw new NullPointerException("Null checkInDate");
    }
    this.checkInDate = checkInDate;
    if (currentDate == null) {
      throw new NullPointerException("Null currentDate");
    }
    this.currentDate = currentDate;
    this.checkInDateLocal = checkInDateLocal;
    if (elapsedTime == null) {
      throw new NullPointerException("Null elapsedTime");
    }
    this.elapsedTime = elapsedTime;
    this.qrCode = qrCode;
    this.net = net;
    this.tax = tax;
    this.total = total;
    this.cardId = cardId;
    this.deviceSessionId = deviceSessionId;
    this.method = method;
  }

  @Override
  public Long checkInDate() {
    return checkInDate;
  }

  @Override
  public Long currentDate() {
    return currentDate;
  }

  @Override
  public String checkInDateLocal() {
    return checkInDateLocal;
  }

  @Override
  public Long elapsedTime() {
    return elapsedTime;
  }

  @Override
  public String qrCode() {
    return qrCode;
  }

  @Override
  public BigDecimal net() {
    return net;
  }

  @Override
  public BigDecimal tax() {
    return tax;
  }

  @Override
  public BigDecimal total() {
    return total;
  }

  @Override
  public Integer cardId() {
    return cardId;
  }

  @Override
  public String deviceSessionId() {
    return deviceSessionId;
  }

  @Override
  public String method() {
    return method;
  }

  @Override
  public String toString() {
    return "ValetParams{"
        + "checkInDate=" + checkInDate + ", "
        + "currentDate=" + currentDate + ", "
        + "checkInDateLocal=" + checkInDateLocal + ", "
        + "elapsedTime=" + elapsedTime + ", "
        + "qrCode=" + qrCode + ", "
        + "net=" + net + ", "
        + "tax=" + tax + ", "
        + "total=" + total + ", "
        + "cardId=" + cardId + ", "
        + "deviceSessionId=" + deviceSessionId + ", "
        + "method=" + method
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValetParams) {
      ValetParams that = (ValetParams) o;
      return this.checkInDate.equals(that.checkInDate())
          && this.currentDate.equals(that.currentDate())
          && (this.checkInDateLocal == null ? that.checkInDateLocal() == null : this.checkInDateLocal.equals(that.checkInDateLocal()))
          && this.elapsedTime.equals(that.elapsedTime())
          && (this.qrCode == null ? that.qrCode() == null : this.qrCode.equals(that.qrCode()))
          && (this.net == null ? that.net() == null : this.net.equals(that.net()))
          && (this.tax == null ? that.tax() == null : this.tax.equals(that.tax()))
          && (this.total == null ? that.total() == null : this.total.equals(that.total()))
          && (this.cardId == null ? that.cardId() == null : this.cardId.equals(that.cardId()))
          && (this.deviceSessionId == null ? that.deviceSessionId() == null : this.deviceSessionId.equals(that.deviceSessionId()))
          && (this.method == null ? that.method() == null : this.method.equals(that.method()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= checkInDate.hashCode();
    h$ *= 1000003;
    h$ ^= currentDate.hashCode();
    h$ *= 1000003;
    h$ ^= (checkInDateLocal == null) ? 0 : checkInDateLocal.hashCode();
    h$ *= 1000003;
    h$ ^= elapsedTime.hashCode();
    h$ *= 1000003;
    h$ ^= (qrCode == null) ? 0 : qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= (net == null) ? 0 : net.hashCode();
    h$ *= 1000003;
    h$ ^= (tax == null) ? 0 : tax.hashCode();
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    h$ *= 1000003;
    h$ ^= (cardId == null) ? 0 : cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceSessionId == null) ? 0 : deviceSessionId.hashCode();
    h$ *= 1000003;
    h$ ^= (method == null) ? 0 : method.hashCode();
    return h$;
  }

  static class Builder extends ValetParams.Builder {
    private Long checkInDate;
    private Long currentDate;
    private String checkInDateLocal;
    private Long elapsedTime;
    private String qrCode;
    private BigDecimal net;
    private BigDecimal tax;
    private BigDecimal total;
    private Integer cardId;
    private String deviceSessionId;
    private String method;
    Builder() {
    }
    @Override
    public ValetParams.Builder setCheckInDate(Long checkInDate) {
      if (checkInDate == null) {
        throw new NullPointerException("Null checkInDate");
      }
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public ValetParams.Builder setCurrentDate(Long currentDate) {
      if (currentDate == null) {
        throw new NullPointerException("Null currentDate");
      }
      this.currentDate = currentDate;
      return this;
    }
    @Override
    public ValetParams.Builder setCheckInDateLocal(String checkInDateLocal) {
      this.checkInDateLocal = checkInDateLocal;
      return this;
    }
    @Override
    public ValetParams.Builder setElapsedTime(Long elapsedTime) {
      if (elapsedTime == null) {
        throw new NullPointerException("Null elapsedTime");
      }
      this.elapsedTime = elapsedTime;
      return this;
    }
    @Override
    public ValetParams.Builder setQrCode(String qrCode) {
      this.qrCode = qrCode;
      return this;
    }
    @Override
    public ValetParams.Builder setNet(BigDecimal net) {
      this.net = net;
      return this;
    }
    @Override
    public ValetParams.Builder setTax(BigDecimal tax) {
      this.tax = tax;
      return this;
    }
    @Override
    public ValetParams.Builder setTotal(BigDecimal total) {
      this.total = total;
      return this;
    }
    @Override
    public ValetParams.Builder setCardId(Integer cardId) {
      this.cardId = cardId;
      return this;
    }
    @Override
    public ValetParams.Builder setDeviceSessionId(String deviceSessionId) {
      this.deviceSessionId = deviceSessionId;
      return this;
    }
    @Override
    public ValetParams.Builder setMethod(String method) {
      this.method = method;
      return this;
    }
    @Override
    public ValetParams build() {
      String missing = "";
      if (this.checkInDate == null) {
        missing += " checkInDate";
      }
      if (this.currentDate == null) {
        missing += " currentDate";
      }
      if (this.elapsedTime == null) {
        missing += " elapsedTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValetParams(
          this.checkInDate,
          this.currentDate,
          this.checkInDateLocal,
          this.elapsedTime,
          this.qrCode,
          this.net,
          this.tax,
          this.total,
          this.cardId,
          this.deviceSessionId,
          this.method);
    }
  }

}
