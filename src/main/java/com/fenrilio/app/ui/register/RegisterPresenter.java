/*
 * Drives the sign-up flow for a RegisterView and keeps its progress in ApiClient's preferences
 * store, so the step outlives the view. bindView reads or creates the "sign_up_step" entry and
 * tells the view which step to show, and goBackStep moves that entry back. requestSignUp builds a
 * JSON body from stored email and names plus the given phone values and calls registerUser; on
 * success it stores the new user id and shows the code step. verifyAccount sends that id, the
 * email and the code to updateSession; on success it copies session fields into preferences, opens
 * home and records an analytics event. One subscription field holds the running request, and each
 * new request disposes the one before.
 */
package com.fenrilio.app.ui.register;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.util.Log;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.User;

import common.Disposables;
import app.format.Formats;
import logging.Logger;
import util.AppInfo;
import app.util.ErrorMessages;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.HttpException;

@ConfigPersistent
public class RegisterPresenter extends BasePresenter<RegisterView> {

    private final ApiClient dataManager;
    /**
     * Null until the first request; both request methods dispose and replace it, so a superseded
     * request's callbacks stop arriving.
     */
    private DisposableObserver subscription;

    /**
     * Local copy of the stored step, written only by bindView and goBackStep; it is 0 until
     * bindView runs.
     */
    private int currentStep = 0;
    private Map<String, String> analyticsParams = new HashMap<>();

    RegisterPresenter(ApiClient dataManager) {
        super();

        this.dataManager = dataManager;
    }

    /**
     * The user id stored here is what verifyAccount later sends as userId; it is saved even when
     * the view has gone, while the progress and step change need an attached view.
     */
    private void onSignUpSuccess(User user) {
        dataManager.getPreferences().putValue("sign_up_user_id", user.id());
        dataManager.getPreferences().putValue("", user.profile().phoneAreaCode());

        if (isViewAttached()) {
            getView().showProgress(false);
            getView().showVerificationStep();
        }
    }

    /**
     * Email and first name come from the sign-up entries, not from the session; last name and
     * phone come from the session user's profile, and requireNonNull makes a missing profile throw
     * before those two keys are written. All writes come before the view check, so the session is
     * kept even when no view is attached.
     */
    private void onSessionReceived(Session session) {
        dataManager.getPreferences().putValue("session_id", session.id());
        dataManager.getPreferences().putValue("session_user_id", session.userId());
        dataManager.getPreferences().putValue("session_token", session.token());
        dataManager.getPreferences().putValue("session_email", dataManager.getPreferences().getValue("sign_up_email", String.class));
        dataManager.getPreferences().putValue("session_first_name", dataManager.getPreferences().getValue("sign_up_name", String.class));
        dataManager.getPreferences().putValue("session_last_name", Objects.requireNonNull(session.user().profile()).lastName());
        dataManager.getPreferences().putValue("session_phone", session.user().profile().phoneNumber());

        if (isViewAttached()) {
            getView().openHome();
        }
    }

    public void bindView(RegisterView view) {
        super.attachView(view);

        // The first bind with no stored step writes 1; later binds resume. Example: left at step
        // 2, the entry holds 2 and goToStep(2) shows steps 1 and 2.
        if (dataManager.getPreferences().hasKey("sign_up_step")) {
            currentStep = dataManager.getPreferences().getValue("sign_up_step", Integer.class);
        } else {
            currentStep = 1;
            dataManager.getPreferences().putValue("sign_up_step", currentStep);
        }

        getView().goToStep(currentStep);
    }

    // Moves the stored sign-up step back by one; from the first step the store is cleared.
    void goBackStep() {
        currentStep = dataManager.getPreferences().getValue("sign_up_step", Integer.class);

        switch (currentStep) {
            case 2:
                // Leaving the phone step drops the phone values it stored, so they are not carried
                // into a later sign-up request.
                dataManager.getPreferences().remove("sign_up_area_code");
                dataManager.getPreferences().remove("sign_up_phone");
                dataManager.getPreferences().putValue("sign_up_step", 1);
                break;
            case 3:
                dataManager.getPreferences().putValue("sign_up_step", 2);
                break;
            default:
                // Step 1 or any unexpected value clears the whole preferences store, not only the
                // sign-up keys.
                dataManager.getPreferences().clear();
                break;
        }
    }

    <T> T storedValue(String key, Class<T> type) {
        return dataManager.getPreferences().getValue(key, type);
    }

    void requestSignUp(String areaCode, String phone, Boolean useWhatsapp) {
        try {
            checkViewAttached();

            getView().showProgress(true);

            // Disposing the previous request first means only the latest one reaches the view.
            Disposables.dispose(subscription);

            // Email and names are read from the store, whereas the phone values come in as
            // arguments.
            String email = dataManager.getPreferences().getValue("sign_up_email", String.class);
            String firstName = dataManager.getPreferences().getValue("sign_up_name", String.class);
            String lastName = dataManager.getPreferences().getValue("sign_up_last_name", String.class);

            JSONObject params = new JSONObject();

            params.put("username", email);
            params.put("firstName", firstName);
            params.put("lastName", lastName);
            params.put("phoneAreaCode", areaCode);
            params.put("phoneNumber", phone);
            params.put("useWhatsapp", useWhatsapp);
            // The password sent is Formats.randomString(10), not user input; the account is then
            // activated with the code in verifyAccount.
            params.put("password", Formats.randomString(10));

            // subscribeOn puts the network call on the io scheduler, and observeOn delivers
            // callbacks on the main thread, where the view may be touched.
            subscription = dataManager.registerUser(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<User>() {
                        @Override
                        public void onNext(User result) {
                            Logger.info(result.toString());
                            onSignUpSuccess(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(e);
                            e.getMessage();
                            e.getMessage();

                            if (isViewAttached()) {
                                getView().showProgress(false);
                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                            } else {
                                e.getMessage();
                            }

                            if (isViewAttached()) {
                                getView().showProgress(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                            Logger.debug("Subscription requestSignUp completed.");
                        }
                    });
        } catch (Exception e) {
            Logger.error(e);

            if (isViewAttached()) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
            } else {
                e.getMessage();
            }

            getView().showProgress(false);
        }
    }

    void verifyAccount(String activationCode) {
        try {
            Log.i("SESSION_LOCAL_AREA_CODE", dataManager.getPreferences().getValue("", String.class));
            checkViewAttached();

            getView().showProgress(true);

            Disposables.dispose(subscription);

            JSONObject params = new JSONObject();

            // The id saved by onSignUpSuccess ties this code to the account just created.
            params.put("userId", dataManager.getPreferences().getValue("sign_up_user_id", Integer.class));
            params.put("username", dataManager.getPreferences().getValue("sign_up_email", String.class));
            params.put("activationCode", activationCode);

            // A stored facebook_token is sent along as "token"; without it the field is left out.
            if(dataManager.getPreferences().hasKey("facebook_token")) {
                params.put("token", dataManager.getPreferences().getValue("facebook_token", String.class));
            }

            subscription = dataManager.updateSession(params)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Session>() {
                        // The session is stored first; the analytics event follows only with an
                        // attached view, as it needs the view's context.
                        @Override
                        public void onNext(Session result) {
                            onSessionReceived(result);

                            if (!isViewAttached()) {
                                return;
                            }

                            analyticsParams = new HashMap<>();
                            // Event fields, e.g. userId "42", device "Android", the app version
                            // name and the current time in milliseconds as a string.
                            analyticsParams.put("userId", result.userId().toString());
                            analyticsParams.put("device", "Android");
                            analyticsParams.put("app_version", AppInfo.versionName(getView().getContext()));
                            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

                            AnalyticsTracker.trackEvent(getView().getContext(),
                                    "user_login",
                                    analyticsParams,
                                    false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // HTTP failures with an attached view also go to an "app_error" log
                            // carrying the status code, e.g. "401", and the user-facing message.
                            if (e instanceof HttpException && isViewAttached()) {
                                HttpException error = (HttpException) e;

                                Map<String, String> params = new HashMap<>();

                                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                params.put("error_code", String.valueOf(error.code()));
                                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));

                                AnalyticsTracker.recordLog("app_error", params);
                            }

                            Logger.error(e);
                            if (isViewAttached()) {
                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                getView().showProgress(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                            Logger.debug("Subscription requestVerifyAccount completed.");
                        }
                    });
        } catch (Exception e) {
            Logger.error(e);

            if (isViewAttached()) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
            } else {
                e.getMessage();
            }

            getView().showProgress(false);
        }
    }
}
