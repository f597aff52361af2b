/*
 * Dagger member injector for PaymentConfirmDialog. Each injectMembers call takes one
 * FundsPresenter from the provider and writes it into the dialog's package-private presenter field
 * through injectPresenter.
 */
package com.fenrilio.app.ui.funds;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentConfirmDialogInjector implements MembersInjector<PaymentConfirmDialog> {
  private final Provider<FundsPresenter> presenterProvider;

  public PaymentConfirmDialogInjector(Provider<FundsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PaymentConfirmDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentConfirmDialog instance, FundsPresenter presenter) {
    instance.presenter = presenter;
  }
}
