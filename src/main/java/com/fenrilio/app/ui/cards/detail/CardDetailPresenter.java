/*
 * Runs the card-delete and PayPal link-token requests for the card detail screen and turns their
 * results into CardDetailView calls. Each request shows progress, subscribes on the io scheduler
 * and observes on the main thread, then hides progress and reports success or error. HTTP failures
 * are also logged to analytics with their code and a readable message. Each Rx subscription is
 * kept in a field so detachView can dispose of it and stop callbacks reaching a view that is gone;
 * bindView must run before either request, since both check for an attached view.
 */
package com.fenrilio.app.ui.cards.detail;

import android.content.Context;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaypalUser;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;

import app.api.ApiClient;

import common.Disposables;

import app.util.ErrorMessages;

import logging.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;

import model.keys.DeviceSession;

import io.reactivex.observers.DisposableObserver;

@ConfigPersistent
class CardDetailPresenter extends BasePresenter<CardDetailView>{

    private final ApiClient dataManager;

    /**
     * Each field holds the latest subscription of its kind; starting another request of that kind
     * overwrites it.
     */
    private DisposableObserver<Response<Void>> deleteSubscription;
    private DisposableObserver<ResponseBody> paypalSubscription;

    private Map<String, String> errorParams = new HashMap<>();

    CardDetailPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(CardDetailView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Disposing both subscriptions stops results arriving after the view is gone; a field is still
     * null if its request never started.
     */
    @Override
    public void detachView() {
        super.detachView();
        Disposables.dispose(deleteSubscription);
        Disposables.dispose(paypalSubscription);
    }

    void deleteCard2(final CardV2 card){
        try{
            // If checkViewAttached throws, the catch at the end only logs it, and no progress or
            // request is started.
            this.checkViewAttached();
            getView().showProgress(true);
            deleteSubscription = this.dataManager.deleteCard(card)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<Void>>() {
                        // Any successful status counts as success; its content is not inspected.
                        @Override
                        public void onNext(Response<Void> detailedAuthResponse) {
                            Logger.debug("deleteCard() onNext.");
                            // Retrofit hands non-2xx replies to onNext as a Response, so they are
                            // turned into an HttpException and sent to onError by hand; a 404, for
                            // example, ends in onDeleteError rather than onDeleteSuccess.
                            if (!detailedAuthResponse.isSuccessful()) {
                                onError(new HttpException(detailedAuthResponse));
                                return;
                            }
                            onCardDeleted(card);
                        }

                        @Override
                        public void onComplete() {
                            Logger.debug("deleteCard() onComplete.");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only HTTP failures go to analytics, with the current time in
                            // milliseconds, the status code and a user-facing message; other
                            // errors such as a lost connection are only logged.
                            if(e instanceof HttpException) {
                                HttpException error = (HttpException) e;

                                Map<String, String> params = new HashMap<>();
                                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                params.put("error_code", String.valueOf(error.code()));
                                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));

                                AnalyticsTracker.recordLog("app_error", params);
                            }

                            Logger.error(e);
                            getView().showProgress(false);
                            getView().onDeleteError();
                        }
                    });
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    void createPaypalBillingAgreement(Context context, PaypalUser paypalUser) {
        // The device session is saved under the PayPal id key before the request is made, and only
        // when a context is given.
        if(context != null)
            dataManager.getPreferences().put(SessionKeys.paypalIdKey, DeviceSession.builder().setContext(context).build());
        try{
            this.checkViewAttached();
            getView().showProgress(true);
            paypalSubscription = this.dataManager.getPaypalLinkToken(paypalUser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<ResponseBody>() {
                        @Override
                        public void onComplete() {
                            Logger.info("onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(e instanceof HttpException) {
                                HttpException error = (HttpException) e;

                                Map<String, String> params = new HashMap<>();
                                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                params.put("error_code", String.valueOf(error.code()));
                                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));

                                AnalyticsTracker.recordLog("app_error", params);
                            }
                            // A failed link-token request reports through the same onDeleteError
                            // callback as a failed deletion, so the screen finishes with the
                            // failure result code.
                            getView().showProgress(false);
                            getView().onDeleteError();
                        }

                        @Override
                        public void onNext(ResponseBody paypalLinkToken) {
                            // The body is not read; any emitted body counts as success and opens
                            // the success dialog.
                            getView().showPaypalSuccess();
                        }
                    });
        }catch (Exception ex){
            Logger.error(ex);
        }
    }

    /**
     * Progress is hidden before success is reported, so the dialog is gone before the view
     * finishes.
     */
    private void onCardDeleted(final CardV2 card){
        getView().showProgress(false);
        getView().onDeleteSuccess();
    }



}
