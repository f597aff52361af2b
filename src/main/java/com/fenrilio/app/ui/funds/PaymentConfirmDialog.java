/*
 * Bottom sheet that collects card details in a Stripe CardInputWidget and confirms a Stripe
 * payment intent. On view creation it gets the FundsPresenter injected and attaches itself as the
 * presenter's FundsView. It takes the client secret, amount and order id from showPaymentIntent
 * or, as a fallback, from AppPreferences. The pay button builds ConfirmPaymentIntentParams from
 * the card input and the secret and hands them to a PaymentLauncher. The result arrives in
 * onPaymentResult, which shows a dialog and, on success, calls presenter.confirmPayment.
 */
package com.fenrilio.app.ui.funds;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.WalletProduct;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.view.CardInputWidget;

import java.math.BigDecimal;
import java.util.List;

import app.databinding.DialogPayBinding;
import prefs.AppPreferences;
import app.util.DebouncedClickListener;

public class PaymentConfirmDialog extends BottomSheetDialogFragment implements FundsView {

    /**
     * Filled through the activity component in onCreateView, so it is null before that call.
     */
    FundsPresenter presenter;
    private FundsFragment fundsFragment;
    private PaymentIntentFenrilio paymentIntent;
    private BigDecimal amount;
    private final ConfirmListener listener;
    private PaymentLauncher paymentLauncher;
    private ProgressDialog progressDialog;
    ConfirmPaymentIntentParams confirmParams;
    /**
     * These come from showPaymentIntent or else from AppPreferences. savedAmount and orderId use
     * "" for "not known", which onPaymentResult checks before confirming with the presenter.
     */
    private String clientSecret, savedAmount, orderId;
    CardInputWidget cardInput;
    private DialogPayBinding binding;
    private SharedPreferences preferences;

    /**
     * No-arg form the framework uses to re-create fragments; the listener is then null.
     */
    public PaymentConfirmDialog() {
        this(null);
    }

    public PaymentConfirmDialog(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the task so HomeActivity is left alone on it. The two parameters only fit the
     * DialogInterface.OnClickListener shape used by showErrorDialog.
     */
    private void goToHome(DialogInterface dialog, int which) {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Opens FundsActivity with the amount field, clientSecret and orderId as extras, then closes
     * this sheet.
     */
    private void goToFunds(DialogInterface dialog, int which) {
        Intent intent = new Intent(getHostActivity(), FundsActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("clientSecret", clientSecret);
        intent.putExtra("id", orderId);
        startActivity(intent);

        dismiss();
    }

    /**
     * Called by the PaymentLauncher when confirm finishes. Completed shows the success dialog and
     * reports to the presenter only if savedAmount and orderId are both non-empty, parsing
     * savedAmount back with new BigDecimal. Canceled and Failed show a plain message; Failed uses
     * its throwable's message. The progress dialog, shown just before confirm, is dismissed in
     * every case.
     */
    private void onPaymentResult(PaymentResult paymentResult) {
        if (paymentResult instanceof PaymentResult.Completed) {
            showSuccessDialog(getString(R.string.thanks_label), getString(R.string.payment_successfully_procesed_label));
            if (!savedAmount.equals("") && !orderId.equals(""))
                presenter.confirmPayment(orderId, new BigDecimal(savedAmount), clientSecret);

        } else if (paymentResult instanceof PaymentResult.Canceled) {
            showMessageDialog(getString(R.string.paymen_canceled_label), getString(R.string.payment_canceled_message));

        } else if (paymentResult instanceof PaymentResult.Failed) {
            showMessageDialog(getString(R.string.error_processing_payment_label), ((PaymentResult.Failed) paymentResult).getThrowable().getMessage());

        }

        progressDialog.dismiss();
    }

    /**
     * Its OK button restarts at HomeActivity, which ends the payment flow.
     */
    public void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, this::goToHome);

        builder.create().show();
    }

    /**
     * Not cancelable, so the user has to press OK, which goes on to FundsActivity.
     */
    public void showSuccessDialog(String title, String message) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, this::goToFunds)
                .setCancelable(false)
                .create()
                .show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Supplies the Stripe publishable key and account id for the launcher below.
        PaymentConfiguration p = PaymentConfiguration.getInstance(getContext());
        binding = DialogPayBinding.inflate(inflater, container, false);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
        // Must follow the inject call above, since presenter is null until that call fills it.
        presenter.attachView(this);
        binding.constraintPayment.setBackgroundTintList(null);
        // Results of paymentLauncher.confirm come back to onPaymentResult.
        this.paymentLauncher = PaymentLauncher.Companion.create(this, p.getPublishableKey(), p.getStripeAccountId(), this::onPaymentResult);
                this.fundsFragment = new FundsFragment();
                this.cardInput = binding.cardInputWidget;
                this.cardInput.setPostalCodeRequired(true);

                this.preferences = AppPreferences.getPreferences(getContext());
                // A secret already given by showPaymentIntent takes precedence over the stored
                // "secretClient" value.
                if (clientSecret == null)
                    clientSecret = preferences.getString("secretClient", null);

                // These two are read unconditionally, so they replace any values showPaymentIntent
                // set before this point.
                savedAmount = preferences.getString("amount", "");
                orderId = preferences.getString("id", "");

                binding.payButton.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // A failure here shows an error dialog and the steps below do not run.
                        if (clientSecret == null){
                        try {
                            clientSecret = paymentIntent.client_secret();
                        } catch (Throwable ErrorSecret) {
                            showErrorDialog(getString(R.string.error_label), getString(R.string.unable_obtain_information_payment_processor_label));
                            return;
                        }
                        }

                        // Created per click. It is shown only once confirm parameters exist, and
                        // onPaymentResult dismisses it.
                        progressDialog = ProgressDialogs.create(getContext(), R.string.processing_stripe);

                        PaymentMethodCreateParams params;
                        // Any Exception while building the parameters or starting confirm shows
                        // the verified_data_label message instead of starting the payment.
                        try {
                            params = PaymentMethodCreateParams.create(cardInput.getPaymentMethodCard());
                            confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(params, clientSecret);
                            if (confirmParams != null) {
                                progressDialog.show();
                                paymentLauncher.confirm(confirmParams);
                            }

                        } catch (Exception e) {
                            showMessageDialog(getString(R.string.error_label), getString(R.string.verified_data_label));
                            e.printStackTrace();
                        }
                    }
                });

                return binding.getRoot();
                }

                /**
                 * Plain message with an OK button that does nothing further, unlike
                 * showErrorDialog and showSuccessDialog.
                 */
                public void showMessageDialog (String title, String message){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setPositiveButton(R.string.action_ok, null);
                    builder.create().show();
                }

                @Override
                public void onDestroyView() {
                    super.onDestroyView();
                    // The presenter is shared with the wallet screen, which gets its results back.
                    if (getActivity() instanceof FundsView) presenter.attachView((FundsView) getActivity());
                }

                @Override
                public Activity getHostActivity () {
                    return getActivity();
                }

                /**
                 * Empty marker type; FundsFragment implements it and passes itself in.
                 */
                public interface ConfirmListener {
                }

                /**
                 * The FundsView callbacks from here on have empty bodies; this dialog acts only on
                 * showPaymentIntent.
                 */
                @Override
                public void showWalletProducts(List<WalletProduct> walletProducts) {

                }

                @Override
                public void showPaypalUsers(List<PaypalUser> paypalUsers) {

                }

                @Override
                public void showOxxoOrder(OxxoOrder oxxoOrder) {

                }

                @Override
                public void showPaymentIntent(PaymentIntentFenrilio paymentIntentFenrilio) {
                    // The intent requested as this dialog opened: the pay button confirms it.
                    paymentIntent = paymentIntentFenrilio;
                    clientSecret = paymentIntentFenrilio.client_secret();
                    // Kept as text so onPaymentResult can parse it back with new BigDecimal.
                    savedAmount = paymentIntentFenrilio.amount().toString();
                    orderId = paymentIntentFenrilio.id();
                }

                @Override
                public void showCards(List<CardV2> userCards) {

                }

                @Override
                public void setProcessing(boolean processing) {

                }

                @Override
                public void showError(String error) {

                }

                @Override
                public void showPaymentStatus(String status) {

                }

                @Override
                public void showInfo(String message) {

                }


                @Override
                public void showOxxoReceipt(OxxoOrder oxxoOrder) {

                }


                @Override
                public void hideProgress() {

                }

                @Override
                public void showAlertDialog(String title, String message) {

                }

            }
