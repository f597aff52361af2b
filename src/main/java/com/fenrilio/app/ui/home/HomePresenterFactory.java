/*
 * Dagger factory that builds a new HomePresenter on each get call, taking the ApiClient from the
 * injected provider at that moment.
 */
package com.fenrilio.app.ui.home;

import dagger.internal.Factory;

import app.api.ApiClient;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public HomePresenterFactory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomePresenterFactory create(Provider<ApiClient> dataManagerProvider) {
    return new HomePresenterFactory(dataManagerProvider);
  }

  /**
   * Builds the presenter directly from a given client, without going through the provider.
   */
  public static HomePresenter newInstance(ApiClient dataManager) {
    return new HomePresenter(dataManager);
  }
}
