/*
 * Dagger factory for FundsPresenter. Each get() takes an ApiClient from the provider and passes it
 * to the package-private constructor through newInstance, which is why the factory sits in the
 * same package.
 */
package com.fenrilio.app.ui.funds;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FundsPresenter_Factory implements Factory<FundsPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public FundsPresenter_Factory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FundsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FundsPresenter_Factory create(Provider<ApiClient> dataManagerProvider) {
    return new FundsPresenter_Factory(dataManagerProvider);
  }

  public static FundsPresenter newInstance(ApiClient dataManager) {
    return new FundsPresenter(dataManager);
  }
}
