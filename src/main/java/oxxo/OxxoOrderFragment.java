package oxxo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.OxxoOrder;

import app.databinding.OxxoReferenceBinding;
import app.format.Formats;

/**
 * The OXXO order receipt: the amount to pay at an OXXO store, the payment reference and, when
 * the order has one, its expiry. FundsActivity shows it for a new order and for the stored one.
 */
public class OxxoOrderFragment extends Fragment {

    public static final String TAG = OxxoOrderFragment.class.getSimpleName();

    private static final String ARG_ORDER = "order";

    private OxxoReferenceBinding binding;

    public static OxxoOrderFragment newInstance(OxxoOrder order) {
        OxxoOrderFragment fragment = new OxxoOrderFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_ORDER, order);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Replaces the order shown, also while the fragment is off screen.
     */
    public void updateOrder(OxxoOrder order) {
        requireArguments().putParcelable(ARG_ORDER, order);
        if (binding != null) {
            showOrder(order);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OxxoReferenceBinding.inflate(inflater, container, false);
        showOrder(requireArguments().getParcelable(ARG_ORDER));
        return binding.getRoot();
    }

    private void showOrder(OxxoOrder order) {
        if (order == null) {
            return;
        }
        binding.referenceAmount.setText(Formats.formatCurrency(order.amount()));
        binding.referenceLabel.setText(R.string.label_oxxo_reference);
        binding.referenceValue.setText(order.reference());
        binding.extraText.setText(order.expires() == null ? ""
                : getString(R.string.label_oxxo_expires, Formats.formatDateTime(order.expires())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
