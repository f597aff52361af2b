package com.fenrilio.app.ui.preference;

import app.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PreferencePresenter with the ApiClient taken from its provider.
 */
public final class PreferencePresenterFactory implements Factory<PreferencePresenter> {
    private final Provider<ApiClient> dataManagerProvider;

    public PreferencePresenterFactory(Provider<ApiClient> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static PreferencePresenterFactory create(Provider<ApiClient> dataManagerProvider) {
        return new PreferencePresenterFactory(dataManagerProvider);
    }

    @Override
    public PreferencePresenter get() {
        // A separate presenter is created on each call to get.
        return createPresenter(dataManagerProvider.get());
    }

    public static PreferencePresenter createPresenter(ApiClient dataManager) {
        return new PreferencePresenter(dataManager);
    }
}
