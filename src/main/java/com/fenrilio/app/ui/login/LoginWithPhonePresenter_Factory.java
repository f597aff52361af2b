/*
 * Creates LoginWithPhonePresenter objects for Dagger. get takes an ApiClient from the provider on
 * each call and hands it to newInstance, which calls the package-private constructor, so each get
 * returns a new presenter.
 */
package com.fenrilio.app.ui.login;

import dagger.internal.Factory;
import app.api.ApiClient;

import javax.inject.Provider;

public final class LoginWithPhonePresenter_Factory implements Factory<LoginWithPhonePresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public LoginWithPhonePresenter_Factory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static LoginWithPhonePresenter_Factory create(Provider<ApiClient> dataManagerProvider) {
        return new LoginWithPhonePresenter_Factory(dataManagerProvider);
    }

    @Override
    public LoginWithPhonePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static LoginWithPhonePresenter newInstance(ApiClient dataManager) {
        return new LoginWithPhonePresenter(dataManager);
    }
}
