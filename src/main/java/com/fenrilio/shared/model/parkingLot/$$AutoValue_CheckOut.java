/*
 * Records one check-out as an immutable value made of an id, a QR code string and a check-out date
 * held as a Long. The constructor throws NullPointerException for any null argument, and each
 * Builder setter does the same. As a result, every instance has three non-null fields that equals,
 * hashCode and toString read directly. The Builder may be filled in any order; build then lists
 * all unset fields in one IllegalStateException or returns an AutoValue_CheckOut.
 */
package com.fenrilio.shared.model.parkingLot;

abstract class $$AutoValue_CheckOut extends CheckOut {

  private final Long id;

  private final String qrCode;

  private final Long checkOutDate;

  $$AutoValue_CheckOut(
      Long id,
      String qrCode,
      Long checkOutDate) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (qrCode == null) {
      throw new NullPointerException("Null qrCode");
    }
    this.qrCode = qrCode;
    if (checkOutDate == null) {
      throw new NullPointerException("Null checkOutDate");
    }
    this.checkOutDate = checkOutDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also makes equals return false for null, because null is never an
    // instance of CheckOut.
    if (o instanceof CheckOut) {
      CheckOut that = (CheckOut) o;
      return (this.id.equals(that.id()))
           && (this.qrCode.equals(that.qrCode()))
           && (this.checkOutDate.equals(that.checkOutDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same three-step multiply-then-XOR mix is used in equals order (id, qrCode,
    // checkOutDate), so objects that are equal by equals always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= checkOutDate.hashCode();
    return h$;
  }

  @Override
  public Long checkOutDate() {
    return checkOutDate;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String qrCode() {
    return qrCode;
  }

  @Override
  public String toString() {
    // Gives text such as CheckOut{id=7, qrCode=..., checkOutDate=...}, with the Long values
    // printed as plain numbers.
    return "CheckOut{"
        + "id=" + id + ", "
        + "qrCode=" + qrCode + ", "
        + "checkOutDate=" + checkOutDate
        + "}";
  }

  static class Builder extends CheckOut.Builder {
    private Long id;
    private String qrCode;
    private Long checkOutDate;
    @Override
    public CheckOut.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public CheckOut.Builder setQrCode(String qrCode) {
      if (qrCode == null) {
        throw new NullPointerException("Null qrCode");
      }
      this.qrCode = qrCode;
      return this;
    }
    @Override
    public CheckOut.Builder setCheckOutDate(Long checkOutDate) {
      if (checkOutDate == null) {
        throw new NullPointerException("Null checkOutDate");
      }
      this.checkOutDate = checkOutDate;
      return this;
    }
    /**
     * Fields left unset stay null, because the setters are the only writers and they reject null.
     */
    @Override
    public CheckOut build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.qrCode == null) {
        missing += " qrCode";
      }
      if (this.checkOutDate == null) {
        missing += " checkOutDate";
      }
      if (!missing.isEmpty()) {
        // The message is the fixed prefix followed by each missing name with a leading space, for
        // example "Missing required properties: qrCode".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CheckOut(
          this.id,
          this.qrCode,
          this.checkOutDate);
    }
  }

}
