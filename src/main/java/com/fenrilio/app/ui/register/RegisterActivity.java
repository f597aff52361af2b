/*
 * Runs a three-step sign-up screen in one fragment container, with RegisterPresenter choosing the
 * step and making the network calls. onCreate reads area code, phone and WhatsApp flag from the
 * intent extras before binding the presenter, which answers with goToStep for the step it keeps in
 * preferences. goToStep rebuilds the back stack by adding each earlier step's fragment before the
 * target one. Fragment callbacks go to the presenter: onRegisterDone and onPhoneEntryDone request
 * sign-up, and onCodeEntered sends the code. The presenter answers through the RegisterView
 * methods, ending in openHome.
 */
package com.fenrilio.app.ui.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.util.view.ProgressDialogs;

import app.databinding.ActivityRegisterBinding;
import common.AlertDialogFragment;

import org.jetbrains.annotations.NotNull;

import app.signup.PhoneEntryFragment;
import app.signup.RegisterFragment;
import app.signup.VerifyCodeFragment;

public class RegisterActivity extends BaseActivity
        implements RegisterView,
        RegisterFragment.RegisterListener,
        PhoneEntryFragment.PhoneEntryListener,
        VerifyCodeFragment.VerifyCodeListener {

    /**
     * Package-private so the members injector can assign it; it is set during the inject call in
     * onCreate and is null before that.
     */
    RegisterPresenter presenter;

    private static final String TAG = RegisterActivity.class.getSimpleName();

    private ProgressDialog progressDialog;
    private String areaCode;
    private String phone;
    private Boolean useWhatsapp = false;
    private ActivityRegisterBinding binding;

    /**
     * Adds step 1 and then step 2, each as its own back stack entry, so back from the phone step
     * returns to the form; a step whose fragment is already found by tag is not added again.
     */
    private void showStep2() {
        showStep1Fragment();
        showStep2Fragment();
    }

    private void showStep3() {
        showStep1Fragment();
        showStep2Fragment();
        showVerificationStep();
    }

    @Override
    public void showVerificationStep() {
        // The check keeps a fragment that is already shown, such as one restored after
        // recreation, from being added a second time.
        if (!(getSupportFragmentManager().findFragmentById(R.id.activity_register_container) instanceof VerifyCodeFragment)) {
            // The activity itself is handed over as the VerifyCodeListener, along with the current
            // area code and phone.
            VerifyCodeFragment fragment = VerifyCodeFragment.newInstance(areaCode, phone, this);
            // Every step transaction goes on the back stack under the activity's TAG, so each
            // shown step counts as one entry for navigateBack.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_register_container, fragment, VerifyCodeFragment.TAG)
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .addToBackStack(TAG)
                    .commit();
        }
    }

    public void showStep2Fragment() {
        if (getSupportFragmentManager().findFragmentByTag(PhoneEntryFragment.TAG) == null) {
            PhoneEntryFragment fragment = PhoneEntryFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_register_container, fragment, PhoneEntryFragment.TAG)
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .addToBackStack(TAG)
                    .commit();
        }
    }

    public void showStep1Fragment() {
        if (getSupportFragmentManager().findFragmentByTag(RegisterFragment.TAG) == null) {
            RegisterFragment fragment = RegisterFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_register_container, fragment, RegisterFragment.TAG)
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .addToBackStack(TAG)
                    .commit();
        }
    }

    /**
     * goBackStep runs in both branches so the stored step moves with the screen. Example: after
     * showStep3 on a fresh start the count is 3, so the stored step goes from 3 to 2 and one entry
     * pops; with one entry the presenter clears its store and the activity navigates up to its
     * parent.
     */
    public void navigateBack() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        presenter.goBackStep();

        if (backStackCount > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
    }

    @Override
    public void goToStep(int step) {
        // Only 1, 2 and 3 show anything; the presenter stores 1 on its first bind, and any other
        // value leaves the container as it is.
        switch (step) {
            case 1:
                showStep1Fragment();
                break;
            case 2:
                showStep2();
                break;
            case 3:
                showStep3();
                break;
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void showError(String error) {
        showProgress(false);

        AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_error),
                error,
                false,
                false)
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    @Override
    public void onBackPressed() {
        // super pops a fragment if there is one, but finish then closes the activity anyway, so
        // the system back key leaves the whole flow without changing the presenter's stored step.
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_register);
        }

        Bundle extras = getIntent().getExtras();

        if(extras != null) {
            areaCode = extras.getString("areaCode");
            phone = extras.getString("phone");
            useWhatsapp = extras.getBoolean("useWhatsapp");
        }

        // Bound after the extras are read because the presenter at once calls goToStep, and step 3
        // builds VerifyCodeFragment from areaCode and phone.
        presenter.bindView(this);

        progressDialog = ProgressDialogs.create(this, R.string.message_signing_up);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching keeps presenter callbacks, which check isViewAttached, from reaching this
        // destroyed activity; dismissing the dialog releases its window.
        presenter.detachView();
        progressDialog.dismiss();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home) {
            navigateBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Runs after onCreate, so on recreation the saved values, which may hold the phone step's,
        // replace those just read from the extras.
        areaCode = savedInstanceState.getString("areaCode");
        phone = savedInstanceState.getString("phone");
        useWhatsapp = savedInstanceState.getBoolean("useWhatsapp");

        super.onRestoreInstanceState(savedInstanceState);
    }
    
    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        
        outState.putString("areaCode", areaCode);
        outState.putString("phone", phone);
        outState.putBoolean("useWhatsapp", useWhatsapp);
    }

    @Override
    public void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);

        // Clearing the task leaves home as the only activity, so back from it cannot return to
        // sign-up.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    @Override
    public void onResendRequested() {
        // Asking for a new code returns to the previous step, the same way the up button does.
        navigateBack();
    }

    @Override
    public void onPhoneEntryDone() {
        // The phone step's confirmed values, as PhoneEntryPresenter stores them, replace those of
        // the extras for the sign-up request and the code step.
        areaCode = presenter.storedValue("sign_up_area_code", String.class);
        phone = presenter.storedValue("sign_up_phone", String.class);
        useWhatsapp = presenter.storedValue("use_whatsapp", Boolean.class);
        presenter.requestSignUp(areaCode, phone, useWhatsapp);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCodeEntered(String code) {
        presenter.verifyAccount(code);
    }

    @Override
    public void onRegisterDone() {
        // Unlike onPhoneEntryDone, this sends the fields as they stand, taken from the extras or
        // from saved state.
        presenter.requestSignUp(areaCode, phone, useWhatsapp);
    }
}
