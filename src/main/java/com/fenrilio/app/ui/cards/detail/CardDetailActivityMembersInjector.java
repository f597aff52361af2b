/*
 * Dagger members injector that sets CardDetailActivity's package-private presenter field, taking
 * one instance from the provider on each injectMembers call.
 */
package com.fenrilio.app.ui.cards.detail;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class CardDetailActivityMembersInjector implements MembersInjector<CardDetailActivity> {
  private final Provider<CardDetailPresenter> presenterProvider;

  public CardDetailActivityMembersInjector(Provider<CardDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast here, so a value of the wrong type fails at run
   * time with ClassCastException.
   */
  public static void injectPresenter(CardDetailActivity instance, Object presenter) {
    instance.presenter = (CardDetailPresenter) presenter;
  }
}
