/*
 * Bottom sheet that asks the user to confirm an amount. It shows a title, animates the amount in a
 * TickerView and forwards the confirm and cancel buttons to a ConfirmationListener. Both buttons
 * use DebouncedClickListener, and neither button dismisses the sheet, so the listener decides when
 * it closes. The title, amount and listener live only in fields, not in the fragment arguments,
 * which is why a sheet rebuilt by the system has none of them.
 */
package com.fenrilio.app.util.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import app.databinding.LayoutConfirmPaymentBinding;
import app.util.DebouncedClickListener;

public class ConfirmationBottomSheet extends BottomSheetDialogFragment {
    private final CharSequence amount;
    private final CharSequence title;
    private final ConfirmationListener listener;
    private LayoutConfirmPaymentBinding binding;

    public ConfirmationBottomSheet(@NonNull CharSequence title, @NonNull CharSequence amount, @NonNull ConfirmationListener listener) {

        this.title = title;
        this.amount = amount;
        this.listener = listener;
    }

    /** The constructor the system rebuilds the sheet with; such a sheet has no amount or listener. */
    public ConfirmationBottomSheet() {
        this.title = null;
        this.amount = null;
        this.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt sheet has nothing to confirm and no one to tell, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutConfirmPaymentBinding.inflate(inflater, container, false);
        // The ticker animates over 500 ms with an overshoot and may scroll either way. It uses the
        // number character list for the digits it animates.
        binding.confirmTotalValue.setAnimationDuration(500);
        binding.confirmTotalValue.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
        binding.confirmTotalValue.setAnimationInterpolator(new OvershootInterpolator());
        binding.confirmTotalValue.setCharacterLists(TickerUtils.provideNumberList());
        binding.confirmTotalValue.setText(amount.toString());
        binding.confirmMessageText.setText(title);
        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onConfirm();
            }
        });
        binding.cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onCancel();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        binding = null;
    }

    public interface ConfirmationListener {
        void onConfirm();
        void onCancel();
    }
}
