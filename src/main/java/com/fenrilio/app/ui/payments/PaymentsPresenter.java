/*
 * Presenter that fetches pages of payments from ApiClient and reports the results to a
 * PaymentsView. loadPayments runs the request on the IO scheduler and delivers it on the main
 * thread, keeping at most one request subscription. The view receives the page, an empty-result
 * message, a session-expired notice or an error. HTTP failures are also recorded as an analytics
 * event, and detachView disposes the active request.
 */
package com.fenrilio.app.ui.payments;

import com.fenrilio.app.R;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.PaymentV2Collection;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import common.Disposables;

import app.util.ErrorMessages;

import payments.PaymentsView;

import retrofit2.HttpException;

@ConfigPersistent
class PaymentsPresenter extends BasePresenter<PaymentsView> {

    final private ApiClient dataManager;
    /**
     * Current page request; disposed before a new request starts and when the view detaches.
     */
    private DisposableObserver subscription;
    private Map<String, String> pendingParams = new HashMap<>();

    PaymentsPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops callbacks from reaching a view that has already gone.
        Disposables.dispose(subscription);
    }

    /**
     * lastSeen is the cursor from the previous page, or null for the first page.
     */
    void loadPayments(Long lastSeen) {
        try {
            // Any exception thrown while setting up the request, including from this check, is
            // caught below, logged and shown through showError.
            checkViewAttached();
            getView().showLoading(true);
            // Only one request stays live: a scroll-triggered load cancels any request still
            // running.
            Disposables.dispose(subscription);
            subscription = dataManager.getPaymentsV2(lastSeen).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<PaymentV2Collection>() {
                        @Override
                        public void onNext(PaymentV2Collection o) {
                            Timber.d("getPayments() onNext.");
                            // A null or empty page is shown as a no-payments message. In the
                            // activity that call also hides the progress dialog, so loading always
                            // ends in one of these two branches.
                            if (o == null || o.data().isEmpty()) {
                                getView().showErrorResource(R.string.message_no_payments_found);
                            } else {
                                getView().showPayments(o);
                                getView().showLoading(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof HttpException) {
                                final HttpException exception = (HttpException) e;
                                // On 401 the stored preferences and catalog are cleared before the
                                // view is told the session expired.
                                if (exception.code() == 401) {
                                    dataManager.getPreferences().clear();
                                    dataManager.clearCatalog();
                                    getView().showSessionExpired();
                                } else {
                                    Timber.e(e);
                                    getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                }
                                // Both HTTP branches, 401 and every other code, log an app_error
                                // event with the time in milliseconds, the status code and the
                                // same user-facing message.
                                final Map<String, String>  params = new HashMap<>();
                                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                params.put("error_code", String.valueOf(exception.code()));
                                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                AnalyticsTracker.recordLog("app_error", params);
                            } else {
                                Timber.e(e);
                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                            }
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("getPayments() onComplete.");
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
        }
    }

    public void attach(PaymentsView mvpView) {
        super.attachView(mvpView);
    }
}
