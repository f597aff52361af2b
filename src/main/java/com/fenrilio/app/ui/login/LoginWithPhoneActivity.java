package com.fenrilio.app.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.register.RegisterActivity;
import com.fenrilio.app.util.view.ProgressDialogs;

import app.databinding.LoginWithPhoneBinding;
import app.util.ExternalLinks;
import common.AlertDialogFragment;
import views.LoginWithPhoneView;

/**
 * Phone login: the user picks the country code, types the number and asks for the one-time code by
 * SMS or by WhatsApp. A known phone goes on to ConfirmCodeActivity; an unknown one to sign-up.
 */
public class LoginWithPhoneActivity extends BaseActivity implements LoginWithPhoneView {
    LoginWithPhonePresenter presenter;

    private LoginWithPhoneBinding binding;
    private ProgressDialog progressDialog;
    /** 0 = SMS, 1 = WhatsApp: the value the login request sends as useWhatsapp. */
    private Integer useWhatsapp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginWithPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getActivityComponent().inject(this);
        presenter.bindView(this);

        progressDialog = ProgressDialogs.create(this, R.string.message_loading_data);
        binding.loginByPhoneTitleLabel.setText(R.string.label_login_title);
        binding.loginByPhoneInstructionLabel.setText(R.string.label_login_instructions);
        binding.loginByPhonePickerCountry.registerCarrierNumberEditText(binding.loginByPhoneEditTextNumber);
        binding.loginByPhoneButtonSend.setOnClickListener(view -> submit(0));
        binding.loginByPhoneButtonWhatsapp.setOnClickListener(view -> submit(1));
        binding.loginByPhoneNeedHelp.setOnClickListener(this::onHelpClicked);
    }

    private void submit(int channel) {
        // Both documents must be accepted before a code is sent.
        if (!binding.checkboxPrivacy.isChecked() || !binding.checkboxTerms.isChecked()) {
            showError(getString(R.string.error_accept_terms));
            return;
        }
        useWhatsapp = channel;
        presenter.submitLogin(binding.loginByPhonePickerCountry.getSelectedCountryCode(),
                binding.loginByPhoneEditTextNumber.getText() == null ? ""
                        : binding.loginByPhoneEditTextNumber.getText().toString().replaceAll("[^\\d]", ""),
                useWhatsapp);
    }

    private void onHelpClicked(View view) {
        ExternalLinks.openUrl(this, "https://wa.link/example");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding = null;
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, false, false)
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
    }

    /**
     * The phone is unknown: sign-up starts with the phone already entered.
     */
    @Override
    public void navigateToSignUp() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("areaCode", binding.loginByPhonePickerCountry.getSelectedCountryCode());
        intent.putExtra("phone", binding.loginByPhoneEditTextNumber.getText() == null ? ""
                : binding.loginByPhoneEditTextNumber.getText().toString().replaceAll("[^\\d]", ""));
        intent.putExtra("useWhatsapp", useWhatsapp == 1);
        startActivity(intent);
    }

    @Override
    public void onPhoneLoginSuccess() {
        startActivity(new Intent(this, ConfirmCodeActivity.class).putExtra("useWhatsapp", useWhatsapp));
    }

    @Override
    public void showPhoneError(int error) {
        binding.loginByPhoneTextInput.setErrorEnabled(true);
        binding.loginByPhoneTextInput.setError(getString(error));
    }

    @Override
    public void hidePhoneError() {
        binding.loginByPhoneTextInput.setError(null);
        binding.loginByPhoneTextInput.setErrorEnabled(false);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
