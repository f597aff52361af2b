package com.fenrilio.app.ui.payments;

public final class PaymentsActivityMembersInjector implements zn.b_2<PaymentsActivity> {

    /**
     * The argument is cast, so anything other than a PaymentsPresenter throws ClassCastException
     * here.
     */
    public static void injectPresenter(PaymentsActivity instance, Object presenter) {
        instance.presenter = (PaymentsPresenter) presenter;
    }
}
