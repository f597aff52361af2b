/*
 * View side of the funds screens, extending MvpView. A FundsPresenter is handed an implementation
 * through attachView, and these callbacks carry cards, PayPal users, OXXO orders, payment intents,
 * status and errors. PaymentConfirmDialog implements it but acts only on showPaymentIntent and
 * getHostActivity.
 */
package com.fenrilio.app.ui.funds;

import android.app.Activity;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.WalletProduct;

import java.util.List;

interface FundsView extends MvpView {
    void showPaypalUsers(List<PaypalUser> paypalUsers);

    void showOxxoOrder(OxxoOrder oxxoOrder);

    void showPaymentIntent(PaymentIntentFenrilio paymentIntentFenrilio);

    void showCards(List<CardV2> userCards);

    void setProcessing(boolean processing);

    void showError(String error);

    void showPaymentStatus(String status);

    void showInfo(String message);

    void showWalletProducts(List<WalletProduct> walletProducts);

    void hideProgress();

    void showOxxoReceipt(OxxoOrder oxxoOrder);

    Activity getHostActivity();

    void showAlertDialog(String title, String message);
}
