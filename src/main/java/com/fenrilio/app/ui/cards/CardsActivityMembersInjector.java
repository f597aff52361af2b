package com.fenrilio.app.ui.cards;

import injector.MembersInjector;

/**
 * The presenter must be a CardsPresenter, or the cast throws ClassCastException.
 */
public final class CardsActivityMembersInjector implements MembersInjector<CardsActivity> {
  public static void injectMembers(CardsActivity instance, Object presenter) {
    instance.presenter = (CardsPresenter) presenter;
  }
}
