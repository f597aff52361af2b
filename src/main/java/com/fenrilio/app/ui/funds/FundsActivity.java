/*
 * Hosts the wallet top-up flow: one container swaps between the payment-methods fragment
 * (OxxoFragment), the wallet products fragment (FundsFragment) and the order receipt
 * (OxxoOrderFragment), each placed on the back stack. The fragments call back through OxxoListener
 * and FundsListener to start payments, which the activity hands to FundsPresenter. The presenter
 * answers through FundsView, whose methods here forward to helpers that update the visible
 * fragment, store a payment intent or show dialogs. Wallet products fetched in onCreate are kept
 * and passed to FundsFragment as arguments when it opens.
 */
package com.fenrilio.app.ui.funds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.NavUtils;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.PaymentIntentFenrilio;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.OxxoOrder;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.WalletProduct;
import com.stripe.android.PaymentConfiguration;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import common.AlertDialogFragment;
import app.databinding.ActivityFundsBinding;
import app.util.ExternalLinks;
import oxxo.OxxoOrderFragment;
import toasts.AppToast;

public class FundsActivity extends BaseActivity implements FundsView, OxxoFragment.OxxoListener, FundsFragment.FundsListener {

    private static final String TAG = "FundsActivity";

    private ActivityFundsBinding binding;

    private OxxoOrderFragment oxxoFragment;
    private OxxoFragment paymentMethodsFragment;
    private FundsFragment walletProductsFragment;
    private ProgressDialog progressDialog;
    private String selectedAmount = "0";
    private List<WalletProduct> walletProducts;

    FundsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection sets presenter, so it must come before attachView and fetchWalletProducts.
        getActivityComponent().inject(this);

        progressDialog = ProgressDialogs.create(this, R.string.message_loading_funds);

        presenter.attachView(this);

        setSupportActionBar(this.binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_funds);
        }

        paymentMethodsFragment = OxxoFragment.newInstance(this);

        // The first fragment also goes on the back stack, which is why up and back treat a count
        // of one as the first screen.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(TAG)
                .replace( R.id.activity_funds_fragment_container, paymentMethodsFragment, OxxoFragment.TAG)
                .commit();

        // The result comes back through showWalletProducts and is only stored; it reaches the
        // screen when onCancelRequested opens FundsFragment.
        presenter.fetchWalletProducts();

        // setup payment config
        PaymentConfiguration.init(
                getApplicationContext(),
                "YOUR_STRIPE_PUBLISHABLE_KEY"
        );
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the window goes away.
        progressDialog.dismiss();
        super.onDestroy();
        presenter.detachView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // At one entry only the first fragment is left, so up leaves the activity; with more,
            // it pops one fragment. Every menu item is reported as handled.
            if(getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                NavUtils.navigateUpFromSameTask(this);
            }else{
                getSupportFragmentManager().popBackStack();
            }
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // if opened by settlements
        if(getIntent().getData() != null){
            if(getIntent().getData().getHost().equals("wallet-success")){
                AppToast.make(this, getString(R.string.message_rappi_settlement), 1, true).show();
            }
        }
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String error){
        UiUtils.hideKeyboard(this);
        showProgress(false);
        AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_error),
                error,
                Boolean.FALSE, Boolean.FALSE).show(this.getSupportFragmentManager(),
                AlertDialogFragment.TAG + "6");
    }

    /**
     * The dialog can't be cancelled, so the only way out is OK, which leads to phone login.
     */
    public void showSessionExpired() {
        final FundsActivity activity = this;
        new AlertDialog.Builder(this)
                .setTitle(R.string.error_message_expired_session)
                .setMessage(R.string.error_message_invalid_session)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.goToLogin(dialog, which))
                .setCancelable(false)
                .create()
                .show();
    }

    private void goToLogin(DialogInterface dialog, int which) {
        Intent intent = new Intent(this, LoginWithPhoneActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back from login
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void showFundsAdded(String vehicleName) {
        // Pops the top fragment to go back one screen, then shows a fixed confirmation toast.
        getSupportFragmentManager().popBackStack();
        AppToast.make(this, getString(R.string.message_funds_added), 1, true).show();
    }

    @Override
    public void showOxxoReceipt(OxxoOrder oxxoOrder) {
        showProgress(false);

         // One receipt fragment is reused: the first order creates it, and later orders update it
         // in place before it is put back in the container.
         if(oxxoFragment == null)
             oxxoFragment = OxxoOrderFragment.newInstance(oxxoOrder);
        else
            oxxoFragment.updateOrder(oxxoOrder);

        getSupportFragmentManager()
                .beginTransaction()
                .replace( R.id.activity_funds_fragment_container, oxxoFragment, OxxoOrderFragment.TAG)
                .addToBackStack(TAG).commit();
    }

    /**
     * The update is dropped when the payment-methods fragment is missing or not on screen, for
     * example after FundsFragment has replaced it.
     */
    public void showPaymentInfo(String instructions, String reference) {
        if(paymentMethodsFragment != null){
            if(paymentMethodsFragment.isVisible()){
                paymentMethodsFragment.showReference(reference);
                paymentMethodsFragment.showInstructions(instructions);
            }
        }
    }

    public void updateOxxoOrder(OxxoOrder oxxoOrder) {
        if(paymentMethodsFragment != null){
            if(paymentMethodsFragment.isVisible()){
                paymentMethodsFragment.showOrder(oxxoOrder);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super pops a fragment first; if the stack is then empty, the first screen was just
        // popped, so the activity navigates up instead of leaving an empty container.
        if(getSupportFragmentManager().getBackStackEntryCount() < 1){
            NavUtils.navigateUpFromSameTask(this);
        }
    }

    @Override
    public void onOrderConfirmed(OxxoOrder order) {
        showOxxoReceipt(order);
    }

    @Override
    public void showPaypalUsers(List<PaypalUser> paypalUsers) {
        if(walletProductsFragment != null) {
            if (walletProductsFragment.isVisible()) {
                walletProductsFragment.setPaypalUsers(paypalUsers);
            }
        }
    }

    @Override
    public void payWithPaypal(PaypalUser paypalUser, BigDecimal amount) {
        presenter.chargePaypal(paypalUser, amount, getContext());
    }

    @Override
    public void payWithCard(CardV2 card, BigDecimal amount) {
        // A saved card is charged with no context, while payWithNewCard passes this activity's own
        // context rather than the one it was given.
        presenter.chargeCard(card, amount, null);
    }

    @Override
    public void payWithNewCard(Context context, CardV2 card, BigDecimal amount) {
        presenter.chargeCard(card, amount, getContext());
    }

    @Override
    public void payWithOxxo(BigDecimal total) {
        presenter.createOxxoOrder(total);
    }

    public void openUrl(String s) {
        ExternalLinks.openUrl(this, s);
    }

    /**
     * Writes the intent's client secret, amount and id to the default SharedPreferences under the
     * keys secretClient, amount and id; commit writes them on this thread before returning.
     */
    public void storePaymentIntent(PaymentIntentFenrilio paymentIntent) {
        FundsFragment fragment = new FundsFragment();
        fragment.setPaymentIntent(paymentIntent);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("secretClient", paymentIntent.client_secret());
        editor.putString("amount", paymentIntent.amount().toString());
        editor.putString("id", paymentIntent.id());
        editor.commit();
    }

    @Override
    public void showCards(List<CardV2> cards) {
        if (walletProductsFragment != null) {
            if (walletProductsFragment.isVisible()) {
               walletProductsFragment.showCards(cards);
            }
        }
    }

    @Override
    public void requestOxxoOrder(BigDecimal total) {
        presenter.chargeYappy(total, presenter.getSessionPhone());
    }

    @Override
    public void payWithProduct(String productId, BigDecimal amount) {
        presenter.createPaymentIntent(productId, amount);
    }

    /**
     * Fragment callbacks: attaching reloads payment methods and resuming reloads the Oxxo order,
     * so both refresh each time a fragment comes back.
     */
    @Override
    public void onAttached() {
        presenter.loadPaymentMethods();
    }

    @Override
    public void onResumed(){
        presenter.loadOxxoOrder();
    }

    @Override
    public void onCancelRequested(){
        // The fragment is built once and reused; each opening replaces its arguments with the
        // current product list and country code.
        if (walletProductsFragment == null) {
            walletProductsFragment = FundsFragment.newInstance(this);
        }

        Bundle arguments = new Bundle();
        // Until setWalletProducts has run, this puts a null list. The products are Parcelable, so
        // the list survives the fragment's saved state.
        arguments.putParcelableArrayList("ListWalletProducts", walletProducts == null ? null : new ArrayList<>(walletProducts));
        arguments.putString("localAreaCode", presenter.getCountryCode());
        walletProductsFragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction().addToBackStack(TAG).replace( R.id.activity_funds_fragment_container, walletProductsFragment, FundsFragment.TAG).commit();
    }

    public void setWalletProducts(List<WalletProduct> products) {
        walletProducts = products;
    }

    // FundsView, through the methods above that do each job. The presenter's showOxxoOrder (a
    // stored order or null) refreshes the balance screen; showOxxoReceipt opens the receipt.
    @Override
    public void showOxxoOrder(OxxoOrder oxxoOrder) {
        updateOxxoOrder(oxxoOrder);
    }

    @Override
    public void showPaymentIntent(PaymentIntentFenrilio paymentIntent) {
        storePaymentIntent(paymentIntent);
    }

    @Override
    public void setProcessing(boolean processing) {
        showProgress(processing);
    }

    /**
     * The status string is passed on as showFundsAdded's vehicleName; the toast itself shows a
     * fixed message.
     */
    @Override
    public void showPaymentStatus(String status) {
        showFundsAdded(status);
    }

    @Override
    public void showInfo(String url) {
        openUrl(url);
    }

    @Override
    public void showWalletProducts(List<WalletProduct> products) {
        setWalletProducts(products);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
        showSessionExpired();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * The phone and funds values are passed on as instructions and reference, in that order.
     */
    @Override
    public void showAlertDialog(String phone, String funds) {
        showPaymentInfo(phone, funds);
    }
}
