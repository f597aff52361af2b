package com.fenrilio.shared.model.shared;

import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.valet.ValetOperation;

/**
 * Value type of the latest Operation. serviceId is required; one of the other four is set.
 */
abstract class $$AutoValue_Operation extends Operation {

  private final Integer serviceId;

  private final SpotPayment payment;

  private final SmartQrCode smartQr;

  private final ValetOperation valet;

  private final Toll toll;

  $$AutoValue_Operation(
      Integer serviceId,
      SpotPayment payment,
      SmartQrCode smartQr,
      ValetOperation valet,
      Toll toll) {
    if (serviceId == null) {
      throw new NullPointerException("Null serviceId");
    }
    this.serviceId = serviceId;
    this.payment = payment;
    this.smartQr = smartQr;
    this.valet = valet;
    this.toll = toll;
  }

  @Override
  public Integer serviceId() {
    return serviceId;
  }

  @Override
  public SpotPayment payment() {
    return payment;
  }

  @Override
  public SmartQrCode smartQr() {
    return smartQr;
  }

  @Override
  public ValetOperation valet() {
    return valet;
  }

  @Override
  public Toll toll() {
    return toll;
  }

  @Override
  public String toString() {
    return "Operation{"
        + "serviceId=" + serviceId + ", "
        + "payment=" + payment + ", "
        + "smartQr=" + smartQr + ", "
        + "valet=" + valet + ", "
        + "toll=" + toll
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Operation) {
      Operation that = (Operation) o;
      return this.serviceId.equals(that.serviceId())
          && (this.payment == null ? that.payment() == null : this.payment.equals(that.payment()))
          && (this.smartQr == null ? that.smartQr() == null : this.smartQr.equals(that.smartQr()))
          && (this.valet == null ? that.valet() == null : this.valet.equals(that.valet()))
          && (this.toll == null ? that.toll() == null : this.toll.equals(that.toll()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= serviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (payment == null) ? 0 : payment.hashCode();
    h$ *= 1000003;
    h$ ^= (smartQr == null) ? 0 : smartQr.hashCode();
    h$ *= 1000003;
    h$ ^= (valet == null) ? 0 : valet.hashCode();
    h$ *= 1000003;
    h$ ^= (toll == null) ? 0 : toll.hashCode();
    return h$;
  }

  static class Builder extends Operation.Builder {
    private Integer serviceId;
    private SpotPayment payment;
    private SmartQrCode smartQr;
    private ValetOperation valet;
    private Toll toll;
    Builder() {
    }
    @Override
    public Operation.Builder setServiceId(Integer serviceId) {
      if (serviceId == null) {
        throw new NullPointerException("Null serviceId");
      }
      this.serviceId = serviceId;
      return this;
    }
    @Override
    public Operation.Builder setPayment(SpotPayment payment) {
      this.payment = payment;
      return this;
    }
    @Override
    public Operation.Builder setSmartQr(SmartQrCode smartQr) {
      this.smartQr = smartQr;
      return this;
    }
    @Override
    public Operation.Builder setValet(ValetOperation valet) {
      this.valet = valet;
      return this;
    }
    @Override
    public Operation.Builder setToll(Toll toll) {
      this.toll = toll;
      return this;
    }
    @Override
    public Operation build() {
      String missing = "";
      if (this.serviceId == null) {
        missing += " serviceId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Operation(
          this.serviceId,
          this.payment,
          this.smartQr,
          this.valet,
          this.toll);
    }
  }

}
