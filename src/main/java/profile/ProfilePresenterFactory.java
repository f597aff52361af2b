package profile;

import ao.e_2;

import app.api.ApiClient;

import pr.a_2;

public final class ProfilePresenterFactory implements e_2<ProfilePresenter> {

  private final a_2<ApiClient> presenterProvider;

  public ProfilePresenterFactory(a_2<ApiClient> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ProfilePresenterFactory create(a_2<ApiClient> presenterProvider) {
    return new ProfilePresenterFactory(presenterProvider);
  }

  public static ProfilePresenter newPresenter(ApiClient dataManager) {
    return new ProfilePresenter(dataManager);
  }

  /**
   * Every get() builds a new presenter from whatever ApiClient the provider returns at that
   * moment.
   */
  @Override
  public ProfilePresenter get() {
    return newPresenter(presenterProvider.get());
  }
}
