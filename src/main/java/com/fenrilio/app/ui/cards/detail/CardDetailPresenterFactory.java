package com.fenrilio.app.ui.cards.detail;

import factory.InstanceFactory;
import provider.Provider2;

import app.api.ApiClient;

/**
 * Each get() builds a new CardDetailPresenter, taking the ApiClient from the provider at that
 * moment.
 */
public final class CardDetailPresenterFactory implements InstanceFactory<CardDetailPresenter> {
  private final Provider2<ApiClient> dataManagerProvider;

  public CardDetailPresenterFactory(Provider2<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static CardDetailPresenterFactory create(Provider2<ApiClient> dataManagerProvider) {
    return new CardDetailPresenterFactory(dataManagerProvider);
  }

  /**
   * Static creation path that get() uses; it needs no factory instance.
   */
  public static CardDetailPresenter newInstance(ApiClient dataManager) {
    return new CardDetailPresenter(dataManager);
  }

  @Override
  public CardDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
