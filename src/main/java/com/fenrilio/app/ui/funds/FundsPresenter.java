/*
 * Drives the add-funds screen. Each action starts a request through ApiClient on the io scheduler,
 * and a matching inner observer handles the result on the Android main thread. The observers
 * update the view, record analytics events and read or change stored preferences. The card,
 * PayPal, OXXO and Yappy flows put the view into a processing state, and their observers turn it
 * off again. Single requests share the subscription field, while the two parallel requests of
 * loadOxxoOrder go into the composite container, and detachView cancels both.
 */
package com.fenrilio.app.ui.funds;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import common.Disposables;
import model.keys.DeviceSession;
import io.reactivex.disposables.CompositeDisposable;
import app.format.Formats;
import logging.Logger;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.ErrorMessages;
import app.util.OpenpayHelper;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.shared.WalletProduct;
import com.fenrilio.shared.model.shared.YappyResponse;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

@ConfigPersistent
public class FundsPresenter extends BasePresenter<FundsView> {

    /**
     * Injected through the constructor; every request and the preference store used below come
     * from it.
     */
    private final ApiClient dataManager;
    /**
     * Holds the wallet and OXXO order requests that loadOxxoOrder starts together; detachView
     * clears it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Public, and rebuilt by each charge observer before it sends an add-balance event, so it
     * holds only the parameters of the last event sent.
     */
    public Map<String, String> analyticsParams = new HashMap<>();
    /**
     * The latest single request. Every starting method overwrites it, but only chargeCard and
     * createOxxoOrder dispose the previous one first.
     */
    private DisposableObserver subscription;

    /**
     * Package-private, so instances are built by the Dagger factory in this package.
     */
    FundsPresenter(ApiClient apiManager) {
        this.dataManager = apiManager;
    }

    @Override
    public void detachView() {
        // Runs the base detach first. It then disposes the pending single request and every
        // request in the composite, so none of them delivers to the observers afterwards.
        super.detachView();
        Disposables.dispose(subscription);
        Disposables.clear(subscriptions);
    }

    /**
     * Recharges the wallet with a saved card. When context is null no device session is stored,
     * but the charge still goes ahead.
     */
    void chargeCard(CardV2 card, BigDecimal amount, Context context) {
        if (context != null) {
            // Stores a device session built from the context under the PayPal id key before the
            // request is made.
            dataManager.getPreferences().put(SessionKeys.paypalIdKey, DeviceSession.builder().withContext(context).build());
        }

        try {
            checkViewAttached();
            getView().setProcessing(true);
            // Disposing first means that an earlier recharge still in flight no longer reaches its
            // observer once this one starts.
            Disposables.dispose(subscription);
            // Read from the host activity on the calling thread, then sent with the card and
            // amount before the request moves to the io scheduler.
            String deviceSessionId = OpenpayHelper.getDeviceCollectorSessionId(getView().getHostActivity());
            subscription = dataManager.rechargeWallet(card, deviceSessionId, amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CardChargeObserver());
        } catch (Exception e) {
            getView().setProcessing(false);
            Logger.error(e);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
        }
    }

    /**
     * Requests a payment intent for the method and amount, and PaymentIntentObserver hands the
     * result to the view. No processing state is set here, and failures while subscribing are only
     * logged.
     */
    void createPaymentIntent(String method, BigDecimal amount) {
        try {
            subscription = dataManager.createPaymentIntent(method, amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PaymentIntentObserver());
        } catch (Throwable throwable) {
            Logger.error(throwable);
        }
    }

    /**
     * Loads the products offered for topping up. ProductsObserver clears processing on success,
     * although this method does not set it.
     */
    void fetchWalletProducts() {
        try {
            subscription = dataManager.getWalletProducts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProductsObserver());
        } catch (Throwable throwable) {
            Logger.error(throwable);
        }
    }

    /**
     * Processing is set before the try, so a failure while subscribing still turns it off. On
     * success YappyObserver passes the returned URL to the view.
     */
    void chargeYappy(BigDecimal amount, String id) {
        getView().setProcessing(true);
        try {
            subscription = dataManager.requestYappyPayment(amount, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new YappyObserver());
        } catch (Throwable e) {
            Logger.error(e);
            getView().setProcessing(false);
        }
    }

    /**
     * Confirms a payment intent for the method, amount and customer. ConfirmObserver only logs the
     * outcome and records HTTP errors, so the view is not updated either way.
     */
    void confirmPayment(String method, BigDecimal amount, String costumer) {
        try {
            subscription = (DisposableObserver) dataManager
                    .confirmPaymentIntent(method, amount, costumer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ConfirmObserver());
        } catch (Throwable throwable) {
            Logger.error(throwable);
        }
    }

    /**
     * Creates an OXXO cash order for the amount. OxxoObserver then stores the order id, reference
     * and expiry in preferences and shows the receipt.
     */
    void createOxxoOrder(BigDecimal funds) {
        try {
            checkViewAttached();
            getView().setProcessing(true);
            Disposables.dispose(subscription);
            subscription = dataManager.createOxxoOrder(funds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OxxoObserver());
        } catch (Exception e) {
            getView().setProcessing(false);
            Logger.error(e);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
        }
    }

    /**
     * Starts two requests at once, for the current wallet and the stored OXXO order. Neither waits
     * for the other, so their results can arrive in either order.
     */
    void loadOxxoOrder() {
        try {
            checkViewAttached();
            // Only FundsObserver turns processing off. The OXXO observer below never changes it.
            getView().setProcessing(true);
            final DisposableObserver fundsSubscription = dataManager.getWallet()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new FundsObserver());
            final DisposableObserver oxxoSubscription = dataManager.getOxxoOrder()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<OxxoOrder>() {
                        @Override
                        public void onNext(OxxoOrder order) {
                            Logger.info("getOxxoPay() onNext");
                            // Example: expires = now + 600000 with status 0 gives a positive
                            // difference, so the order is shown. Expires equal to now, or status
                            // 1, takes the else branch.
                            long now = System.currentTimeMillis();
                            long expires = order.expires();
                            int status = order.status();
                            // expires is compared directly with System.currentTimeMillis(). The
                            // order is shown while it has not expired and status is not 1 (paid).
                            if (expires - now > 0 && status != 1) {
                                getView().showOxxoOrder(order);
                            } else {
                                // Drops the stored order data
                                dataManager.getPreferences().remove("oxxo_pay_id");
                                dataManager.getPreferences().remove("oxxo_pay_reference");
                                dataManager.getPreferences().remove("oxxo_pay_expires");
                                getView().showOxxoOrder(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An HTTP failure is first recorded as an app_error log with its
                            // status code and message.
                            if (e instanceof HttpException) {
                                HttpException exception = (HttpException) e;
                                Map<String, String> errorParamsMap = new HashMap<>();
                                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                AnalyticsTracker.recordLog("app_error", errorParamsMap);
                                // A 401 clears every stored preference and the catalog and hides
                                // progress, without calling showOxxoOrder. Any other failure
                                // clears the three OXXO keys and shows no order.
                                if (exception.code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                                    // Unauthorized: clear the stored session
                                    dataManager.getPreferences().clear();
                                    dataManager.clearCatalog();
                                    getView().hideProgress();
                                } else {
                                    Logger.info("getOxxoPay() onError");
                                    dataManager.getPreferences().remove("oxxo_pay_id");
                                    dataManager.getPreferences().remove("oxxo_pay_reference");
                                    dataManager.getPreferences().remove("oxxo_pay_expires");
                                    getView().showOxxoOrder(null);
                                }
                            } else {
                                Logger.info("getOxxoPay() onError");
                                dataManager.getPreferences().remove("oxxo_pay_id");
                                dataManager.getPreferences().remove("oxxo_pay_reference");
                                dataManager.getPreferences().remove("oxxo_pay_expires");
                                getView().showOxxoOrder(null);
                            }
                        }

                        @Override
                        public void onComplete() {
                            Logger.info("getOxxoPay() onComplete");
                        }
                    });
            // Both observers are added to the composite, so detachView cancels them together. The
            // subscription field is left untouched here.
            subscriptions.addAll(fundsSubscription, oxxoSubscription);
        } catch (Exception e) {
            getView().setProcessing(false);
            Logger.error(e);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
        }
    }

    /**
     * Reads the stored country code as a String.
     */
    public String getCountryCode() {
        String code = (String) dataManager.getPreferences().get("", String.class);
        // Falls back to "52" when no code is stored
        if ((code != null && !code.equals(""))) {
            return code;
        } else return "52";
    }

    /**
     * Loads saved cards and PayPal accounts. PaymentMethodsObserver shows each list, or null in
     * place of an empty one, and clears processing.
     */
    void loadPaymentMethods() {
        getView().setProcessing(true);
        try {
            subscription = dataManager.getPaymentMethods()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PaymentMethodsObserver());

        } catch (Throwable throwable) {
            Logger.error(throwable);
            getView().setProcessing(false);
        }
    }

    /**
     * Recharges the wallet from a linked PayPal account. Unlike chargeCard, it stores the device
     * session on every call rather than only when a context is given.
     */
    void chargePaypal(PaypalUser user, BigDecimal amount, Context context) {
        getView().setProcessing(true);
        try {
            dataManager.getPreferences().put(SessionKeys.paypalIdKey, DeviceSession.builder().withContext(context).build());
            subscription = dataManager.rechargeWalletWithPaypal(user, amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PaypalChargeObserver());
        } catch (Exception e) {
            Logger.error(e);
            getView().setProcessing(false);
        }
    }

    /**
     * Returns the value stored under session_phone, cast to String.
     */
    public String getSessionPhone() {
        return (String) dataManager.getPreferences().get("session_phone", String.class);
    }

    /**
     * Handles a card recharge result. Success reports the returned funds; failure shows an error
     * and records an add_balance_error event.
     */
    private class CardChargeObserver extends DisposableObserver<Wallet> {
        @Override
        public void onNext(Wallet wallet) {
            Logger.info("chargeCardObserver onNext()");
            getView().setProcessing(false);
            String phone = (String) dataManager.getPreferences().get("session_phone", String.class);
            analyticsParams = new HashMap<>();
            // The analytics amount and the dialog text both come from the returned wallet's funds,
            // not from the amount passed to chargeCard.
            analyticsParams.put("amount", wallet.funds().toString());
            analyticsParams.put("payment_method", "card");
            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            AnalyticsTracker.trackEvent(getView().getContext(),"add_balance_completed", analyticsParams, false);
            String formatted = Formats.formatCurrency(wallet.funds());
            getView().showAlertDialog(phone, formatted);
            getView().showPaymentStatus(formatted);
        }

        @Override
        public void onError(@NotNull Throwable throwable) {
            Logger.info("chargeCardObserver onError()");
            Logger.error(throwable);
            analyticsParams = new HashMap<>();
            analyticsParams.put("payment_method", "card");
            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            try {
                // For a non-HTTP error this cast throws ClassCastException, which sends it to the
                // catch branch. Both branches show a message and record add_balance_error with
                // that message as the reason.
                HttpException exception = (HttpException) throwable;
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), exception));
                analyticsParams.put("reason", ErrorMessages.getErrorMessage(getView().getContext(), exception));
                AnalyticsTracker.trackEvent(getView().getContext(), "add_balance_error", analyticsParams, false);
            } catch (Exception e) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                analyticsParams.put("reason", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.trackEvent(getView().getContext(), "add_balance_error", analyticsParams, false);
            }
            // HTTP errors are also recorded as an app_error log with their status code.
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
        }

        @Override
        public void onComplete() {
            Logger.info("chargeCardObserver onComplete()");
        }
    }

    private class OxxoObserver extends DisposableObserver<OxxoOrder> {
        @Override
        public void onNext(OxxoOrder oxxoOrder) {
            Logger.info("oxxoObserver() onNext.");
            // These three keys are the ones loadOxxoOrder removes when the order has expired, has
            // been paid or cannot be fetched.
            dataManager.getPreferences().store("oxxo_pay_id", oxxoOrder.id());
            dataManager.getPreferences().store("oxxo_pay_reference", oxxoOrder.reference());
            dataManager.getPreferences().store("oxxo_pay_expires", oxxoOrder.expires());
            // Processing is not cleared on success; only onError below turns it off.
            getView().showOxxoReceipt(oxxoOrder);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.info("oxxoObserver() onError.");
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
            getView().setProcessing(false);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
        }

        @Override
        public void onComplete() {
            Logger.info("oxxoObserver() onComplete.");
        }
    }

    /**
     * Used by loadOxxoOrder. Shows the formatted wallet funds and the session phone in an alert
     * dialog, then clears processing.
     */
    private class FundsObserver extends DisposableObserver<Wallet> {
        @Override
        public void onNext(Wallet wallet) {
            Logger.info("getFunds() onNext.");
            String phone = (String) dataManager.getPreferences().get("session_phone", String.class);
            String funds = Formats.formatCurrency(wallet.funds());

            getView().showAlertDialog(phone, funds);
            getView().setProcessing(false);


        }

        @Override
        public void onError(Throwable e) {
            Logger.info("getFunds() onError.");
            if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
            getView().setProcessing(false);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
        }

        @Override
        public void onComplete() {
            Logger.info("getFunds() complete.");
        }
    }

    public class PaymentMethodsObserver extends DisposableObserver<PaymentMethodsV2> {
        @Override
        public void onNext(PaymentMethodsV2 paymentMethodsV2) {
            // An empty list reaches the view as null rather than as an empty list, and the same
            // holds for the PayPal accounts below.
            if (paymentMethodsV2.cards().size() > 0)
                getView().showCards(paymentMethodsV2.cards());
            else getView().showCards(null);
            if (paymentMethodsV2.paypal().size() > 0)
                getView().showPaypalUsers(paymentMethodsV2.paypal());
            else getView().showPaypalUsers(null);
            getView().setProcessing(false);
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
            // Only clears processing; no message is shown for this request.
            getView().setProcessing(false);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Same flow as CardChargeObserver, with payment_method set to paypal. The difference is that
     * on error the app_error log is recorded before the add_balance_error event.
     */
    public class PaypalChargeObserver extends DisposableObserver<Wallet> {
        @Override
        public void onNext(Wallet wallet) {
            getView().setProcessing(false);
            String phone = (String) dataManager.getPreferences().get("session_phone", String.class);
            analyticsParams = new HashMap<>();
            analyticsParams.put("amount", wallet.funds().toString());
            analyticsParams.put("payment_method", "paypal");
            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            AnalyticsTracker.trackEvent(getView().getContext(),"add_balance_completed", analyticsParams, false);
            String formatted = Formats.formatCurrency(wallet.funds());
            getView().showAlertDialog(phone, formatted);
            getView().showPaymentStatus(formatted);
        }

        @Override
        public void onError(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
            Logger.info("chargePaypalAddFoundsObserver onError()");
            Logger.error(throwable);
            analyticsParams = new HashMap<>();
            analyticsParams.put("payment_method", "paypal");
            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            try {
                HttpException exception = (HttpException) throwable;
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), exception));
                analyticsParams.put("reason", ErrorMessages.getErrorMessage(getView().getContext(), exception));
                AnalyticsTracker.trackEvent(getView().getContext(), "add_balance_error", analyticsParams, false);
            } catch (Exception e) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                analyticsParams.put("reason", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.trackEvent(getView().getContext(), "add_balance_error", analyticsParams, false);
            }
        }

        @Override
        public void onComplete() {
            Logger.verbose("ChargePaypalBalance onComplete");
        }
    }

    /**
     * Passes the created intent to the view. An error shows a message but leaves processing
     * unchanged.
     */
    public class PaymentIntentObserver extends DisposableObserver<PaymentIntentFenrilio> {
        @Override
        public void onNext(PaymentIntentFenrilio paymentIntent) {
            Logger.debug(paymentIntent.toString());
            getView().showPaymentIntent(paymentIntent);
        }

        @Override
        public void onError(Throwable throwable) {
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
        }

        @Override
        public void onComplete() {
            Logger.verbose("onComplete");
        }
    }

    /**
     * Shows the product list, turning an empty list into null, and then clears processing.
     */
    public class ProductsObserver extends DisposableObserver<List<WalletProduct>> {
        @Override
        public void onNext(List<WalletProduct> walletProducts) {
            Logger.debug(walletProducts.toString());
            if (walletProducts.size() > 0)
                getView().showWalletProducts(walletProducts);
            else getView().showWalletProducts(null);
            getView().setProcessing(false);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger.error(throwable);
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
            // On error processing stays as it was; only a message is shown.
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
        }

        @Override
        public void onComplete() {
            Logger.verbose("onComplete");
        }
    }

    public class YappyObserver extends DisposableObserver<YappyResponse> {
        @Override
        public void onNext(YappyResponse yappyResponse) {
            // The URL from the response is handed to the view through showInfo.
            getView().showInfo(yappyResponse.url());
            getView().setProcessing(false);
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                // A non-HTTP error fails this cast before anything is logged. The catch branch
                // then shows the message without an app_error record, and processing is turned off
                // in either branch.
                HttpException exception = (HttpException) throwable;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), exception));
                getView().setProcessing(false);
            } catch (Exception e) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                getView().setProcessing(false);
            }
        }

        @Override
        public void onComplete() {
            Logger.info("ChargeYappyPay onComplete()");
        }
    }

    /**
     * A raw observer type, so onNext accepts any confirmation result and ignores its contents.
     */
    public class ConfirmObserver extends DisposableObserver {
        @Override
        public void onNext(Object o) {
            Logger.debug("Payment Confirm");
        }

        @Override
        public void onError(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Map<String, String> errorParamsMap = new HashMap<>();
                errorParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                errorParamsMap.put("error_code", String.valueOf(exception.code()));
                errorParamsMap.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                AnalyticsTracker.recordLog("app_error", errorParamsMap);
            }
            Logger.error(throwable);
        }

        @Override
        public void onComplete() {
            Logger.verbose("onComplete");
        }
    }
}
