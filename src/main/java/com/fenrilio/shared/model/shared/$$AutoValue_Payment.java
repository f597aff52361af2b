/*
 * Holds one payment as an immutable set of twelve properties. Six of them must be non-null: id,
 * paymentReceipt, paymentDate, subTotal, tax and total. The other six, from licensePlate through
 * checkOut, may be null. Values arrive either straight through the constructor or through the
 * nested Builder, whose build() checks the required ones and then passes all twelve to the
 * AutoValue_Payment constructor. Both paths throw NullPointerException for a null required value,
 * so the required accessors never return null. equals, hashCode and toString all read the same
 * twelve fields in declaration order, and each treats a null optional as a value of its own.
 */
package com.fenrilio.shared.model.shared;

import com.fenrilio.shared.model.parkingLot.CheckIn;
import com.fenrilio.shared.model.parkingLot.CheckOut;
import com.fenrilio.shared.model.parkingLot.ParkingLot;
import com.fenrilio.shared.model.parkingMeter.Spot;

/**
 * Abstract, so instances come only from a concrete subclass, such as the one build() creates.
 * Every field is final and is set once, in the constructor.
 */
abstract class $$AutoValue_Payment extends Payment {

  private final Long id;

  private final String paymentReceipt;

  private final Long paymentDate;

  private final Double subTotal;

  private final Double tax;

  private final Double total;

  private final String licensePlate;

  private final Long expires;

  private final Spot spot;

  private final ParkingLot parkingLot;

  private final CheckIn checkIn;

  private final CheckOut checkOut;

  /**
   * Checks the required arguments in parameter order, so when several are null the exception names
   * only the first. For example, a null paymentReceipt together with a null tax gives "Null
   * paymentReceipt". The optional arguments are stored as given, null included.
   */
  $$AutoValue_Payment(
      Long id,
      String paymentReceipt,
      Long paymentDate,
      Double subTotal,
      Double tax,
      Double total,
      String licensePlate,
      Long expires,
      Spot spot,
      ParkingLot parkingLot,
      CheckIn checkIn,
      CheckOut checkOut) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (paymentReceipt == null) {
      throw new NullPointerException("Null paymentReceipt");
    }
    this.paymentReceipt = paymentReceipt;
    if (paymentDate == null) {
      throw new NullPointerException("Null paymentDate");
    }
    this.paymentDate = paymentDate;
    if (subTotal == null) {
      throw new NullPointerException("Null subTotal");
    }
    this.subTotal = subTotal;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    this.licensePlate = licensePlate;
    this.expires = expires;
    this.spot = spot;
    this.parkingLot = parkingLot;
    this.checkIn = checkIn;
    this.checkOut = checkOut;
  }

  /**
   * Accessors return the stored references directly; only the six required ones are guaranteed
   * non-null.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String paymentReceipt() {
    return paymentReceipt;
  }

  @Override
  public Long paymentDate() {
    return paymentDate;
  }

  @Override
  public Double subTotal() {
    return subTotal;
  }

  @Override
  public Double tax() {
    return tax;
  }

  @Override
  public Double total() {
    return total;
  }

  @Override
  public String licensePlate() {
    return licensePlate;
  }

  @Override
  public Long expires() {
    return expires;
  }

  @Override
  public Spot spot() {
    return spot;
  }

  @Override
  public ParkingLot parkingLot() {
    return parkingLot;
  }

  @Override
  public CheckIn checkIn() {
    return checkIn;
  }

  @Override
  public CheckOut checkOut() {
    return checkOut;
  }

  /**
   * Prints every property in declaration order. A null optional appears as the text null, and
   * nested objects such as spot or checkIn print through their own toString.
   */
  @Override
  public String toString() {
    return "Payment{"
        + "id=" + id
        + ", "
        + "paymentReceipt=" + paymentReceipt
        + ", "
        + "paymentDate=" + paymentDate
        + ", "
        + "subTotal=" + subTotal
        + ", "
        + "tax=" + tax
        + ", "
        + "total=" + total
        + ", "
        + "licensePlate=" + licensePlate
        + ", "
        + "expires=" + expires
        + ", "
        + "spot=" + spot
        + ", "
        + "parkingLot=" + parkingLot
        + ", "
        + "checkIn=" + checkIn
        + ", "
        + "checkOut=" + checkOut
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Payment, not only this class, and reads the other side through its accessors
    // rather than its fields.
    if (o instanceof Payment) {
      Payment that = (Payment) o;
      // Required fields use plain equals because they cannot be null here. Because Double.equals
      // is used for the amounts, a tax of 0.0 and one of -0.0 are unequal, while two NaN values
      // match. An optional field counts as equal when both sides are null; a null on only one side
      // makes the objects unequal.
      return this.id.equals(that.id())
          && this.paymentReceipt.equals(that.paymentReceipt())
          && this.paymentDate.equals(that.paymentDate())
          && this.subTotal.equals(that.subTotal())
          && this.tax.equals(that.tax())
          && this.total.equals(that.total())
          && (this.licensePlate == null ? that.licensePlate() == null : this.licensePlate.equals(that.licensePlate()))
          && (this.expires == null ? that.expires() == null : this.expires.equals(that.expires()))
          && (this.spot == null ? that.spot() == null : this.spot.equals(that.spot()))
          && (this.parkingLot == null ? that.parkingLot() == null : this.parkingLot.equals(that.parkingLot()))
          && (this.checkIn == null ? that.checkIn() == null : this.checkIn.equals(that.checkIn()))
          && (this.checkOut == null ? that.checkOut() == null : this.checkOut.equals(that.checkOut()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals: multiply by 1000003, then XOR in the field's
   * hash, with int overflow wrapping silently. With id 5L the first step gives 1000003 ^ 5 =
   * 1000006. A null optional contributes 0, so objects that are equal under equals get the same
   * hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.paymentReceipt.hashCode();
    h *= 1000003;
    h ^= this.paymentDate.hashCode();
    h *= 1000003;
    h ^= this.subTotal.hashCode();
    h *= 1000003;
    h ^= this.tax.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= (licensePlate == null) ? 0 : this.licensePlate.hashCode();
    h *= 1000003;
    h ^= (expires == null) ? 0 : this.expires.hashCode();
    h *= 1000003;
    h ^= (spot == null) ? 0 : this.spot.hashCode();
    h *= 1000003;
    h ^= (parkingLot == null) ? 0 : this.parkingLot.hashCode();
    h *= 1000003;
    h ^= (checkIn == null) ? 0 : this.checkIn.hashCode();
    h *= 1000003;
    h ^= (checkOut == null) ? 0 : this.checkOut.hashCode();
    return h;
  }

  /**
   * Mutable collector for the twelve properties. Every field starts null, and build() may be
   * called more than once; each call reads the values current at that moment.
   */
  static class Builder extends Payment.Builder {
    private Long id;
    private String paymentReceipt;
    private Long paymentDate;
    private Double subTotal;
    private Double tax;
    private Double total;
    private String licensePlate;
    private Long expires;
    private Spot spot;
    private ParkingLot parkingLot;
    private CheckIn checkIn;
    private CheckOut checkOut;
    Builder() {
    }
    /**
     * Setters for required properties refuse null at once, so once such a property is set it
     * cannot be put back to unset.
     */
    @Override
    public Payment.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Payment.Builder setPaymentReceipt(String paymentReceipt) {
      if (paymentReceipt == null) {
        throw new NullPointerException("Null paymentReceipt");
      }
      this.paymentReceipt = paymentReceipt;
      return this;
    }
    @Override
    public Payment.Builder setPaymentDate(Long paymentDate) {
      if (paymentDate == null) {
        throw new NullPointerException("Null paymentDate");
      }
      this.paymentDate = paymentDate;
      return this;
    }
    @Override
    public Payment.Builder setSubTotal(Double subTotal) {
      if (subTotal == null) {
        throw new NullPointerException("Null subTotal");
      }
      this.subTotal = subTotal;
      return this;
    }
    @Override
    public Payment.Builder setTax(Double tax) {
      if (tax == null) {
        throw new NullPointerException("Null tax");
      }
      this.tax = tax;
      return this;
    }
    @Override
    public Payment.Builder setTotal(Double total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    /**
     * Optional setters accept null, which clears any value set before.
     */
    @Override
    public Payment.Builder setLicensePlate(String licensePlate) {
      this.licensePlate = licensePlate;
      return this;
    }
    @Override
    public Payment.Builder setExpires(Long expires) {
      this.expires = expires;
      return this;
    }
    @Override
    public Payment.Builder setSpot(Spot spot) {
      this.spot = spot;
      return this;
    }
    @Override
    public Payment.Builder setParkingLot(ParkingLot parkingLot) {
      this.parkingLot = parkingLot;
      return this;
    }
    @Override
    public Payment.Builder setCheckIn(CheckIn checkIn) {
      this.checkIn = checkIn;
      return this;
    }
    @Override
    public Payment.Builder setCheckOut(CheckOut checkOut) {
      this.checkOut = checkOut;
      return this;
    }
    @Override
    public Payment build() {
      // Gathers the name of every unset required property before failing, so one exception lists
      // them all. For example, with id and tax unset the message is "Missing required properties:
      // id tax".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.paymentReceipt == null) {
        missing += " paymentReceipt";
      }
      if (this.paymentDate == null) {
        missing += " paymentDate";
      }
      if (this.subTotal == null) {
        missing += " subTotal";
      }
      if (this.tax == null) {
        missing += " tax";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional properties that were never set reach the constructor as null.
      return new AutoValue_Payment(
          this.id,
          this.paymentReceipt,
          this.paymentDate,
          this.subTotal,
          this.tax,
          this.total,
          this.licensePlate,
          this.expires,
          this.spot,
          this.parkingLot,
          this.checkIn,
          this.checkOut);
    }
  }

}
