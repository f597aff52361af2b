/*
 * Dagger factory that builds a new ProfilePresenter on every get call, taking the ApiClient from
 * the supplied provider at that moment. newPresenter lets a caller build one directly from an
 * existing client.
 */
package profile;

import dagger.internal.Factory;

import app.api.ApiClient;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {

  private final Provider<ApiClient> presenterProvider;

  public ProfilePresenterFactory(Provider<ApiClient> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ProfilePresenterFactory create(Provider<ApiClient> presenterProvider) {
    return new ProfilePresenterFactory(presenterProvider);
  }

  public static ProfilePresenter newPresenter(ApiClient dataManager) {
    return new ProfilePresenter(dataManager);
  }

  @Override
  public ProfilePresenter get() {
    return newPresenter(presenterProvider.get());
  }
}
