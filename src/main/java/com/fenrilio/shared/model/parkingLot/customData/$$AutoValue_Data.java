/*
 * Holds a Data value that pairs an optional QrCapture with an optional QrBusData, with
 * null-tolerant equals, hashCode and toString over the two parts. Its Builder accepts either part,
 * including null, and build passes both to AutoValue_Data without checks, so a Data with neither
 * part set is still built.
 */
package com.fenrilio.shared.model.parkingLot.customData;

 abstract class $$AutoValue_Data extends Data {

  private final QrCapture qrCapture;
  private final QrBusData qrBusData;

   $$AutoValue_Data(
      QrCapture qrCapture,
      QrBusData qrBusData) {
    this.qrCapture = qrCapture;
    this.qrBusData = qrBusData;
  }

  @Override
  public QrCapture qrCapture() {
    return qrCapture;
  }

  @Override
  public QrBusData qrBusData() {
    return qrBusData;
  }

  @Override
  public String toString() {
    return "Data{"
        + "qrCapture=" + qrCapture + ", "
        + "qrBusData=" + qrBusData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Data) {
      Data that = (Data) o;
      // Two Data values are equal when both parts match, with null equal only to null.
      return (this.qrCapture == null ? that.qrCapture() == null : this.qrCapture.equals(that.qrCapture()))
          && (this.qrBusData == null ? that.qrBusData() == null : this.qrBusData.equals(that.qrBusData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // This uses the same fold as CustomData: multiply by 1000003, then XOR each part's hash, with
    // a null part adding 0.
    h$ ^= (qrCapture == null) ? 0 : this.qrCapture.hashCode();
    h$ *= 1000003;
    h$ ^= (qrBusData == null) ? 0 : this.qrBusData.hashCode();
    return h$;
  }

  static class Builder extends Data.Builder {
    private QrCapture qrCapture;
    private QrBusData qrBusData;
    Builder() {
    }
    @Override
    public Data.Builder setQrCapture(QrCapture qrCapture) {
      this.qrCapture = qrCapture;
      return this;
    }
    @Override
    public Data.Builder setQrBusData(QrBusData qrBusData) {
      this.qrBusData = qrBusData;
      return this;
    }
    @Override
    public Data build() {
      return new AutoValue_Data(
          this.qrCapture,
          this.qrBusData);
    }
  }

}
