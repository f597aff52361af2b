/*
 * Dagger members injector that assigns RegisterActivity's package-private presenter field, taking
 * the value from the presenter provider on each injectMembers call.
 */
package com.fenrilio.app.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
