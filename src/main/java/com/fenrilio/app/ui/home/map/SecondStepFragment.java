/*
 * Runs the payment-method step. The user opens a PaymentMethodBottomSheet and picks a method, and
 * the confirm button passes the current choice to SecondStepListener.onMethodSelected. The sheet
 * is built in onCreateView with showMethod as its callback, so every pick redraws the selector row
 * and sets selectedMethod. The host can also set the choice through updateMethod, store a fallback
 * wallet through setWallet, and fill the summary and total through showSummary and showTotal.
 * addMethods needs the sheet, so it only works once a view has been created.
 */
package com.fenrilio.app.ui.home.map;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.app.util.view.PaymentMethodBottomSheet;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.Wallet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.databinding.FragmentParkingMeterStepTwoBinding;
import app.format.Formats;
import app.util.DebouncedClickListener;

public class SecondStepFragment extends Fragment
{
    /**
     * Accumulates across addMethods calls; nothing here removes entries, so repeated lists add
     * duplicates.
     */
    private final List<PaymentMethod> methods = new ArrayList<>();
    private FragmentParkingMeterStepTwoBinding binding;
    private PaymentMethod selectedMethod;
    private Wallet wallet;

    private PaymentMethodBottomSheet paymentSheet;

    private Map<String, String> analyticsParams = new HashMap<>();

    public interface SecondStepListener
    {
        void onMethodSelected(PaymentMethod selectedMethod);
    }

    public SecondStepFragment()
    {
    }

    public SecondStepFragment(SecondStepListener listener)
    {
        this.listener = listener;
    }

    private SecondStepListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A step rebuilt by the system has no listener: it leaves, and the screen's
        // own steps take its place.
        if (listener == null) getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentParkingMeterStepTwoBinding.inflate(inflater, container, false);
        PreferenceManager.getDefaultSharedPreferences(getContext());
        binding.confirmButton.setOnClickListener(this::onConfirmClick);


        // The callback is showMethod, so each pick in the sheet redraws the selector and becomes
        // selectedMethod.
        paymentSheet = new PaymentMethodBottomSheet(requireContext(), this::showMethod, null);
        binding.paymentSelector.getRoot().setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                paymentSheet.show(getParentFragmentManager(), "bottomSheetPaymentMethod");
            }
        });

        analyticsParams = new HashMap<>();
        analyticsParams.put("page_name", "Map SecondStep");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(), "screen_view", analyticsParams, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    private void onConfirmClick(View view)
    {
        // Sends selectedMethod as it stands. It stays null until showMethod runs or updateMethod
        // takes its card or wallet branch.
        this.listener.onMethodSelected(selectedMethod);
    }

    private void showMethod(PaymentMethod method)
    {
        // The three checks are independent, so later ones overwrite the row. A method holding both
        // a wallet and a card is drawn as a card, yet its wallet is still stored through
        // setWallet. selectedMethod is set whatever the method holds.
        if (method.wallet != null)
        {
            binding.paymentSelector.methodTitleText.setText(getString(R.string.label_fund));
            binding.paymentSelector.methodIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.funds));
            binding.paymentSelector.methodDetailText.setText(Formats.formatCurrency(method.wallet.funds()));

            setWallet(method.wallet);

        }

        if (method.card != null)
        {
            binding.paymentSelector.methodIcon.setImageDrawable(UiUtils.getCardIcon(requireActivity(), method.card));
            binding.paymentSelector.methodTitleText.setText(getString(R.string.label_debit_credit_card));
            binding.paymentSelector.methodDetailText.setText(Formats.maskCardNumber(method.card.last4()));
        }

        if(method.mPaypalUser!= null){
            binding.paymentSelector.methodIcon.setImageDrawable(getResources().getDrawable(R.drawable.paypal));
            binding.paymentSelector.methodTitleText.setText(getString(R.string.label_simple_paypal));
            binding.paymentSelector.methodDetailText.setText(method.mPaypalUser.email());
        }

        selectedMethod = method;
    }

    public PaymentMethod getSelectedMethod()
    {
        return this.selectedMethod;
    }

    public void addMethods(List<PaymentMethod> methods)
    {
        // Adds the new methods to the list, then hands the whole list to the sheet. paymentSheet
        // exists only after onCreateView.
        this.methods.addAll(methods);
        paymentSheet.setPaymentMethods(this.methods);
    }

    public void showTotal(SpotDynamicParams spotParams)
    {
        binding.totalText.setText(Formats.formatCurrency(spotParams.total()));
    }

    public void showSummary(Zone zone, Vehicle vehicle, int minutes)
    {
        binding.zoneLabel.setText(zone.name());
        binding.cityText.setText(zone.city());

        // The plate is the fallback title. When a model name exists, the title becomes the
        // current_vehicle template filled with model name and plate.
        String title = vehicle.licensePlate();

        if (vehicle.model() != null && vehicle.model().modelName() != null)
        {
            try
            {
                title = getString(R.string.current_vehicle, vehicle.model().modelName(), vehicle.licensePlate());
            } catch (Exception e)
            {
                // getString threw before assigning anything, so title still holds the plate here.
                if (title != null)
                    title = vehicle.licensePlate();
            }
        }

        binding.headerLabel.setText(title);
        // The minutes go to formatDuration unchanged.
        binding.timeText.setText(Formats.formatDuration(requireContext(), minutes));
    }

    /**
     * A card takes priority; it is drawn only when the view exists, but stored either way. Without
     * a card, a stored wallet is drawn and wrapped in a new PaymentMethod. With neither, nothing
     * changes. For example, updateMethod(null) after setWallet(w) selects a method built from w.
     */
    public void updateMethod(PaymentMethod paymentMethod)
    {
        // show the card's information, otherwise fall back to the wallet
        if (paymentMethod != null && paymentMethod.card != null)
        {
            if (binding != null)
            {
                binding.paymentSelector.methodIcon.setImageDrawable(UiUtils.getCardIcon(requireActivity(), paymentMethod.card));
                binding.paymentSelector.methodTitleText.setText(getString(R.string.label_debit_credit_card));
                binding.paymentSelector.methodDetailText.setText(Formats.maskCardNumber(paymentMethod.card.last4()));
            }
            selectedMethod = paymentMethod;
        }
        else if (wallet != null)
        {
            binding.paymentSelector.methodTitleText.setText(getString(R.string.label_fund));
            binding.paymentSelector.methodIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.funds));
            binding.paymentSelector.methodDetailText.setText(Formats.formatCurrency(wallet.funds()));
            selectedMethod = new PaymentMethod(wallet);
        }
    }

    /**
     * Only stores the wallet; nothing is redrawn until updateMethod falls back to it.
     */
    public void setWallet(Wallet wallet)
    {
        this.wallet = wallet;
    }
}
