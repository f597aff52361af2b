/*
 * Calls RegisterPresenter makes on its view: prefill the fields, set or clear (with null) each
 * field's error, and report a valid form.
 */
package app.signup;

import com.fenrilio.app.ui.base.MvpView;

interface RegisterView extends MvpView {
    void setEmail(String email);
    void setName(String name);
    void setLastName(String lastName);
    void showEmailError(Integer error);
    void showNameError(Integer error);
    void showLastNameError(Integer error);
    void onFormValid();
}
