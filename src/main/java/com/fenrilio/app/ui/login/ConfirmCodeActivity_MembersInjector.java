package com.fenrilio.app.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCodeActivity_MembersInjector implements MembersInjector<ConfirmCodeActivity> {
    private final Provider<ConfirmCodePresenter> presenterProvider;

    public ConfirmCodeActivity_MembersInjector(Provider<ConfirmCodePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfirmCodeActivity> create(Provider<ConfirmCodePresenter> presenterProvider) {
        return new ConfirmCodeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfirmCodeActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ConfirmCodeActivity instance, ConfirmCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
