/*
 * Dagger members injector that sets GeoSekActivity's package-visible presenter field, asking the
 * provider for a value on each injectMembers call.
 */
package com.fenrilio.app.ui.home.geosek;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoSekActivityMembersInjector implements MembersInjector<GeoSekActivity> {
  private final Provider<GeoSekPresenter> presenterProvider;

  public GeoSekActivityMembersInjector(Provider<GeoSekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GeoSekActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GeoSekActivity instance, Object presenter) {
    // The cast throws at runtime if the object passed in is not a GeoSekPresenter.
    instance.presenter = (GeoSekPresenter) presenter;
  }
}
