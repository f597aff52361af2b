package com.fenrilio.app.ui.register;

import ao.e_2;

import app.api.ApiClient;

/**
 * Builds a new presenter on every get(), taking the ApiClient from the provider at that moment.
 */
public final class RegisterPresenterFactory implements e_2<RegisterPresenter> {
  private final pr.a_2<ApiClient> dataManagerProvider;

  public RegisterPresenterFactory(pr.a_2<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static RegisterPresenterFactory create(pr.a_2<ApiClient> dataManagerProvider) {
    return new RegisterPresenterFactory(dataManagerProvider);
  }

  /**
   * Static entry point so the presenter can be built without a factory instance.
   */
  public static RegisterPresenter newInstance(ApiClient dataManager) {
    return new RegisterPresenter(dataManager);
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
