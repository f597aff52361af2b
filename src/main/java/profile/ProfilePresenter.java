/*
 * Presenter for the profile screen that reads stored values through the ApiClient preferences and
 * pushes the session name and email to its view. A view must be attached before loadSessionData
 * runs, because the method calls getView directly.
 */
package profile;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;

import app.api.ApiClient;

@ConfigPersistent
class ProfilePresenter extends BasePresenter<ProfileView> {

    private final ApiClient dataManager;

    ProfilePresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Returns the stored country code, or "52" when it is missing or empty.
     *
     */
    public String getCountryCode() {
        String country = dataManager.getPreferences().get("", String.class);

        if (country == null || country.equals("")) {
            country = "52";
        }
        return country;
    }

    void loadSessionData() {
        String email = dataManager.getPreferences().get("session_email", String.class);
        String firstName = dataManager.getPreferences().get("session_first_name", String.class);
        String lastName = dataManager.getPreferences().get("session_last_name", String.class);

        getView().showEmail(email);
        // Joins first and last name with one space; under Java string concatenation, a missing
        // part appears as the literal text null, for example a stored first name with no last name
        // gives that name followed by " null".
        getView().showName(firstName + " " + lastName);
    }

}
