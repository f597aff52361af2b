package com.fenrilio.app.ui.login;

import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.LoginWithPhoneResponse;
import com.fenrilio.shared.model.shared.Session;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import app.util.ErrorMessages;
import common.Disposables;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import util.AppInfo;

/**
 * Second step of the phone login: sends the one-time code with the phone that LoginWithPhonePresenter
 * stored, keeps the session it gets back in the session_* preferences, as the sign-up's
 * RegisterPresenter does, and opens home.
 */
public class ConfirmCodePresenter extends BasePresenter<ConfirmCodePresenter.ConfirmCodeView> {
    private final ApiClient dataManager;
    private DisposableObserver<?> subscription;

    ConfirmCodePresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    public interface ConfirmCodeView extends MvpView {
        void showPhone(String areaCode, String phone);

        void showLoading(boolean loading);

        void showCodeError(int error);

        void showError(String message);

        void onCodeResent();

        void openHome();
    }

    public void bindView(ConfirmCodeView view) {
        super.attachView(view);
        getView().showPhone(areaCode(), phone());
    }

    private String areaCode() {
        return dataManager.getPreferences().get("sign_up_area_code", String.class);
    }

    private String phone() {
        return dataManager.getPreferences().get("sign_up_phone", String.class);
    }

    void verifyCode(String code) {
        checkViewAttached();
        if (code == null || code.trim().length() < 5) {
            getView().showCodeError(com.fenrilio.app.R.string.error_message_required_field);
            return;
        }
        getView().showLoading(true);
        Disposables.dispose(subscription);
        JSONObject params = new JSONObject();
        try {
            params.put("areaCode", areaCode());
            params.put("phone", phone());
            params.put("code", code.trim());
        } catch (JSONException e) {
            Logger.error(e);
        }
        subscription = dataManager.fetchSession(params, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Session>() {
                    @Override
                    public void onNext(Session session) {
                        onSessionReceived(session);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                        if (isViewAttached()) {
                            getView().showLoading(false);
                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug("Subscription verifyCode completed.");
                    }
                });
    }

    private void onSessionReceived(Session session) {
        dataManager.getPreferences().putValue("session_id", session.id());
        dataManager.getPreferences().putValue("session_user_id", session.userId());
        dataManager.getPreferences().putValue("session_token", session.token());
        if (session.user() != null) {
            dataManager.getPreferences().putValue("session_email", session.user().username());
            if (session.user().profile() != null) {
                dataManager.getPreferences().putValue("session_first_name", session.user().profile().firstName());
                dataManager.getPreferences().putValue("session_last_name", session.user().profile().lastName());
                dataManager.getPreferences().putValue("session_phone", session.user().profile().phoneNumber());
                dataManager.getPreferences().putValue("", session.user().profile().phoneAreaCode());
            }
        }
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(session.userId()));
        params.put("device", "Android");
        params.put("app_version", AppInfo.versionName(getView().getContext()));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getView().getContext(), "user_login", params, false);
        getView().showLoading(false);
        getView().openHome();
    }

    /**
     * Asks for a new code on the same phone, by SMS (0) or WhatsApp (1).
     */
    void resendCode(int useWhatsapp) {
        checkViewAttached();
        JSONObject params = new JSONObject();
        try {
            params.put("areaCode", areaCode());
            params.put("phone", phone());
            params.put("useWhatsapp", useWhatsapp);
        } catch (JSONException e) {
            Logger.error(e);
        }
        getView().showLoading(true);
        Disposables.dispose(subscription);
        subscription = dataManager.loginWithPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LoginWithPhoneResponse>() {
                    @Override
                    public void onNext(LoginWithPhoneResponse response) {
                        if (isViewAttached()) {
                            getView().showLoading(false);
                            getView().onCodeResent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                        if (isViewAttached()) {
                            getView().showLoading(false);
                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        Disposables.dispose(subscription);
    }
}
