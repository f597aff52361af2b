/*
 * Callbacks through which PayLodgingPresenter hands over cards and reports loading, errors, an
 * expired session and payment success.
 */
package com.fenrilio.app.ui.home.lodging;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.CardV2;

import java.util.List;

interface PayLodgingView extends MvpView {
	void showCards(List<CardV2> cards);
	void setLoading(Boolean isLoading);
	void showError(String message);
	void showSessionExpiredDialog();
	void showPaymentSuccess();
}
