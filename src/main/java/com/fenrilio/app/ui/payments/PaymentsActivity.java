/*
 * Shows the signed-in user's payment history as a paged list and opens a receipt dialog when a
 * payment is tapped. onCreate sets up the list, adapter and endless-scroll listener, then asks the
 * presenter for the first page with a null cursor. Each page the presenter delivers is appended,
 * and its lastSeen cursor is kept for the next scroll-triggered request. The presenter drives the
 * shared progress dialog and the error dialogs, and on an expired session this activity sends the
 * user to phone login.
 */
package com.fenrilio.app.ui.payments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivityPaymentsBinding;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.util.view.PaymentReceiptDialog;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.shared.model.shared.PaymentV2;
import com.fenrilio.shared.model.shared.PaymentV2Collection;

import common.AlertDialogFragment;

import app.util.EndlessScrollListener;

import payments.PaymentsView;

public class PaymentsActivity extends BaseActivity implements PaymentsView, PaymentsAdapter.PaymentsAdapterListener {

    /**
     * Package-private so PaymentsActivityMembersInjector can assign it; it stays null until
     * getActivityComponent().inject(this) runs in onCreate.
     */
    PaymentsPresenter presenter;

    /**
     * Cursor taken from the last non-empty page and passed to the presenter for the next page;
     * null asks for the first page.
     */
    private Long lastSeen = null;
    /**
     * Page number last reported by the scroll listener, handed back to
     * EndlessScrollListener.setupAdapter after each page is added.
     */
    private Integer currentPage = 0;
    private ActivityPaymentsBinding binding;
    private PaymentsAdapter adapter;
    private ProgressDialog progressDialog;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection has to come before attach, because presenter is null until the injector sets
        // it.
        getActivityComponent().inject(this);
        presenter.attach(this);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_payments);
        }

        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        adapter = new PaymentsAdapter();
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The listener is built after layoutManager is assigned, since createScrollListener
        // captures that field.
        binding.recyclerView.addOnScrollListener(createScrollListener());

        // Created before the first load because loadPayments calls showLoading(true) at once,
        // which uses this dialog.
        progressDialog = ProgressDialogs.create(this, R.string.message_loading_payments);
        presenter.loadPayments(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Dismissed so the dialog does not outlive the activity window; binding is cleared so the
        // views can be released.
        progressDialog.dismiss();
        binding = null;
    }

    @Override
    public void showPayments(PaymentV2Collection collection) {
        // A null or empty collection is ignored, so lastSeen keeps the previous cursor and the
        // list is left as it is.
        if (collection != null && collection.data().size() > 0) {
            lastSeen = collection.lastSeen();
            adapter.addPayments(collection.data());
            EndlessScrollListener.setupAdapter(binding.recyclerView, adapter, currentPage);
        }
    }

    @Override
    public void showSessionExpired() {
        // The dialog cannot be cancelled, so the only way out is OK, which calls goToLogin.
        new AlertDialog.Builder(this).setTitle(R.string.error_message_expired_session)
                .setMessage(R.string.error_message_invalid_session).setPositiveButton(android.R.string.ok,
                        (dialogInterface, i) -> goToLogin(dialogInterface, i)).setCancelable(false).create()
                .show();
    }

    @Override
    public void showError(String message) {
        // Loading is hidden first so the error dialog does not sit behind the progress dialog.
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, Boolean.FALSE, Boolean.FALSE)
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    @Override
    public void showErrorResource(Integer message) {
        // Takes a string resource id, such as the presenter's no-payments message, and resolves it
        // with getString.
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), getString(message), null, Boolean.FALSE)
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    @Override
    public void showLoading(boolean visible) {
        if (visible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void goToLogin(DialogInterface dialogInterface, int i) {
        final Intent intent = new Intent(this, LoginWithPhoneActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so login starts as the only
        // activity; finish then closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @NonNull
    private EndlessScrollListener createScrollListener() {
        // The listener calls onLoadMore as the user scrolls near the end of the list.
        return new EndlessScrollListener(20, layoutManager) {
            @Override
            public void onLoadMore(final int page) {
                // No request starts while the progress dialog is showing, because loadPayments
                // keeps it open until a page or an error arrives; this prevents overlapping page
                // loads.
                if (!progressDialog.isShowing()) {
                    currentPage = page;
                    presenter.loadPayments(lastSeen);
                }
            }
        };
    }

    @Override
    public void onPaymentSelected(PaymentV2 payment) {
        final PaymentReceiptDialog dialog = PaymentReceiptDialog.newInstance(payment);
        dialog.show(getSupportFragmentManager(), PaymentReceiptDialog.TAG);
    }
}
