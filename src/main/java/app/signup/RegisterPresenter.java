/*
 * Validates the registration form and keeps its values in the ApiClient preferences, so they are
 * still there when the screen is shown again. attachViewAndRestore must be called first: it
 * attaches the view and pushes back any saved email, name and last name. submitForm then validates
 * all three fields, showing or clearing each error on the view. Only when all of them pass does it
 * save them, record sign-up step 2 and call onFormValid.
 */
package app.signup;

import com.fenrilio.app.R;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;

import java.util.Locale;

import app.api.ApiClient;
import app.format.Formats;

@ConfigPersistent
class RegisterPresenter extends BasePresenter<RegisterView> {
    private final ApiClient dataManager;

    RegisterPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    private boolean validateFields(CharSequence email, CharSequence name, CharSequence lastName) {
        // Every field is checked even after a failure, so all errors appear at once; the email
        // result seeds the flag and each later field can only keep it or clear it. For example, a
        // valid email, an empty name and a filled last name clear the email and last-name errors,
        // show the required-field error on name, and return false.
        boolean valid = false;
        if (email == null || email.toString().isEmpty()) {
            valid = false;
            getView().showEmailError(R.string.error_message_required_field);
        } else if (!Formats.isValidEmail(email.toString().trim().toLowerCase(Locale.ROOT))) {
            valid = false;
            getView().showEmailError(R.string.error_message_invalid_email);
        } else {
            valid = true;
            getView().showEmailError(null);
        }
        if (name == null || name.toString().isEmpty()) {
            valid = false;
            getView().showNameError(R.string.error_message_required_field);
        } else {
            valid = valid && true;
            getView().showNameError(null);
        }
        if (lastName == null || lastName.toString().isEmpty()) {
            valid = false;
            getView().showLastNameError(R.string.error_message_required_field);
        } else {
            valid = valid && true;
            getView().showLastNameError(null);
        }
        return valid;
    }

    public void attachViewAndRestore(RegisterView mvpView) {
        super.attachView(mvpView);
        if (dataManager.getPreferences().contains("sign_up_email")) {
            String email = (String) dataManager.getPreferences().get("sign_up_email", String.class);
            getView().setEmail(email);
        }
        if (dataManager.getPreferences().contains("sign_up_name")) {
            String name = (String) dataManager.getPreferences().get("sign_up_name", String.class);
            getView().setName(name);
        }
        if (dataManager.getPreferences().contains("sign_up_last_name")) {
            String lastName = (String) dataManager.getPreferences().get("sign_up_last_name", String.class);
            getView().setLastName(lastName);
        }
    }

    void submitForm(CharSequence email, CharSequence name, CharSequence lastName) {
        if (validateFields(email, name, lastName)) {
            dataManager.getPreferences().put("sign_up_email", email.toString().trim().toLowerCase(Locale.ROOT));
            dataManager.getPreferences().put("sign_up_name", name.toString());
            dataManager.getPreferences().put("sign_up_last_name", lastName.toString());
            dataManager.getPreferences().put("sign_up_step", 2);
            getView().onFormValid();
        }
    }
}
