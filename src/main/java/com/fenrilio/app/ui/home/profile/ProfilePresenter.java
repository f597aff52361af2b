package com.fenrilio.app.ui.home.profile;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.Profile;

import app.api.ApiClient;
import app.util.ErrorMessages;
import common.Disposables;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import profile.ProfileUpdateView;

/**
 * Profile edit: shows the stored session data, sends the edited profile and, when the phone
 * changed, the code that the server sent to the new phone.
 */
@ConfigPersistent
public class ProfilePresenter extends BasePresenter<ProfileUpdateView> {
    private final ApiClient dataManager;
    private DisposableObserver<Profile> subscription;

    ProfilePresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(ProfileUpdateView view) {
        super.attachView(view);
    }

    /** The stored area code, "52" when none is stored. */
    public String getCountryCode() {
        String country = dataManager.getPreferences().get("", String.class);
        return country == null || country.isEmpty() ? "52" : country;
    }

    /** The profile as the session_* preferences hold it. */
    public void loadProfile() {
        checkViewAttached();
        Integer userId = dataManager.getPreferences().get("session_user_id", Integer.class);
        getView().showProfileData(Profile.builder()
                .setId(userId)
                .setFacebookId("")
                .setFirstName(dataManager.getPreferences().get("session_first_name", String.class))
                .setLastName(dataManager.getPreferences().get("session_last_name", String.class))
                .setFacebookEmail(dataManager.getPreferences().get("session_email", String.class))
                .setPhoneNumber(dataManager.getPreferences().get("session_phone", String.class))
                .setPhoneAreaCode(getCountryCode())
                .setUserId(userId)
                .build());
    }

    /**
     * True when the phone differs from the stored one: the server then sends a code to the new
     * phone and keeps the old one until verifyPhone succeeds.
     */
    public boolean isNewPhone(String areaCode, String phone) {
        return !(areaCode + phone).equals(getCountryCode() + dataManager.getPreferences().get("session_phone", String.class));
    }

    public void updateProfile(String email, String name, String lastName, String areaCode, String phone) {
        checkViewAttached();
        boolean newPhone = isNewPhone(areaCode, phone);
        Observable<Profile> request;
        try {
            request = dataManager.updateProfile(email, name, lastName, areaCode, phone);
        } catch (Exception e) {
            Logger.error(e);
            return;
        }
        send(request, newPhone, email);
    }

    public void verifyPhone(String areaCode, String phone, String code) {
        checkViewAttached();
        Observable<Profile> request;
        try {
            request = dataManager.verifyPhone(areaCode, phone, code);
        } catch (Exception e) {
            Logger.error(e);
            return;
        }
        send(request, false, null);
    }

    private void send(Observable<Profile> request, boolean phonePending, String email) {
        getView().setLoadingVisible(true);
        Disposables.dispose(subscription);
        subscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Profile>() {
                    @Override
                    public void onNext(Profile profile) {
                        store(profile, phonePending, email);
                        if (isViewAttached()) {
                            getView().setLoadingVisible(false);
                            getView().showEditedProfile(profile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                        if (isViewAttached()) {
                            getView().setLoadingVisible(false);
                            getView().showMessage(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void store(Profile profile, boolean phonePending, String email) {
        dataManager.getPreferences().put("session_first_name", profile.firstName());
        dataManager.getPreferences().put("session_last_name", profile.lastName());
        if (email != null) {
            dataManager.getPreferences().put("session_email", email);
        }
        // A new phone counts only once its code is verified.
        if (!phonePending && profile.phoneNumber() != null) {
            dataManager.getPreferences().put("session_phone", profile.phoneNumber());
            dataManager.getPreferences().put("", profile.phoneAreaCode());
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        Disposables.dispose(subscription);
    }
}
