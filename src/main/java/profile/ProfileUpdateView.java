/*
 * View contract for a profile editing screen: it shows loaded and edited profiles, toggles
 * loading, shows messages and fills in address fields.
 */
package profile;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.Profile;

public interface ProfileUpdateView extends MvpView {
    void showProfileData(Profile profile);
    void setLoadingVisible(boolean loadingVisible);
    void showMessage(String s);
    void showEditedProfile(Profile profile);
    void showAddressDetails(String address, String exterior, String interior, String colonia, String location);
}
