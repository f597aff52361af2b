/*
 * Bottom sheet that lists payment methods with dividers in a RecyclerView, through a
 * PaymentMethodAdapter that reports taps back to the sheet. A tap hands the chosen method to the
 * PaymentMethodSelectedListener and closes the sheet. The adapter is built in the constructor, so
 * setPaymentMethods can be called before or after the sheet is shown. The adapter, listener and
 * title are held only in fields, so a sheet rebuilt by the system has none of them.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrilio.shared.model.shared.PaymentMethod;

import java.util.List;

import app.databinding.LayoutPaymentMethodPickerBinding;

public class PaymentMethodBottomSheet extends BottomSheetDialogFragment implements PaymentMethodAdapter.PaymentMethodClickListener {
    private final PaymentMethodAdapter adapter;
    private final String title;
    private final PaymentMethodSelectedListener listener;
    private LayoutPaymentMethodPickerBinding binding;

    public PaymentMethodBottomSheet(Context context, @NonNull PaymentMethodSelectedListener listener, String title){
        this.adapter = new PaymentMethodAdapter(context, this);
        this.listener = listener;
        this.title = title;
    }

    /** The constructor the system rebuilds the sheet with; such a sheet has no listener. */
    public PaymentMethodBottomSheet() {
        this.adapter = null;
        this.listener = null;
        this.title = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt sheet has no methods or listener to offer, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public void onPaymentMethodClick(PaymentMethod paymentMethod) {
        listener.onPaymentMethodSelected(paymentMethod);
        dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutPaymentMethodPickerBinding.inflate(inflater, container, false);
        binding.recyclerView.addItemDecoration(
                new DividerItemDecoration(requireContext(),
                        LinearLayoutManager.VERTICAL));
        // A null title leaves whatever title the layout defines.
        if(title != null){
            binding.methodTitle.setText(title);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The same adapter instance is reused when the view is recreated, so its methods carry
        // over.
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods){
        adapter.setPaymentMethods(paymentMethods);
    }

    public interface PaymentMethodSelectedListener {
        void onPaymentMethodSelected(PaymentMethod paymentMethod);
    }
}
