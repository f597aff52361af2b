/*
 * Saves the confirmed phone sign-up data in the ApiClient preferences and reports back to the
 * view. The view must first be attached through attachViewAndBind, which also asks it to link its
 * number field.
 */
package app.signup;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;

import app.api.ApiClient;

@ConfigPersistent
class PhoneEntryPresenter extends BasePresenter<PhoneEntryView> {
    private final ApiClient dataManager;

    PhoneEntryPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    public void attachViewAndBind(PhoneEntryView mvpView) {

        super.attachView(mvpView);
        getView().bindPhoneField();

    }
    void savePhoneSignUp(String countryCode, String phoneNumber, Boolean useWhatsapp) {
        checkViewAttached();
        dataManager.getPreferences().put("sign_up_area_code", countryCode);
        dataManager.getPreferences().put("sign_up_phone", phoneNumber);
        dataManager.getPreferences().put("use_whatsapp", useWhatsapp);
        // Marks sign-up step 3 as reached; the register form records step 2.
        dataManager.getPreferences().put("sign_up_step", 3);
        getView().onPhoneSaved();
    }
}
