package com.fenrilio.app.ui.home.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<ProfileActivity> {
    private final Provider<ProfilePresenter> presenterProvider;

    public ProfileMembersInjector(Provider<ProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileActivity> create(Provider<ProfilePresenter> presenterProvider) {
        return new ProfileMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
