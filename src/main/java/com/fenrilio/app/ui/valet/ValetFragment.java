/*
 * Shows a valet parking charge and lets the user pick a payment method and confirm payment. On
 * view creation the fragment gets its presenter injected through the host BaseActivity's
 * component, attaches to it and asks it to load data for the operation's QR code. The presenter
 * then calls back showTotal, setWallet and setCards. Tapping the payment selector fills a bottom
 * sheet from the loaded wallet and cards, and the user's pick is stored in selectedPaymentMethod.
 * Tapping next opens a confirmation sheet, and confirming sends the stored method to the
 * presenter's payValet.
 */
package com.fenrilio.app.ui.valet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.util.view.ConfirmationBottomSheet;
import com.fenrilio.app.util.view.PaymentMethodBottomSheet;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.valet.ValetOperation;
import com.fenrilio.shared.model.valet.ValetParams;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentValetPaymentBinding;

import common.AlertDialogFragment;

import app.format.Formats;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.util.OpenpayHelper;

public class ValetFragment extends Fragment implements ValetView,
        PaymentMethodBottomSheet.PaymentMethodSelectedListener,
        ConfirmationBottomSheet.ConfirmationListener {

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    private FragmentValetPaymentBinding binding;
    private ValetOperation valetOperation;
    /**
     * Set only in newInstance and not stored in the arguments bundle, so only instances created
     * through newInstance have it.
     */
    private OperationListener listener;

    /**
     * Implemented by the host activity to switch its progress display; setLoading delegates
     * straight to it.
     */
    interface OperationListener {
        void onLoadingChanged(Boolean loading);
    }

    /**
     * Filled by the presenter through setWallet and again when a wallet is chosen in the sheet;
     * showPaymentMethods always lists it first.
     */
    private Wallet wallet;
    /**
     * Set by setCards, either from the API or as an empty list when the presenter maps error 1902;
     * showPaymentMethods iterates it.
     */
    private List<CardV2> cards;
    private PaymentMethodBottomSheet paymentMethodDialog;
    private ConfirmationBottomSheet confirmPaymentSheet;
    /**
     * Last choice from the payment sheet; it stays null until a method is picked, and onConfirm
     * passes it as is, which the presenter sends as a wallet payment.
     */
    private PaymentMethod selectedPaymentMethod;

    /**
     * Package-private so the injector in this package can assign it; it is null until injection in
     * onCreateView.
     */
    ValetPresenter presenter;

    /**
     * Packs the operation into the "valet" argument that onCreate reads back.
     */
    public static ValetFragment newInstance(@NonNull ValetOperation valetOperation,
                                            @NonNull OperationListener listener) {

        ValetFragment fragment = new ValetFragment();

        Bundle args = new Bundle();
        args.putParcelable("valet", valetOperation);
        fragment.setArguments(args);
        fragment.listener = listener;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            valetOperation = getArguments().getParcelable("valet");
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentValetPaymentBinding.inflate(inflater, container, false);
        // The cast requires the host to be a BaseActivity, and injection must come before
        // attachView and loadData because presenter is unset until then.
        final BaseActivity activity = (BaseActivity) requireActivity();
        activity.getActivityComponent().injectFragment(this);
        presenter.attachView(this);

        // This call at once asks the host to show loading; its results arrive later on the main
        // thread through the ValetView callbacks.
        presenter.loadData(getContext(), valetOperation.qrCode());

        binding.valetValue.setText(valetOperation.valet().name());

        DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter timeFormat = DateTimeFormat.forPattern("HH:mm:ss");
        // The check-in date is converted to a local date-time and printed twice, first as
        // year-month-day and then as 24-hour time with seconds.
        LocalDateTime dateTime = new LocalDateTime(valetOperation.checkInDate());

        binding.dateValue.setText(dateFormat.print(dateTime));
        binding.timeValue.setText(timeFormat.print(dateTime));

        // Built with a null third argument; showPaymentMethods recreates it only if this field is
        // null.
        paymentMethodDialog = new PaymentMethodBottomSheet(requireContext(), this, null);

        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.nextButton.setOnClickListener(this::showConfirmPayment);
        binding.paymentSelectorLayout.setOnClickListener(this::showPaymentMethods);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching clears the presenter's load subscriptions, so load results stop reaching this
        // fragment.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void onCancelClick(View view) {
        requireActivity().finish();
    }

    private void showConfirmPayment(View view) {
        // The amount shown is whatever totalValue holds at this moment, which is the text last set
        // by showTotal.
        confirmPaymentSheet = new ConfirmationBottomSheet(getString(R.string.message_confirm_payment),
                binding.totalValue.getText(),
                this);

        confirmPaymentSheet.show(requireActivity().getSupportFragmentManager(), "BottomSheetConfirmPayment");
    }

    private void showPaymentMethods(View view) {
        if (paymentMethodDialog == null) {
            paymentMethodDialog = new PaymentMethodBottomSheet(requireContext(), this, null);
        }

        // The wallet comes first, then one entry per card in the order setCards received them; for
        // example, a wallet and two cards give three entries.
        final List<PaymentMethod> methodList = new ArrayList<>();
        methodList.add(new PaymentMethod(wallet));

        for (CardV2 card : cards) {
            methodList.add(new PaymentMethod(card));
        }

        paymentMethodDialog.setPaymentMethods(methodList);
        paymentMethodDialog.show(requireActivity().getSupportFragmentManager(), "PaymentMethodDialog");
    }

    @Override
    public void setLoading(Boolean loading) {
        // This fragment's own views are untouched; only the host's progress bar and container
        // visibility change.
        listener.onLoadingChanged(loading);
    }

    @Override
    public void showPaymentSuccess() {
        // Finishing the activity waits for the dialog's positive action, so the screen stays until
        // the user acknowledges the success.
        final Runnable finishActivity = new Runnable() {
            @Override
            public void run() {
                requireActivity().finish();
            }
        };

        AlertDialogFragment alert = AlertDialogFragment.newInstance(getString(R.string.payment_processed),
                getString(R.string.message_valet_payment),
                true,
                false);

        alert.setPositiveAction(finishActivity);
        // The success and error dialogs use different tag suffixes, so each is shown under its own
        // tag.
        alert.show(getParentFragmentManager(), AlertDialogFragment.TAG + "5");

    }

    @Override
    public void setWallet(Wallet wallet) {
        // Shows the wallet's funds formatted as currency; picking the wallet in the sheet calls
        // this again and refreshes the detail line.
        binding.paymentMethodDetail.setText(String.format(getString(R.string.available_funds),
                Formats.formatCurrency(wallet.funds())));
        this.wallet = wallet;
    }

    @Override
    public void setCards(List<CardV2> cards) {
        this.cards = cards;
        // Cards are the last source the presenter concatenates, so their arrival ends the loading
        // state.
        setLoading(false);
    }

    @Override
    public void onConfirm() {
        // The sheet is dismissed before paying; payValet then shows loading through setLoading.
        confirmPaymentSheet.dismiss();
        // The device collector session id is passed along, but the presenter sends it only with
        // card payments.
        presenter.payValet(getContext(), selectedPaymentMethod, OpenpayHelper.getDeviceCollectorSessionId(requireActivity()));
    }

    @Override
    public void onCancel() {
        confirmPaymentSheet.dismiss();
    }

    @Override
    public void showError(String message) {
        AlertDialogFragment alert = AlertDialogFragment.newInstance(getString(R.string.title_dialog_error),
                message,
                false,
                false);

        alert.show(getParentFragmentManager(), AlertDialogFragment.TAG + "4");
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        // The branches check wallet, then card, then PayPal user in that order; a method with none
        // of these opens CardsActivity instead.
        if (paymentMethod.wallet != null) {
            binding.paymentMethodValue.setText(getString(R.string.label_fund));
            // funds icon
            binding.cardBrandImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                    R.drawable.ic_wallet));

            setWallet(paymentMethod.wallet);
        } else if (paymentMethod.card != null) {
            binding.cardBrandImage.setImageDrawable(UiUtils.getCardIcon(requireActivity(), paymentMethod.card));
            binding.paymentMethodValue.setText(getString(R.string.label_debit_credit_card));
            binding.paymentMethodDetail.setText(Formats.maskCardNumber(paymentMethod.card.last4()));
        } else if (paymentMethod.mPaypalUser != null) {
            binding.cardBrandImage.setImageDrawable(getContext().getDrawable(R.drawable.paypal));
            binding.paymentMethodValue.setText(getString(R.string.label_simple_paypal));
            binding.paymentMethodDetail.setText(paymentMethod.mPaypalUser.email());
        } else {
            startActivity(new Intent(getContext(), CardsActivity.class));
        }

        // Stored for every branch, including the one that opens CardsActivity.
        selectedPaymentMethod = paymentMethod;
    }

    @Override
    public void showTotal(ValetParams params) {
        // This text is what the confirmation sheet later shows as the amount.
        binding.totalValue.setText(Formats.formatCurrency(params.total()));
    }
}
