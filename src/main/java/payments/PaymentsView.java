package payments;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.PaymentV2Collection;

/**
 * Screen contract of the payment history, which PaymentsPresenter drives.
 */
public interface PaymentsView extends MvpView {

    void showPayments(PaymentV2Collection collection);

    void showSessionExpired();

    void showError(String message);

    void showErrorResource(Integer message);

    void showLoading(boolean visible);
}
