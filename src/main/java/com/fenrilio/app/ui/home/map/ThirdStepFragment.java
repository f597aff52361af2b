/*
 * Runs the confirmation step. showPaymentDetails fills in city, zone, duration, plate, total and
 * payment method. The confirm button then sends booking_initiated and calls
 * ThirdStepListener.onBookingConfirmed. The total comes from spotParams, so setDynamicParams must
 * run before showPaymentDetails for it to appear. The analytics map is replaced twice:
 * onCreateView fills it with page data for screen_view, and showPaymentDetails swaps in spot and
 * duration data, which is what a later confirm sends.
 */
package com.fenrilio.app.ui.home.map;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPaymentParams;
import com.fenrilio.shared.model.shared.CardV2;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.databinding.ParkingMeterStepThreeBinding;
import app.format.Formats;
import prefs.AppPreferences;
import app.util.DebouncedClickListener;

public class ThirdStepFragment extends Fragment
{
    private ParkingMeterStepThreeBinding binding;

    public ThirdStepFragment()
    {
    }

    public ThirdStepFragment(ThirdStepListener listener)
    {
        this.listener = listener;
    }

    private ThirdStepListener listener;

    Map<String, String> analyticsParams = new HashMap<>();

    interface ThirdStepListener
    {
        void onBookingConfirmed();
    }

    /**
     * Set by setDynamicParams; while it is null, showPaymentDetails leaves the total text
     * unchanged.
     */
    private SpotDynamicParams spotParams;
    SharedPreferences prefs;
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

        binding = ParkingMeterStepThreeBinding.inflate(inflater, container, false);
        prefs = AppPreferences.getSharedPreferences(getContext().getApplicationContext());
        binding.confirmButton.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                // Sends the current map before notifying the listener. The map holds page data or
                // spot data depending on whether showPaymentDetails has run.
                AnalyticsTracker.trackEvent(getContext(), "booking_initiated", analyticsParams, false);
                if (listener != null)
                    listener.onBookingConfirmed();
            }
        });

        analyticsParams = new HashMap<>();
        analyticsParams.put("page_name", "Map ThirdStep");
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

    public void setDynamicParams(SpotDynamicParams spotParams)
    {
        this.spotParams = spotParams;
    }

    public void showPaymentDetails(SpotPaymentParams params)
    {
        binding.cityText.setText(params.getZone().city());
        binding.zoneText.setText(params.getZone().name());
        // The time is multiplied by 60 before formatting, and the same formatted string is sent as
        // expected_duration below.
        binding.timeSelectedText.setText(Formats.formatDuration(requireContext(), params.getTime() * 60));
        binding.constraintLayout.setText(params.getVehicle().licensePlate());

        if (spotParams != null)
            binding.totalAmountText.setText(Formats.formatCurrency(spotParams.total()));

        // The wallet is checked first, then PayPal. Any other method is read as a card from
        // params.getMethod().card.
        if (params.getMethod().wallet != null)
        {
            String title = getString(R.string.fenrilio_funds);
            binding.paymentMethodText.setText(title);
        }
        else if(params.getMethod().mPaypalUser != null){
            String title = getString(R.string.label_simple_paypal);
            binding.paymentMethodText.setText(title + " " + params.getMethod().mPaypalUser.email());
        }
        else
        {
            CardV2 card = params.getMethod().card;
            // The template_card string is filled with the title-cased brand and the masked last
            // four digits.
            String title = getString(R.string.template_card, Formats.toTitleCase(card.brand()), Formats.maskCardNumber(card.last4()));
            binding.paymentMethodText.setText(title);
        }

        // A new map keeps the page fields sent with screen_view out of the booking_initiated
        // event.
        analyticsParams = new HashMap<>();
        analyticsParams.put("spot_id", params.getZone().id().toString());
        analyticsParams.put("expected_duration", Formats.formatDuration(requireContext(), params.getTime() * 60));
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
    }
}
