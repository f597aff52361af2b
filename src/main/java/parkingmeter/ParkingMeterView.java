package parkingmeter;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.Wallet;

import java.util.List;

/** The parking-meter payment screen, as ParkingMeterPresenter drives it. */
public interface ParkingMeterView extends MvpView {

    void showLoading(boolean loading);

    void setVehicles(List<Vehicle> vehicles);

    /** null: no card to offer. */
    void showCards(List<CardV2> cards);

    /** null: no PayPal account to offer. */
    void showPaypalUsers(List<PaypalUser> paypalUsers);

    void showWallet(Wallet wallet);

    void showDynamicParams(SpotDynamicParams params);

    void showPayment(SpotPayment payment, PaymentMethod method);

    void showError(String message);

    void showSessionExpired();
}
