/*
 * Creates MainPresenter objects for Dagger. get pulls an ApiClient from the provider on each call
 * and passes it to newInstance, which calls the package-private constructor, so each get returns a
 * new presenter.
 */
package com.fenrilio.app.ui.main;

import dagger.internal.Factory;
import app.api.ApiClient;
import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<ApiClient> provider;

    public MainPresenter_Factory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static MainPresenter_Factory create(Provider<ApiClient> provider) {
        return new MainPresenter_Factory(provider);
    }

    public static MainPresenter newInstance(ApiClient dataManager) {
        return new MainPresenter(dataManager);
    }

    @Override
    public MainPresenter get() {
        return newInstance(provider.get());
    }
}
