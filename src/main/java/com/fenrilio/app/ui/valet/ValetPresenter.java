/*
 * Loads the data for the valet payment screen and submits the payment, reporting results through
 * the attached ValetView. loadData concatenates three API streams, valet params, wallet and cards,
 * and keeps the params for later. payValet rebuilds a ValetParams from those stored params plus
 * the chosen method, so loadData must have delivered params first. Load subscriptions live in a
 * CompositeDisposable that is cleared on detach.
 */
package com.fenrilio.app.ui.valet;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.valet.ValetParams;
import com.fenrilio.shared.model.valet.ValetPayment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

import app.util.ErrorMessages;

@ConfigPersistent
public class ValetPresenter extends BasePresenter<ValetView> {

    private final ApiClient dataManager;
    /**
     * Set when the params item arrives in loadData and read by payValet.
     */
    private ValetParams params;
    private Map<String, String> extraParams = new HashMap<>();
    /**
     * clear cancels the held subscriptions but leaves the container usable for later loadData
     * calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    ValetPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // Cleared first so no pending load item is delivered to a view that is detaching.
        disposables.clear();
        super.detachView();
    }

    public Integer getUserId() {
        // Reads the stored session user id from preferences; it is used only in the payment error
        // log.
        return (Integer) dataManager.getPreferences().get("session_user_id", Integer.class);
    }

    void loadData(final Context context, String qrCode) {
        try {
            checkViewAttached();

            getView().setLoading(true);

            // concat subscribes to each source only after the previous one completes, so params,
            // then wallet, then cards reach onNext in that order; the work runs on the io
            // scheduler and results arrive on the main thread.
            disposables.add(Observable.concat(dataManager.getValetParams(qrCode), dataManager.getWallet(), dataManager.getCards())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Object>() {
                        @Override
                        public void onNext(@NotNull Object o) {
                            // Items are dispatched by type, and anything that is neither a Wallet
                            // nor ValetParams is taken to be the card list.
                            if (o instanceof Wallet) {

                                getView().setWallet((Wallet) o);

                            } else if (o instanceof ValetParams) {

                                params = (ValetParams) o;
                                getView().showTotal(params);

                            } else {

                                getView().setCards((ArrayList<CardV2>) o);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            final Exception exception = (Exception) e;

                            int errorCode = ErrorMessages.getErrorCode(exception);

                            // error 1902 is handled as an empty card list
                            if (errorCode == 1902) {
                                // setCards also ends loading, so the screen continues with only
                                // the wallet to choose from.
                                getView().setCards(new ArrayList<>(0));
                            } else {
                                // Any other error ends loading, shows the message and logs it;
                                // concat stops at the first error, so later sources are not
                                // fetched.
                                getView().setLoading(false);
                                ErrorMessages.getErrorMessage(getView().getContext(), exception);
                                getView().showError(ErrorMessages.getErrorMessage(context, exception));
                                Timber.e(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("concat RX done");
                        }
                    }));

        } catch (Exception e) {
            // Synchronous failures during setup, such as checkViewAttached throwing, land here.
            getView().setLoading(false);
            getView().showError(ErrorMessages.getErrorMessage(context, e));
            Timber.e(e);
        }
    }

    void payValet(final Context context,
                  final PaymentMethod method,
                  final String deviceSessionId) {

        try {
            checkViewAttached();
            getView().setLoading(true);

            // Copies each field of the loaded params into a new builder before adding the payment
            // method.
            ValetParams.Builder builder = ValetParams.builder();
            builder.setCheckInDate(params.checkInDate())
                    .setQrCode(params.qrCode())
                    .setCurrentDate(params.currentDate())
                    .setElapsedTime(params.elapsedTime())
                    .setNet(params.net())
                    .setTax(params.tax())
                    .setTotal(params.total());

            // Only a card choice sends a card id and the device session id with method "card"; a
            // null method, a wallet or any other choice is sent as "wallet".
            if (method != null && method.card != null) {
                builder.setCardId(method.card.cardId())
                        .setDeviceSessionId(deviceSessionId)
                        .setMethod("card");
            } else {
                builder.setMethod("wallet");
            }

            ValetParams payment = builder.build();

            // Not kept in disposables, so a detach does not cancel a payment in flight; its result
            // goes to the view attached by then, if any.
            dataManager.payValet(payment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DisposableObserver<ValetPayment>() {
                        @Override
                        public void onNext(@NotNull ValetPayment valetPayment) {
                            if (!isViewAttached()) return;
                            getView().setLoading(false);
                            getView().showPaymentSuccess();
                        }

                        @Override
                        public void onError(@NotNull Throwable throwable) {
                            if (!isViewAttached()) {
                                Timber.e(throwable);
                                return;
                            }
                            getView().setLoading(false);

                            // Only HTTP failures go to analytics, with the user id, HTTP status
                            // and message; other failures only show the error.
                            if (throwable instanceof HttpException) {
                                final HttpException exception = (HttpException) throwable;

                                final Map<String, String> errorParams = new HashMap<>();
                                errorParams.put("userId", String.valueOf(getUserId()));
                                errorParams.put("error_code", String.valueOf(exception.code()));
                                errorParams.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));

                                AnalyticsTracker.recordLog("app_error", errorParams);
                            }

                            getView().showError(ErrorMessages.getErrorMessage(context, (Exception) throwable));
                            Timber.e(throwable);
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("payValetParking completed");
                        }
                    });
        } catch (Exception e) {
            // Reached on synchronous failures, for example when params is still null because
            // loadData has not delivered it.
            getView().setLoading(false);
            getView().showError(ErrorMessages.getErrorMessage(context, e));
            Timber.e(e);
        }
    }
}
