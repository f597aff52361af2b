/*
 * Sets ValetFragment's package-private presenter field, taking a fresh value from the provider on
 * each injectMembers call.
 */
package com.fenrilio.app.ui.valet;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ValetFragmentMembersInjector implements MembersInjector<ValetFragment> {
  private final Provider<ValetPresenter> presenterProvider;

  public ValetFragmentMembersInjector(Provider<ValetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ValetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can assign an existing presenter directly without a provider.
   */
  public static void injectPresenter(ValetFragment instance, ValetPresenter presenter) {
    instance.presenter = presenter;
  }
}
