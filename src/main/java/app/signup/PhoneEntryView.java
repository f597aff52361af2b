/*
 * Callbacks the phone presenter makes on its view after attaching and after saving.
 */
package app.signup;

import com.fenrilio.app.ui.base.MvpView;

interface PhoneEntryView extends MvpView {
    void bindPhoneField();
    void onPhoneSaved();
}
