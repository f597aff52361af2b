package com.fenrilio.shared.model.shared;

/**
 * Value layer of LodgingPayment, which has no properties: every instance equals every other.
 */
abstract class $AutoValue_LodgingPayment extends LodgingPayment {

  $AutoValue_LodgingPayment() {
  }

  @Override
  public String toString() {
    return "LodgingPayment{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof LodgingPayment;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
