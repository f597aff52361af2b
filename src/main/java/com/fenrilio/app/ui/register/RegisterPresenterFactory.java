/*
 * Dagger factory for RegisterPresenter: get takes an ApiClient from the provider and passes it to
 * newInstance, which calls the package-private constructor, so each get call constructs a new
 * presenter.
 */
package com.fenrilio.app.ui.register;

import javax.inject.Provider;
import dagger.internal.Factory;

import app.api.ApiClient;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public RegisterPresenterFactory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static RegisterPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
    return new RegisterPresenterFactory(dataManagerProvider);
  }

  public static RegisterPresenter newInstance(ApiClient dataManager) {
    return new RegisterPresenter(dataManager);
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
