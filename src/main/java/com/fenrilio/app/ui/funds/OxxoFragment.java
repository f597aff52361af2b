/*
 * Shows the OXXO payment details for an order. The host pushes the order reference, a funds text
 * and instructions in through showOrder, showReference and showInstructions once the view exists.
 * Taps go back out through OxxoListener: the funds button asks to cancel, the reference card
 * confirms the last shown order, and each resume fires onResumed. The host activity must implement
 * OxxoListener, or onAttach throws.
 */
package com.fenrilio.app.ui.funds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.OxxoOrder;

import org.jetbrains.annotations.NotNull;

import app.databinding.FundsFragmentBinding;

public class OxxoFragment extends Fragment {

    public static final String TAG = OxxoFragment.class.getSimpleName();

    private OxxoListener listener;
    private OxxoOrder order;
    private FundsFragmentBinding binding;

    public OxxoFragment() {
        // Required empty public constructor
    }

    /**
     * The listener set here is replaced in onAttach by the host context, which must implement
     * OxxoListener.
     */
    public static OxxoFragment newInstance(@NonNull OxxoListener listener) {
        OxxoFragment fragment = new OxxoFragment();
        fragment.listener = listener;

        return fragment;
    }

    private void notifyOrderConfirmed() {
        if (listener != null) {
            listener.onOrderConfirmed(order);
        }
    }

    private void notifyCancelled() {
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    /**
     * A null order hides the label and reference card and clears the text. The order kept here is
     * what a tap on the reference card sends to onOrderConfirmed.
     */
    public void showOrder(OxxoOrder oxxoOrder) {
        this.order = oxxoOrder;

        if (oxxoOrder != null) {
            binding.oxxoLabel.setVisibility(View.VISIBLE);
            binding.referenceCard.setVisibility(View.VISIBLE);
            binding.oxxoText.setText(oxxoOrder.reference());
        } else {
            binding.oxxoLabel.setVisibility(View.GONE);
            binding.referenceCard.setVisibility(View.GONE);
            binding.oxxoText.setText("");

        }
    }


    /**
     * Any "-" in the text, e.g. "-120.00", turns it red500 and reveals infoText. A later call
     * without "-" leaves both as they were.
     */
    public void showReference(String reference){
        binding.fundsText.setText((reference));
        if (reference.contains("-")) {
            binding.fundsText.setTextColor(getResources().getColor(R.color.red500));
            binding.infoText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        if (context instanceof OxxoListener) {
            listener = (OxxoListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FundsFragmentBinding.inflate(inflater, container, false);
        binding.fundsButton.setOnClickListener(this::onCancelClicked);
        binding.referenceCard.setOnClickListener(this::onConfirmClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // listener is non-null here because onAttach throws for any host that is not an
        // OxxoListener.
        listener.onResumed();
    }

    private void onCancelClicked(View view) {
        notifyCancelled();
    }

    private void onConfirmClicked(View view) {
        notifyOrderConfirmed();
    }

    /**
     * Like showOrder and showReference, this needs the view: binding is null before onCreateView
     * and after onDestroyView.
     */
    public void showInstructions(String instructions) {
        binding.phoneText.setText(instructions);
    }
    interface OxxoListener {

        void onCancelRequested();

        void onOrderConfirmed(OxxoOrder oxxoOrder);

        void onResumed();
    }
}
