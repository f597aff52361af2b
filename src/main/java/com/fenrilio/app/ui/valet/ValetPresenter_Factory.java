/*
 * Creates ValetPresenter instances for injection; each get() builds a new presenter from the
 * ApiClient the provider returns at that moment.
 */
package com.fenrilio.app.ui.valet;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValetPresenter_Factory implements Factory<ValetPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public ValetPresenter_Factory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ValetPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ValetPresenter_Factory create(Provider<ApiClient> dataManagerProvider) {
    return new ValetPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lives in the same package so it can call the package-private ValetPresenter constructor.
   */
  public static ValetPresenter newInstance(ApiClient dataManager) {
    return new ValetPresenter(dataManager);
  }
}
