/*
 * Decides where the app goes after launch, based on the stored session token. With no token the
 * view goes to login at once. With one, the session is fetched on an IO thread and handled on the
 * main thread. A returned session leads home; HTTP 401 clears preferences and the catalog and
 * shows the expired-session dialog; any other HTTP error shows its message; a non-HTTP error also
 * leads home. HTTP failures are written as Crashlytics custom keys and logged as an app_error
 * event.
 */
package com.fenrilio.app.ui.main;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import app.util.ErrorMessages;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.Session;

import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

import logging.Logger;

import io.reactivex.observers.DisposableObserver;

@ConfigPersistent
public class MainPresenter extends BasePresenter<MainView> {
    private Map<String, String> eventParams = new HashMap<>();
    private final ApiClient dataManager;

    MainPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    void checkSession() {
        // Throws when no view is attached, so MainActivity binds before calling.
        checkViewAttached();

        String token = dataManager.getPreferences().get("session_token", String.class);

        // A null or empty token goes to login with no network call.
        if (token!= null && !token.isEmpty()) {
            dataManager.getSession().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Session>() {
                @Override
                public void onNext(@NotNull Session session) {
                    // A navigation failure is caught and stored as a Crashlytics key holding the
                    // error and the session, instead of crashing.
                    try {
                        getView().navigateToHome();
                    } catch (Throwable e) {
                        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                                .putString("onNext-session", e+"-"+session).build();
                        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
                    }
                }
                @Override
                public void onError(@NotNull Throwable e) {
                    boolean isHttpException = (e instanceof HttpException);
                    if(isHttpException) {
                        HttpException httpException = (HttpException)e;
                        String error = httpException.toString();
                        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                                .putString("HttpException", error).build();
                        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
                        if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Stored preferences and the local catalog are both cleared before the
                            // expired-session dialog appears.
                            dataManager.getPreferences().clear();
                            dataManager.clearCatalog();
                            getView().showSessionExpiredDialog();
                        }else
                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception)e));
                    }else {
                        // Connection problems do not block entering the app
                        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                                .putString("Conn error", e.toString()).build();
                        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
                        getView().navigateToHome();
                    }
                    // Runs for every HTTP error, 401 included, after the view has been updated; a
                    // 500 response is logged with error_code "500" and its looked-up message.
                    if(isHttpException) {
                        HttpException httpException = (HttpException)e;
                        Map<String, String> params = new HashMap<>();
                        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        params.put("error_code", String.valueOf(httpException.code()));
                        params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception)e));
                        AnalyticsTracker.recordLog("app_error", params);
                    }
                }
                @Override
                public void onComplete() {
                    Logger.verbose("Session completed");
                }
            });
        }
        else
            getView().navigateToLogin();
    }

    /**
     * Only forwards to attachView; it must run before checkSession.
     */
    public void bindView(MainView mvpView) {
        super.attachView(mvpView);
    }
}
