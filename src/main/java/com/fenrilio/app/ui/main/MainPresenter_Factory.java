package com.fenrilio.app.ui.main;

import dagger.internal.Factory;
import app.api.ApiClient;
import di.Provider2;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider2<ApiClient> provider;

    public MainPresenter_Factory(Provider2<ApiClient> provider) {
        this.provider = provider;
    }

    /**
     * Wraps the provider. The client is not fetched until get().
     */
    public static MainPresenter_Factory create(Provider2<ApiClient> provider) {
        return new MainPresenter_Factory(provider);
    }

    public static MainPresenter newInstance(ApiClient dataManager) {
        return new MainPresenter(dataManager);
    }

    @Override
    public MainPresenter get() {
        // Asks the provider on each call, so every get() builds a new presenter.
        return newInstance(provider.get());
    }
}
