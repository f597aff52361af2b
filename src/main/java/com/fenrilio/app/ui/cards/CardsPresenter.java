/*
 * Presenter for the cards screen: it asks ApiClient for payment methods, adds cards, starts PayPal
 * payments and creates PayPal billing agreements, then drives a CardsView with the results. Each
 * request turns on the loading indicator, runs on the io scheduler and delivers on the main thread
 * to an observer that updates the view and turns the indicator off. HTTP failures are also
 * recorded as an "app_error" analytics log with timestamp, status code and message before the
 * error text is shown. detachView disposes the held subscriptions.
 */
package com.fenrilio.app.ui.cards;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import app.util.ErrorMessages;
import model.keys.DeviceSession;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.shared.BillingAgreement;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.PaypalLink;
import com.fenrilio.shared.model.shared.PaypalResponse;

import io.card.payment.CreditCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import common.Disposables;
import logging.Logger;
import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

@ConfigPersistent
class CardsPresenter extends BasePresenter<CardsView> {
    private final ApiClient dataManager;

    private DisposableObserver<List<CardV2>> cardsSubscription;

    private DisposableObserver<CardV2> addCardSubscription;

    /**
     * Shared by payWithPaypal, loadPaymentMethods and createBillingAgreement; each call overwrites
     * it, so detachView disposes only the latest of these requests.
     */
    private DisposableObserver pendingSubscription;

    private Map<String, String> attributes = new HashMap<>();

    CardsPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    //Cuando el View se desconecta se garantiza que ya se haya cancelado cualquier
    //libreria que dependia de RxJava
    @Override
    public void detachView() {
        super.detachView();
        Disposables.dispose(cardsSubscription);
        Disposables.dispose(pendingSubscription);
        Disposables.dispose(addCardSubscription);
    }

    void payWithPaypal(String id) {
        getView().showLoading(true);

        try {
            // The id is stored under paypalIdKey before the request, so it stays in preferences
            // even when the request fails.
            dataManager.getPreferences().put(SessionKeys.paypalIdKey, id);

            pendingSubscription = dataManager.getPaypalResponse(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PaypalResponseObserver());
        } catch (Throwable e) {
            // A failure while setting up the request is only logged and the spinner hidden; the
            // view shows no error message.
            Logger.error(e);

            getView().showLoading(false);
        }
    }

    void addCard(CreditCard card, String billingAddress, String rawToken) {
        try {
            checkViewAttached();

            getView().showLoading(true);
            addCardSubscription = dataManager.addCard(card, billingAddress, rawToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<CardV2>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                Map<String, String> params = new HashMap<>();
                                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                params.put("error_code", String.valueOf(exception.code()));
                                // Built with the same arguments as the on-screen error below, so
                                // the analytics log and the displayed text match.
                                params.put("error_message", ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));

                                AnalyticsTracker.recordLog("app_error", params);
                            }

                            getView().showLoading(false);
                            getView().showError(ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));
                        }

                        @Override
                        public void onNext(CardV2 card) {
                            // The new card is shown first, then the spinner is hidden.
                            getView().showCardAdded(card);

                            getView().showLoading(false);
                        }
                    });
        } catch (Exception e) {
            Logger.error(e);

            // Setup errors are logged; the view hears of them only if it is still attached.
            if (isViewAttached()) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getActivity(), e));
                getView().showLoading(false);
            }
        }
    }

    void loadPaymentMethods() {
        getView().showLoading(true);

        try {
            pendingSubscription = dataManager.getPaymentMethods()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PaymentMethodsObserver());
        } catch (Throwable e) {
            Logger.error(e);

            getView().showLoading(false);
        }
    }

    void createBillingAgreement(Context context) {
        getView().showLoading(true);

        try {
            // The device-session id collected for this context becomes the stored PayPal id,
            // whereas payWithPaypal stores the id it is given.
            String paypalId = DeviceSession.getInstance()
                    .collect(context)
                    .getId();

            dataManager.getPreferences().put(SessionKeys.paypalIdKey, paypalId);

            pendingSubscription = dataManager.getBillingAgreement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BillingAgreementObserver());
        } catch (Throwable e) {
            Logger.error(e);

            getView().showLoading(false);
        }
    }

    /**
     * The name CardsActivity calls: links a PayPal account through a billing agreement.
     */
    void addPaypalAccount(Context context) {
        createBillingAgreement(context);
    }

    /**
     * Attaches through BasePresenter.attachView with a signature typed to CardsView.
     */
    public void attachCardsView(CardsView view) {
        super.attachView(view);
    }

    public class PaypalResponseObserver extends DisposableObserver<PaypalResponse> {
        @Override
        public void onComplete() {
            Logger.info("paypalPay() onComplete.");
        }

        @Override
        public void onError(Throwable e) {
            if(e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                Map<String, String> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("error_code", String.valueOf(exception.code()));
                params.put("error_message", ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));

                AnalyticsTracker.recordLog("app_error", params);
            }

            getView().showLoading(false);
            getView().showError(ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));
        }

        @Override
        public void onNext(PaypalResponse paypalResponse) {
            getView().showPaypalResponse(paypalResponse);

            getView().showLoading(false);
        }
    }

    public class PaymentMethodsObserver extends DisposableObserver<PaymentMethodsV2> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            if(e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                Map<String, String> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("error_code", String.valueOf(exception.code()));
                params.put("error_message", ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));

                AnalyticsTracker.recordLog("app_error", params);
            }

            getView().showLoading(false);
            getView().showError(ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));
        }

        @Override
        public void onNext(PaymentMethodsV2 paymentMethods) {
            // An empty card list reaches the view as null rather than as an empty list.
            if (paymentMethods.cards().size() > 0) {
                getView().showCards(paymentMethods.cards());
            } else {
                getView().showCards(null);
            }
            getView().showLoading(false);
            // With no PayPal accounts showPaypalUsers is not called, so the view keeps whatever it
            // showed before.
            if (paymentMethods.paypal().size() > 0) {
                getView().showPaypalUsers(paymentMethods.paypal());
            }
        }
    }

    public class BillingAgreementObserver extends DisposableObserver<BillingAgreement> {
        @Override
        public void onComplete() {
            Logger.debug("ChargeBillingAgreement on Complete");
        }

        @Override
        public void onError(Throwable e) {
            if(e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                Map<String, String> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("error_code", String.valueOf(exception.code()));
                params.put("error_message", ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));

                AnalyticsTracker.recordLog("app_error", params);
            }

            // Here the error is shown before the spinner is hidden, the reverse of the other
            // observers.
            getView().showError(ErrorMessages.getErrorMessage(getView().getActivity(), (Exception) e));

            getView().showLoading(false);
        }

        @Override
        public void onNext(BillingAgreement billingAgreement) {
            // Every link whose rel is "approval_url" is opened, in list order; a response without
            // one only hides the spinner.
            for (PaypalLink link : billingAgreement.links()) {
                if ("approval_url".equals(link.rel())) {
                    getView().openApprovalUrl(link.href());
                }
            }

            getView().showLoading(false);
        }
    }
}
