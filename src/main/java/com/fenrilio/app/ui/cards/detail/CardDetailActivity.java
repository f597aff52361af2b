/*
 * Shows one saved payment method, either a card or a PayPal account passed in the launching
 * Intent, and lets the user act on it through CardDetailPresenter. onCreate injects and binds the
 * presenter, fills the two text fields from whichever extra is present and records the kind in
 * isPaypalUser. The delete button then routes to the presenter's card deletion or its PayPal
 * billing-agreement call. The presenter answers through the CardDetailView callbacks, which toggle
 * the one progress dialog and either finish with a result code or show a success dialog that leads
 * home.
 */
package com.fenrilio.app.ui.cards.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaypalUser;

import common.AlertDialogFragment;
import app.databinding.CardDetailBinding;
import app.format.Formats;

public class CardDetailActivity extends BaseActivity implements CardDetailView {

    private CardDetailBinding binding;

    private ProgressDialog deletingProgressDialog;

    private CardV2 card;
    private PaypalUser paypalUser;

    /**
     * Chooses what the delete button does; it stays false for a card and when neither extra is
     * present.
     */
    private Boolean isPaypalUser = false;

    CardDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection sets the presenter field, so it must run before bindView uses it.
        getActivityComponent().inject(this);
        presenter.bindView(this);

        setSupportActionBar(this.binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_payment_methods);
        }

        // setup intent
        Bundle extras = getIntent().getExtras();
        // Extras are keyed by the simple class name, so a caller must use CardV2's or PaypalUser's
        // simple name as the key; if both are present the card wins.
        if (getIntent().hasExtra(CardV2.class.getSimpleName())) {
            card = extras.getParcelable(CardV2.class.getSimpleName());
            binding.cardNumberText.setText(Formats.maskCardNumber(card.last4()));
            binding.cardBrandText.setText(card.brand());
            isPaypalUser = Boolean.FALSE;
        } else if (getIntent().hasExtra(PaypalUser.class.getSimpleName())) {
            paypalUser = extras.getParcelable(PaypalUser.class.getSimpleName());
            binding.cardNumberText.setText(String.format("%s %s", paypalUser.firstName(), paypalUser.lastName()));
            binding.cardBrandText.setText(paypalUser.email());
            isPaypalUser = Boolean.TRUE;
        } else {
            // finish() does not end onCreate, so the click listener and progress dialog below are
            // still set up before the activity closes.
            finish();
            isPaypalUser = Boolean.FALSE;

        }
        binding.deleteButton.setOnClickListener(this::onDeleteClick);

        // One dialog serves every progress state on this screen, and onDestroy dismisses it so it
        // does not outlive the window.
        deletingProgressDialog = ProgressDialogs.create(this, R.string.message_deleting_method);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        deletingProgressDialog.dismiss();
        binding = null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Routes by the flag set in onCreate: a PayPal account goes to createPaypalBillingAgreement,
     * anything else to deleteCard2 with the card.
     */
    private void onDeleteClick(View v) {
        if(isPaypalUser)
            presenter.createPaypalBillingAgreement(getContext(), paypalUser);
        else
            presenter.deleteCard2(card);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            deletingProgressDialog.show();
        } else {
            deletingProgressDialog.dismiss();
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Success and failure finish with different result codes so the launching screen can tell
        // them apart.
        setResult(13274384);
        finish();
    }

    @Override
    public void showPaypalSuccess(){
        // The dialog's positive button opens the home screen, showing the progress dialog until it
        // is started.
        Runnable action = this::navigateHome;
        UiUtils.hideKeyboard(this);
        this.showProgress(false);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_qr_paypal_success),
                getString(R.string.simple_message_success),
                Boolean.TRUE, Boolean.FALSE);
        dialog.setPositiveAction(action);
        dialog.show(this.getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    /**
     * startActivity does not wait for HomeActivity, so the progress dialog is shown and hidden
     * within this same call.
     */
    private void navigateHome(){
        this.showProgress(true);
        Intent paypalIntent = new Intent(this, HomeActivity.class);
        startActivity(paypalIntent);
        this.showProgress(false);
    }
    @Override
    public void onDeleteError() {
        setResult(13274385);
        finish();
    }

}
