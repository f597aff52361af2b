package com.fenrilio.app.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.util.view.ProgressDialogs;

import app.databinding.ActivityConfirmCodeBinding;
import app.format.Formats;
import app.util.ExternalLinks;
import common.AlertDialogFragment;

/**
 * Entry of the one-time code sent after a phone login. A valid code stores the session and opens
 * home as the only activity of a new task. A new code can be asked for once the minute runs out.
 */
public class ConfirmCodeActivity extends BaseActivity implements ConfirmCodePresenter.ConfirmCodeView {
    ConfirmCodePresenter presenter;

    private ActivityConfirmCodeBinding binding;
    private ProgressDialog progressDialog;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getActivityComponent().inject(this);
        progressDialog = ProgressDialogs.create(this, R.string.message_loading_data);
        binding.instructionsText.setText(R.string.label_confirm_code_instructions);
        binding.resendCodeEnabledText.setText(R.string.label_resend_code);
        binding.sendCodeButton.setOnClickListener(view -> presenter.verifyCode(
                binding.codeInput.getText() == null ? "" : binding.codeInput.getText().toString()));
        binding.resendCodeEnabledText.setOnClickListener(view ->
                presenter.resendCode(getIntent().getIntExtra("useWhatsapp", 0)));
        binding.needHelpText.setOnClickListener(view -> ExternalLinks.openUrl(this, "https://wa.link/example"));
        presenter.bindView(this);
        startCountdown();
    }

    private void startCountdown() {
        binding.timerText.setVisibility(View.VISIBLE);
        binding.resendCodeDisabledText.setVisibility(View.VISIBLE);
        binding.resendCodeEnabledText.setVisibility(View.GONE);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timerText.setText(Formats.formatSecondsPart(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                binding.timerText.setVisibility(View.GONE);
                binding.resendCodeDisabledText.setVisibility(View.GONE);
                binding.resendCodeEnabledText.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        presenter.detachView();
        binding = null;
    }

    @Override
    public void showPhone(String areaCode, String phone) {
        binding.phoneText.setText(String.format("+%s %s", areaCode, phone));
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
    public void showCodeError(int error) {
        binding.codeInputLayout.setError(getString(error));
    }

    @Override
    public void showError(String message) {
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, false, false)
                .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
    }

    @Override
    public void onCodeResent() {
        startCountdown();
    }

    @Override
    public void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
