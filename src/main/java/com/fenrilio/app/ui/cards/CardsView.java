/*
 * Contract through which CardsPresenter pushes cards, PayPal users, payment responses, loading
 * state, errors and approval URLs to the cards screen, taking getActivity() as the context for
 * error messages.
 */
package com.fenrilio.app.ui.cards;

import android.app.Activity;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaypalResponse;
import com.fenrilio.shared.model.shared.PaypalUser;

import java.util.List;

interface CardsView extends MvpView {

    /**
     * Receives null when there are no cards.
     */
    void showCards(List<CardV2> cards);

    void showPaypalUsers(List<PaypalUser> users);

    void showPaypalResponse(PaypalResponse response);

    void showLoading(boolean loading);

    void showError(String mensaje);

    Activity getActivity();

    void showCardAdded(CardV2 card);

    void openApprovalUrl(String url);
}
