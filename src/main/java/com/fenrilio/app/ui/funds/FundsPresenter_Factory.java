package com.fenrilio.app.ui.funds;

import app.api.ApiClient;
import inject.InstanceFactory;
import provider.Provider2;

/**
 * Builds a new FundsPresenter on every get(), taking the ApiClient from the provider at that
 * moment.
 */
public final class FundsPresenter_Factory implements InstanceFactory<FundsPresenter> {
  private final Provider2<ApiClient> dataManagerProvider;

  public FundsPresenter_Factory(Provider2<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FundsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FundsPresenter_Factory create(Provider2<ApiClient> dataManagerProvider) {
    return new FundsPresenter_Factory(dataManagerProvider);
  }

  public static FundsPresenter newInstance(ApiClient dataManager) {
    return new FundsPresenter(dataManager);
  }
}
