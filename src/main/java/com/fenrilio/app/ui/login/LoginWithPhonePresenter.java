/*
 * Drives the phone login screen and sends it on to sign-up when the error concerns the user.
 * submitLogin checks the phone first, then doLogin posts the area code, phone and WhatsApp flag
 * through the ApiClient, runs the request on an IO thread and handles the result on the main
 * thread. On success the entered values go to preferences and the view is told. On an error that
 * matches the user error code or mentions a user, sign-up preferences are reset to the entered
 * phone before navigating; any other error is shown as text. One request is held at a time and
 * disposed on detachView.
 */
package com.fenrilio.app.ui.login;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import views.LoginWithPhoneView;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.LoginWithPhoneResponse;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import common.Disposables;

import app.util.ErrorMessages;

import org.json.JSONObject;

import logging.Logger;

import io.reactivex.observers.DisposableObserver;

public class LoginWithPhonePresenter extends BasePresenter<LoginWithPhoneView> {
    private final ApiClient dataManager;
    /**
     * Holds the running login request, so a second submit or detaching the view can dispose it.
     */
    private DisposableObserver subscription;
    /**
     * Error code that, together with the message checks in onLoginError, turns a failed login into
     * navigation to sign-up.
     */
    private final Integer userErrorCode = 1007;
    private Map<String, String> extras  = new HashMap<>();;

    LoginWithPhonePresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    private void onLoginError(Exception error, String areaCode, CharSequence phone, Integer useWhatsapp) {

        // Loading is hidden before branching, so neither the sign-up path nor the error path
        // leaves the screen busy.
        getView().showLoading(false);
        String message = ErrorMessages.getErrorMessage(getView().getContext(), error);
        Logger.info(message);
        // Errors about the user continue into sign-up with the entered phone
        if(ErrorMessages.getErrorCode(error).equals(userErrorCode) || message.contains("user") || message.contains("usuario")) {
            // Earlier sign-up values, including email and names, are removed so sign-up begins
            // with only the area code, phone and WhatsApp choice entered here.
            dataManager.getPreferences().remove("sign_up_area_code");
            dataManager.getPreferences().remove("sign_up_phone");

            dataManager.getPreferences().remove("use_whatsapp");
            dataManager.getPreferences().remove("sign_up_email");
            dataManager.getPreferences().remove("sign_up_name");
            dataManager.getPreferences().remove("sign_up_last_name");

            dataManager.getPreferences().put("sign_up_area_code", areaCode);
            dataManager.getPreferences().put("sign_up_phone", phone.toString());
            // useWhatsapp must not be null here, because comparing it with 1 unboxes it. What is
            // stored is a boolean, true for WhatsApp, as PhoneEntryPresenter stores it.
            dataManager.getPreferences().put("use_whatsapp", useWhatsapp == 1);
            // Records step 1 under sign_up_step before the view navigates.
            dataManager.getPreferences().put("sign_up_step",1);

            getView().navigateToSignUp();
        }
        else
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), error));
    }

    private void onLoginSuccess(LoginWithPhoneResponse response) {
        getView().showLoading(false);
        getView().onPhoneLoginSuccess();
    }

    /**
     * The returned flag is true only for a non-null phone of at least 8 characters: "1234567" (7)
     * shows the invalid-number error and returns false, "12345678" hides the error and returns
     * true, and null or empty shows the required-field error.
     */
    private boolean validatePhone(CharSequence phone) {
        boolean isError = false;
        if (phone != null && !phone.toString().isEmpty()) {
            if (phone.length() < 8) {
                getView().showPhoneError(R.string.error_message_invalid_phoneNumber);
            } else {
                getView().hidePhoneError();
                isError = true;
            }
        } else {
            getView().showPhoneError(R.string.error_message_required_field);
        }

        return isError;
    }

    private void doLogin(String areaCode, CharSequence phone, Integer useWhatsapp) {
        getView().showLoading(true);
        try {
            // The attach check runs inside the try, so its failure, like a failing JSON put, is
            // only logged and no request is sent.
            checkViewAttached();
            // The previous request is disposed first, so only the latest response reaches the
            // view.
            Disposables.dispose(subscription);
            subscription = dataManager.loginWithPhone((JSONObject) new JSONObject()
                    .put("areaCode", areaCode)
                    .put("phone", phone.toString())
                    .put("useWhatsapp", useWhatsapp))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<LoginWithPhoneResponse>() {

                        @Override
                        public void onNext(LoginWithPhoneResponse user) {
                            // Success stores the entered values under the same keys sign-up reads,
                            // with WhatsApp saved as a boolean.
                            dataManager.getPreferences().put("sign_up_area_code", areaCode);
                            dataManager.getPreferences().put("sign_up_phone", phone.toString());
                            dataManager.getPreferences().put("use_whatsapp", useWhatsapp == 1);
                            onLoginSuccess(user);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(e);
                            // The entered values are passed along so a user error can prefill
                            // sign-up.
                            onLoginError((Exception)e,areaCode,phone, useWhatsapp);
                        }

                        @Override
                        public void onComplete() {
                            Logger.debug("Subscription doLogin completed.");
                        }
            });
        } catch (Exception e) {
            Logger.error(e);
        }
    }
    @Override
    public void detachView() {
        super.detachView();
        // Disposing after detaching keeps a pending response from reaching a view that is gone.
        Disposables.dispose(subscription);
    }

    /**
     * Called by the view on submit; nothing is sent when validatePhone returns false.
     */
    void submitLogin(String areaCode, CharSequence phone, Integer useWhatsapp) {
        if(validatePhone(phone))
            doLogin(areaCode, phone, useWhatsapp);
    }

    public void bindView(LoginWithPhoneView mvpView) {
        super.attachView(mvpView);
    }
}
