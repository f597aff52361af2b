/*
 * Dagger members injector that copies a PayLodgingPresenter from its provider into
 * PayLodgingFragment's package-visible presenter field; the static injectPresenter does the same
 * with a presenter already in hand.
 */
package com.fenrilio.app.ui.home.lodging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayLodgingFragmentMembersInjector implements MembersInjector<PayLodgingFragment> {
  private final Provider<PayLodgingPresenter> presenterProvider;

  public PayLodgingFragmentMembersInjector(Provider<PayLodgingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PayLodgingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayLodgingFragment instance, PayLodgingPresenter presenter) {
    instance.presenter = presenter;
  }
}
