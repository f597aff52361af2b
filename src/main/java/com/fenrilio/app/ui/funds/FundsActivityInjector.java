package com.fenrilio.app.ui.funds;

/**
 * Sets FundsActivity's package-private presenter field directly, which requires this same package.
 */
public final class FundsActivityInjector implements zn.b_2<FundsActivity> {
  public static void injectPresenter(FundsActivity instance, FundsPresenter presenter) {
    instance.presenter = presenter;
  }
}
