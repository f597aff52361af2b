package com.fenrilio.app.ui.funds;

/**
 * Sets the package-private presenter field directly, which requires this same package.
 */
public final class PaymentConfirmDialogInjector implements zn.b_2<PaymentConfirmDialog> {
  public static void injectPresenter(PaymentConfirmDialog instance, FundsPresenter presenter) {
    instance.presenter = presenter;
  }
}
