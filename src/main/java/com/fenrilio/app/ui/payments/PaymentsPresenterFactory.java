package com.fenrilio.app.ui.payments;

import app.api.ApiClient;

import ao.e_2;

/**
 * Each get() builds a fresh presenter and reads the ApiClient from the provider again.
 */
public final class PaymentsPresenterFactory implements e_2<PaymentsPresenter> {

    private final pr.a_2<ApiClient> provider;

    public PaymentsPresenterFactory(pr.a_2<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public PaymentsPresenter get() {
        return newInstance(provider.get());
    }

    public static PaymentsPresenterFactory create(pr.a_2<ApiClient> productsServicePresenterProvider) {
        return new PaymentsPresenterFactory(productsServicePresenterProvider);
    }

    /**
     * Plain construction with no caching; scoping, if any, belongs to whatever calls this.
     */
    public static PaymentsPresenter newInstance(ApiClient dataManager) {
        return new PaymentsPresenter(dataManager);
    }

}
