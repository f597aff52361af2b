package com.fenrilio.app.ui.payments;

import app.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PaymentsPresenter with the ApiClient taken from its provider.
 */
public final class PaymentsPresenterFactory implements Factory<PaymentsPresenter> {

    private final Provider<ApiClient> provider;

    public PaymentsPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public PaymentsPresenter get() {
        // Each get builds a separate presenter from the current ApiClient.
        return newInstance(provider.get());
    }

    /**
     * The parameter supplies the ApiClient for each presenter this factory creates.
     */
    public static PaymentsPresenterFactory create(Provider<ApiClient> productsServicePresenterProvider) {
        return new PaymentsPresenterFactory(productsServicePresenterProvider);
    }

    public static PaymentsPresenter newInstance(ApiClient dataManager) {
        return new PaymentsPresenter(dataManager);
    }

}
