package com.fenrilio.app.ui.home.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.shared.model.shared.Profile;

import app.databinding.ActivityProfileBinding;
import app.format.Formats;
import profile.ProfileUpdateView;

/**
 * Edits the user's name, e-mail and phone. A new phone is confirmed with the code the server sends
 * to it.
 */
public class ProfileActivity extends BaseActivity implements ProfileUpdateView {
    ProfilePresenter presenter;

    private ActivityProfileBinding binding;
    private ProgressDialog progressDialog;
    /** Set while a new phone waits for its code. */
    private boolean phonePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressDialog = ProgressDialogs.create(this, R.string.message_loading_data);
        binding.areaCode.registerCarrierNumberEditText(binding.phoneInput);
        binding.verifyButton.setOnClickListener(this::onSaveClicked);
        presenter.bindView(this);
        presenter.loadProfile();
    }

    private static String text(EditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    private void onSaveClicked(View view) {
        boolean validEmail = Formats.isValidEmail(text(binding.emailInput));
        binding.emailLayout.setError(validEmail ? null : getString(R.string.error_message_invalid_email));
        if (!validEmail) {
            return;
        }
        String areaCode = binding.areaCode.getSelectedCountryCode();
        String phone = text(binding.phoneInput).replaceAll("[^\\d]", "");
        phonePending = presenter.isNewPhone(areaCode, phone);
        presenter.updateProfile(text(binding.emailInput), text(binding.nameInput), text(binding.lastNameInput),
                areaCode, phone);
    }

    @Override
    public void showProfileData(Profile profile) {
        binding.nameInput.setText(profile.firstName());
        binding.lastNameInput.setText(profile.lastName());
        binding.emailInput.setText(profile.facebookEmail());
        binding.areaCode.setCountryForPhoneCode(Integer.parseInt(profile.phoneAreaCode()));
        binding.phoneInput.setText(profile.phoneNumber());
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        if (loadingVisible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEditedProfile(Profile profile) {
        if (!phonePending) {
            binding.phoneWarning.setVisibility(View.GONE);
            showMessage(getString(R.string.message_profile_saved));
            return;
        }
        // The server sent a code to the new phone: it replaces the old one once the code is entered.
        binding.phoneWarning.setVisibility(View.VISIBLE);
        String areaCode = binding.areaCode.getSelectedCountryCode();
        String phone = text(binding.phoneInput).replaceAll("[^\\d]", "");
        EditText codeInput = new EditText(this);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_dialog_phone)
                .setView(codeInput)
                .setPositiveButton(R.string.btn_verify, (dialog, which) -> {
                    phonePending = false;
                    presenter.verifyPhone(areaCode, phone, text(codeInput));
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    @Override
    public void showAddressDetails(String address, String exterior, String interior, String colonia, String location) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
    public Context getContext() {
        return this;
    }
}
