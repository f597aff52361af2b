/*
 * Dagger factory for CardsPresenter: get() pulls an ApiClient from the provider and builds a new
 * presenter on each call, while newInstance builds one directly from a given client.
 */
package com.fenrilio.app.ui.cards;

import app.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardsPresenter_Factory implements Factory<CardsPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public CardsPresenter_Factory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CardsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CardsPresenter_Factory create(Provider<ApiClient> dataManagerProvider) {
    return new CardsPresenter_Factory(dataManagerProvider);
  }

  public static CardsPresenter newInstance(ApiClient dataManager) {
    return new CardsPresenter(dataManager);
  }
}
