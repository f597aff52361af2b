/*
 * Mutable holder for one payment method. Each one-argument constructor fills a single field and
 * leaves the other two null, and the no-argument constructor leaves all three null.
 */
package com.fenrilio.shared.model.shared;

public class PaymentMethod {
    public Wallet wallet;
    public CardV2 card;
    public PaypalUser mPaypalUser;

    public PaymentMethod() {
    }

    public PaymentMethod(Wallet wallet) {
        this.wallet = wallet;
    }

    public PaymentMethod(CardV2 card) {
        this.card = card;
    }

    public PaymentMethod(PaypalUser paypalUser) {
        this.mPaypalUser = paypalUser;
    }

}
