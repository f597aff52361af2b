package com.fenrilio.app.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithPhoneActivity_MembersInjector implements MembersInjector<LoginWithPhoneActivity> {
    private final Provider<LoginWithPhonePresenter> presenterProvider;

    public LoginWithPhoneActivity_MembersInjector(Provider<LoginWithPhonePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginWithPhoneActivity> create(Provider<LoginWithPhonePresenter> presenterProvider) {
        return new LoginWithPhoneActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginWithPhoneActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LoginWithPhoneActivity instance, LoginWithPhonePresenter presenter) {
        instance.presenter = presenter;
    }
}
