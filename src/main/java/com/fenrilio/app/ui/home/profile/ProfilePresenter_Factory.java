package com.fenrilio.app.ui.home.profile;

import app.api.ApiClient;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public ProfilePresenter_Factory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ProfilePresenter_Factory create(Provider<ApiClient> dataManagerProvider) {
        return new ProfilePresenter_Factory(dataManagerProvider);
    }

    public static ProfilePresenter newInstance(ApiClient dataManager) {
        return new ProfilePresenter(dataManager);
    }

    @Override
    public ProfilePresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
