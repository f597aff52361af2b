package app.qr;

import ao.e_2;

import app.api.ApiClient;

import pr.a_2;

/**
 * This builds a new presenter on each get, passing it the ApiClient currently held by the
 * provider.
 */
public final class QrAccessPresenterFactory implements e_2<QrAccessPresenter> {
  private final a_2<ApiClient> dataManagerProvider;

  public QrAccessPresenterFactory(a_2<ApiClient> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static QrAccessPresenterFactory create(a_2<ApiClient> dataManagerProvider) {
    return new QrAccessPresenterFactory(dataManagerProvider);
  }

  public static QrAccessPresenter newInstance(ApiClient dataManager) {
    return new QrAccessPresenter(dataManager);
  }

  @Override
  public QrAccessPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
