package app.qr.presenter;

import app.api.ApiClient;

import ao.e_2;

import pr.a_2;

/**
 * Each get() builds a new QrPresenter from the provider's ApiClient. Nothing is cached here.
 */
public final class QrPresenterFactory implements e_2<QrPresenter> {
  private final a_2<ApiClient> provider;

  public QrPresenterFactory(a_2<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public QrPresenter get() {
    return newInstance(provider.get());
  }

  public static QrPresenterFactory create(a_2<ApiClient> provider) {
    return new QrPresenterFactory(provider);
  }

  public static QrPresenter newInstance(ApiClient repository) {
    return new QrPresenter(repository);
  }
}
