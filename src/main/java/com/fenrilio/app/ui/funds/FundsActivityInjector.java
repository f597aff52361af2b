/*
 * Dagger member injector for FundsActivity. Each injectMembers call takes one FundsPresenter from
 * the provider and assigns it to the activity's presenter field through the static
 * injectPresenter.
 */
package com.fenrilio.app.ui.funds;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FundsActivityInjector implements MembersInjector<FundsActivity> {
  private final Provider<FundsPresenter> presenterProvider;

  public FundsActivityInjector(Provider<FundsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FundsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FundsActivity instance, FundsPresenter presenter) {
    instance.presenter = presenter;
  }
}
