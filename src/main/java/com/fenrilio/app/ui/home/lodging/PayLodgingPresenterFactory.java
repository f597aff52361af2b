/*
 * Dagger factory for PayLodgingPresenter: get asks the ApiClient provider for a value and builds a
 * new presenter from it. The static create wraps a provider in a factory, and newInstance builds a
 * presenter directly from an ApiClient.
 */
package com.fenrilio.app.ui.home.lodging;

import dagger.internal.Factory;

import app.api.ApiClient;

public final class PayLodgingPresenterFactory implements Factory<PayLodgingPresenter> {
  private final javax.inject.Provider<ApiClient> dataManagerProvider;

  public PayLodgingPresenterFactory(javax.inject.Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayLodgingPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PayLodgingPresenterFactory create(
      javax.inject.Provider<ApiClient> dataManagerProvider) {
    return new PayLodgingPresenterFactory(dataManagerProvider);
  }

  public static PayLodgingPresenter newInstance(ApiClient dataManager) {
    return new PayLodgingPresenter(dataManager);
  }
}
