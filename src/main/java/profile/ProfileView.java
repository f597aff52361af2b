/*
 * View contract through which the profile presenter sets the displayed name and email.
 */
package profile;

import com.fenrilio.app.ui.base.MvpView;

interface ProfileView extends MvpView {

    void showName(String name);
    void showEmail(String email);

}
