/*
 * Dagger members injector that sets PaymentsActivity.presenter to a PaymentsPresenter taken from
 * its provider.
 */
package com.fenrilio.app.ui.payments;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentsActivityMembersInjector implements MembersInjector<PaymentsActivity> {
    private final Provider<PaymentsPresenter> presenterProvider;

    public PaymentsActivityMembersInjector(Provider<PaymentsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PaymentsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * The presenter comes in as Object and is cast, so anything that is not a PaymentsPresenter
     * throws ClassCastException.
     */
    public static void injectPresenter(PaymentsActivity instance, Object presenter) {
        instance.presenter = (PaymentsPresenter) presenter;
    }
}
