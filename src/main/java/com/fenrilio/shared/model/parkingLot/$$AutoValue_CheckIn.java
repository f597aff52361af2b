/*
 * Records one check-in as an immutable value made of an id, a QR code string and a check-in date
 * held as a Long. No field may be null: both the constructor and each Builder setter throw
 * NullPointerException on null. Because of this, equals and hashCode can always dereference
 * fields. The Builder's build method checks that all three values were set and then passes them,
 * in declaration order, to AutoValue_CheckIn.
 */
package com.fenrilio.shared.model.parkingLot;

abstract class $$AutoValue_CheckIn extends CheckIn {

  private final Long id;

  private final String qrCode;

  private final Long checkInDate;

  $$AutoValue_CheckIn(
      Long id,
      String qrCode,
      Long checkInDate) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (qrCode == null) {
      throw new NullPointerException("Null qrCode");
    }
    this.qrCode = qrCode;
    if (checkInDate == null) {
      throw new NullPointerException("Null checkInDate");
    }
    this.checkInDate = checkInDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckIn) {
      CheckIn that = (CheckIn) o;
      // Long and String values are compared with equals, so two distinct Long objects holding the
      // same number still match.
      return (this.id.equals(that.id()))
           && (this.qrCode.equals(that.qrCode()))
           && (this.checkInDate.equals(that.checkInDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case: id 5 has Long hash 5, so after the first step h is 1000003 XOR 5, which is
    // 1000006; qrCode and checkInDate are then mixed in the same way.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= qrCode.hashCode();
    h$ *= 1000003;
    h$ ^= checkInDate.hashCode();
    return h$;
  }

  @Override
  public Long checkInDate() {
    return checkInDate;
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
    return "CheckIn{"
        + "id=" + id + ", "
        + "qrCode=" + qrCode + ", "
        + "checkInDate=" + checkInDate
        + "}";
  }

  static class Builder extends CheckIn.Builder {
    private Long id;
    private String qrCode;
    private Long checkInDate;
    @Override
    public CheckIn.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public CheckIn.Builder setQrCode(String qrCode) {
      if (qrCode == null) {
        throw new NullPointerException("Null qrCode");
      }
      this.qrCode = qrCode;
      return this;
    }
    @Override
    public CheckIn.Builder setCheckInDate(Long checkInDate) {
      if (checkInDate == null) {
        throw new NullPointerException("Null checkInDate");
      }
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public CheckIn build() {
      // Gathers the names of all unset fields so that a single exception can list them together,
      // instead of failing on the first one found.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.qrCode == null) {
        missing += " qrCode";
      }
      if (this.checkInDate == null) {
        missing += " checkInDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All three values are known to be non-null here, so the constructor's null checks cannot
      // fire on this path.
      return new AutoValue_CheckIn(
          this.id,
          this.qrCode,
          this.checkInDate);
    }
  }

}
