/*
 * Dagger factory for CardDetailPresenter: get() takes an ApiClient from its provider and builds a
 * new presenter through newInstance, so each call yields a separate instance, and create simply
 * wraps a provider in a factory.
 */
package com.fenrilio.app.ui.cards.detail;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.api.ApiClient;

public final class CardDetailPresenterFactory implements Factory<CardDetailPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public CardDetailPresenterFactory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static CardDetailPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
    return new CardDetailPresenterFactory(dataManagerProvider);
  }

  public static CardDetailPresenter newInstance(ApiClient dataManager) {
    return new CardDetailPresenter(dataManager);
  }

  @Override
  public CardDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
