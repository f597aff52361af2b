/*
 * Dagger members injector that sets CardsActivity's presenter field, asking the provider for a
 * presenter once per injectMembers call and casting it in the static helper.
 */
package com.fenrilio.app.ui.cards;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class CardsActivityMembersInjector implements MembersInjector<CardsActivity> {
  private final Provider<CardsPresenter> presenterProvider;

  public CardsActivityMembersInjector(Provider<CardsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardsActivity instance) {
    injectMembers(instance, presenterProvider.get());
  }

  public static void injectMembers(CardsActivity instance, Object presenter) {
    instance.presenter = (CardsPresenter) presenter;
  }
}
