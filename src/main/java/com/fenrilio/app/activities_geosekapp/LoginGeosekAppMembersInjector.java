package com.fenrilio.app.activities_geosekapp;

import com.fenrilio.app.ui.home.profile.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginGeosekAppMembersInjector implements MembersInjector<LoginGeosekApp> {
  private final Provider<ProfilePresenter> profileProvider;

  public LoginGeosekAppMembersInjector(Provider<ProfilePresenter> profileProvider) {
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<LoginGeosekApp> create(Provider<ProfilePresenter> profileProvider) {
    return new LoginGeosekAppMembersInjector(profileProvider);
  }

  @Override
  public void injectMembers(LoginGeosekApp instance) {
    injectProfile(instance, profileProvider.get());
  }

  public static void injectProfile(LoginGeosekApp instance, ProfilePresenter profile) {
    instance.profile = profile;
  }
}
