package preference;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.List;

/**
 * Screen contract of the preferences, which PreferencePresenter drives.
 */
public interface PreferenceView extends MvpView {

    void showCards(List<CardV2> cards);

    void showPaypalUsers(List<PaypalUser> users);

    void showLoading(boolean visible);

    void selectDefaultCard(CardV2 card);

    void selectDefaultVehicle(Vehicle vehicle);

    void showVehicles(List<Vehicle> vehicles);
}
