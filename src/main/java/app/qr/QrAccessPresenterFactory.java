/*
 * Dagger factory that creates a new QrAccessPresenter on each get(), taking the ApiClient from the
 * provider at that moment.
 */
package app.qr;

import dagger.internal.Factory;

import app.api.ApiClient;

import javax.inject.Provider;

public final class QrAccessPresenterFactory implements Factory<QrAccessPresenter> {
  private final Provider<ApiClient> dataManagerProvider;

  public QrAccessPresenterFactory(Provider<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static helper that wraps the provider without resolving it yet.
   */
  public static QrAccessPresenterFactory create(Provider<ApiClient> dataManagerProvider) {
    return new QrAccessPresenterFactory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter directly from an ApiClient, with no Provider.
   */
  public static QrAccessPresenter newInstance(ApiClient dataManager) {
    return new QrAccessPresenter(dataManager);
  }

  @Override
  public QrAccessPresenter get() {
    // Resolves the provider on every call, so each presenter gets whatever ApiClient the provider
    // returns then.
    return newInstance(dataManagerProvider.get());
  }
}
