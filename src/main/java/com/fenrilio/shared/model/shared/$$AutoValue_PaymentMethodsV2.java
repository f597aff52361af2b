/*
 * Holds two required lists of payment methods, cards and paypal. An empty list is accepted, but
 * null is rejected by both the constructor and the Builder setters. build() names every unset list
 * before calling the AutoValue_PaymentMethodsV2 constructor.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_PaymentMethodsV2 extends PaymentMethodsV2 {

  private final List<CardV2> cards;

  private final List<PaypalUser> paypal;

  /**
   * Both lists are stored as given, without copying, so later changes by the caller show through
   * the accessors.
   */
  $$AutoValue_PaymentMethodsV2(
      List<CardV2> cards,
      List<PaypalUser> paypal) {
    if (cards == null) {
      throw new NullPointerException("Null cards");
    }
    this.cards = cards;
    if (paypal == null) {
      throw new NullPointerException("Null paypal");
    }
    this.paypal = paypal;
  }

  @Override
  public List<CardV2> cards() {
    return cards;
  }

  @Override
  public List<PaypalUser> paypal() {
    return paypal;
  }

  @Override
  public String toString() {
    return "PaymentMethodsV2{"
        + "cards=" + cards
        + ", "
        + "paypal=" + paypal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal only when both lists match element by element in order, so the same cards listed in
    // another order compare unequal.
    if (o instanceof PaymentMethodsV2) {
      PaymentMethodsV2 that = (PaymentMethodsV2) o;
      return this.cards.equals(that.cards())
          && this.paypal.equals(that.paypal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.cards.hashCode();
    h *= 1000003;
    h ^= this.paypal.hashCode();
    return h;
  }

  static class Builder extends PaymentMethodsV2.Builder {
    private List<CardV2> cards;
    private List<PaypalUser> paypal;
    Builder() {
    }
    @Override
    public PaymentMethodsV2.Builder setCards(List<CardV2> cards) {
      if (cards == null) {
        throw new NullPointerException("Null cards");
      }
      this.cards = cards;
      return this;
    }
    @Override
    public PaymentMethodsV2.Builder setPaypal(List<PaypalUser> paypal) {
      if (paypal == null) {
        throw new NullPointerException("Null paypal");
      }
      this.paypal = paypal;
      return this;
    }
    /**
     * If neither list was set, the message is "Missing required properties: cards paypal".
     */
    @Override
    public PaymentMethodsV2 build() {
      String missing = "";
      if (this.cards == null) {
        missing += " cards";
      }
      if (this.paypal == null) {
        missing += " paypal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentMethodsV2(
          this.cards,
          this.paypal);
    }
  }

}
