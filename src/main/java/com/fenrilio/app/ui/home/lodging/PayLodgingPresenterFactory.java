package com.fenrilio.app.ui.home.lodging;

import ao.e_2;

import app.api.ApiClient;

/**
 * Provider-based factory: get() builds a fresh presenter from the current ApiClient on every call.
 */
public final class PayLodgingPresenterFactory implements e_2<PayLodgingPresenter> {
  private final pr.a_2<ApiClient> dataManagerProvider;

  public PayLodgingPresenterFactory(pr.a_2<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayLodgingPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PayLodgingPresenterFactory create(
      pr.a_2<ApiClient> dataManagerProvider) {
    return new PayLodgingPresenterFactory(dataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold an ApiClient.
   */
  public static PayLodgingPresenter newInstance(ApiClient dataManager) {
    return new PayLodgingPresenter(dataManager);
  }
}
