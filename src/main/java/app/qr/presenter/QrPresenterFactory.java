/*
 * Dagger factory that builds a new QrPresenter around the provider's ApiClient on every get();
 * newInstance builds one from a given ApiClient without the provider.
 */
package app.qr.presenter;

import app.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrPresenterFactory implements Factory<QrPresenter> {
  private final Provider<ApiClient> provider;

  public QrPresenterFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public QrPresenter get() {
    return newInstance(provider.get());
  }

  public static QrPresenterFactory create(Provider<ApiClient> provider) {
    return new QrPresenterFactory(provider);
  }

  public static QrPresenter newInstance(ApiClient repository) {
    return new QrPresenter(repository);
  }
}
