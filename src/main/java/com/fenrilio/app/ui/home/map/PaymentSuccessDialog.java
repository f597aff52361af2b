/*
 * Shows a full-screen receipt after a parking payment: start and end times, duration, zone, plate,
 * receipt code, total and the payment method, with a vibration when the view is built. The
 * payment, the method and a DismissListener arrive through the constructor and are read in
 * onCreateView. Every close ends in onDismiss, which calls onFinished. Analytics use one map
 * field: onCreateView sends booking_confirmed, then swaps in a fresh map for screen_view, and that
 * second map is what booking_initiated carries on dismissal.
 */
package com.fenrilio.app.ui.home.map;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrilio.app.R;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.app.util.view.VibratorHelper;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.shared.PaymentMethod;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.databinding.PaymentSpotSuccessDialogBinding;
import app.format.Formats;
import logging.Logger;
import app.util.Constants;

public class PaymentSuccessDialog extends DialogFragment
{
    private SpotPayment payment;
    private PaymentSpotSuccessDialogBinding binding;
    private DismissListener listener;

    private Map<String, String> analyticsParams = new HashMap<>();
    private PaymentMethod selectedMethod;

    public PaymentSuccessDialog()
    {
    }

    public PaymentSuccessDialog(SpotPayment payment, PaymentMethod selectedMethod, DismissListener listener)
    {
        this.payment = payment;
        this.listener = listener;
        this.selectedMethod = selectedMethod;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, or the transparent
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Transparent);
        // Rebuilt by the system, the receipt has no payment to show, so it closes.
        if (payment == null) dismiss();
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The title is removed here, before any content is placed in the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * The fragment sets its own dismiss listener on the dialog, which lands here: the close
     * button, back and an outside tap all finish through onDismissed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        onDismissed(dialog);
    }

    private void onDismissed(DialogInterface dialogInterface)
    {
        // Both onFinished and the booking_initiated event happen only when a listener exists, and
        // the listener is called first.
        if (listener != null)
        {
            listener.onFinished();
            AnalyticsTracker.trackEvent(getContext(), "booking_initiated", analyticsParams, false);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = PaymentSpotSuccessDialogBinding.inflate(inflater, container, false);

        binding.startText.setText(Formats.formatTime(payment.paymentDate()));
        binding.endText.setText(Formats.formatTime(payment.expires()));
        binding.paidTimeText.setText(Formats.formatDuration(requireContext(), payment.paidMinutes() * 60));
        binding.paidZoneText.setText(payment.zone().name());
        binding.paidVehicleText.setText(payment.licensePlate());
        binding.receiptText.setText(payment.paymentReceipt());
        binding.totalText.setText(Formats.formatCurrency(payment.total()));
        // The rate row shows the same payment.total() as the total row.
        binding.rateText.setText(Formats.formatCurrency(payment.total()));

        // The wallet is checked before the card. A method with neither is drawn as PayPal from
        // mPaypalUser. For a card, the current_vehicle template is filled with the title-cased
        // brand and the masked last four digits.
        if (this.selectedMethod.wallet != null)
        {
            binding.methodImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.funds));
            binding.methodTitleText.setText(R.string.label_fund);
            binding.methodValueText.setText(Formats.formatCurrency(payment.total()));
        }
        else if (this.selectedMethod.card != null)
        {
            binding.methodImage.setImageDrawable(UiUtils.getCardIcon(requireContext(), this.selectedMethod.card));
            binding.methodTitleText.setText(R.string.label_debit_credit_card);
            String value = getString(R.string.current_vehicle,
                    Formats.toTitleCase(this.selectedMethod.card.brand()),
                    Formats.maskCardNumber(this.selectedMethod.card.last4()));
            binding.methodValueText.setText(value);
        }
        else
        {
            binding.methodImage.setImageDrawable(requireContext().getDrawable(R.drawable.paypal));
            binding.methodTitleText.setText(R.string.label_simple_paypal);
            String value = getString(R.string.current_vehicle,
                    Formats.toTitleCase(this.selectedMethod.mPaypalUser.email()),
                    this.selectedMethod.mPaypalUser.firstName());
            binding.methodValueText.setText(value);
        }

        binding.closeButton.setOnClickListener(this::onCloseClick);
        VibratorHelper.initialize(getContext());
        VibratorHelper.vibratePattern(Constants.VIBRATE_PATTERN,-1);

        // The receipt is sent as the confirmation code, and spot_id is sent as an empty string.
        analyticsParams.put("confirmation_code", payment.paymentReceipt());
        analyticsParams.put("spot_id", "");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(), "booking_confirmed", analyticsParams, false);

        // A new map replaces the one just sent, so booking_confirmed's fields stay out of
        // screen_view. This page map is also the one onDismissed later sends.
        analyticsParams = new HashMap<>();
        analyticsParams.put("page_name", "Map PaymentSuccess");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(), "screen_view", analyticsParams, true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // onStart runs after the dialog exists, so its window can be stretched to fill the screen
        // in both directions here. The cancel flags are set again as well.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void show(@NonNull FragmentManager fm, String tag)
    {
        try
        {
            // With commitAllowingStateLoss the receipt can be added even after the host has saved
            // its state. If the transaction still throws IllegalStateException, it is only logged
            // and no dialog is added.
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
        catch (IllegalStateException ex)
        {
            Logger.d(ex);
        }
    }

    /**
     * onDismiss calls this each time it runs with a listener present.
     */
    public interface DismissListener
    {
        void onFinished();
    }

    /**
     * dismiss() reaches the listener through onDismiss.
     */
    private void onCloseClick(View view)
    {
        this.dismiss();
    }
}
