package com.fenrilio.app.ui.cards.detail;

import di.Injector;

/**
 * Sets the presenter field directly. The cast fails if the given object is not a
 * CardDetailPresenter.
 */
public final class CardDetailActivityMembersInjector implements Injector<CardDetailActivity> {
  public static void injectPresenter(CardDetailActivity instance, Object presenter) {
    instance.presenter = (CardDetailPresenter) presenter;
  }
}
