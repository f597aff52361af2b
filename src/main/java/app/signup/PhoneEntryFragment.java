/*
 * Collects the sign-up phone number. Either continue button checks the typed digits, records
 * whether the code should go by WhatsApp or SMS, and asks the user to confirm the full number in a
 * dialog. Accepting the dialog passes the country code, the digits and the channel to the injected
 * presenter. The presenter stores them and calls back onPhoneSaved, which tells the host activity
 * through PhoneEntryListener. The presenter must be injected and attached in onCreateView before
 * any click, and the host must implement the listener or attaching fails.
 */
package app.signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.util.view.ConfirmDialog;
import com.fenrilio.app.util.view.UiUtils;

import app.databinding.FragmentPhoneBinding;
import app.util.ExternalLinks;

import org.jetbrains.annotations.NotNull;

public class PhoneEntryFragment extends Fragment implements PhoneEntryView, ConfirmDialog.ConfirmDialogListener {
    public static final String TAG = PhoneEntryFragment.class.getSimpleName();
    PhoneEntryPresenter presenter;
    private FragmentPhoneBinding binding;
    private PhoneEntryListener listener;
    /**
     * Channel chosen by the last continue button; it is set before the dialog opens and read in
     * onAccept, so it matches the button that opened the confirmation.
     */
    private Boolean useWhatsapp = false;

    private void onWhatsAppContinueClicked(View view) {
        useWhatsapp = true;
        // Accepts only an all-digit entry of at least 8 characters: "5512345678" passes,
        // "5512-3456" fails the pattern and "1234567" is too short; a failure shows the
        // invalid-number error instead of the dialog.
        if (!binding.phoneNumberInput.getText().toString().matches("[0-9]+") || (binding.phoneNumberInput.length() < 8)) {
            showPhoneError(R.string.error_message_invalid_phoneNumber);
        } else {
            showConfirmDialog();
        }
    }

    private void onSmsContinueClicked(View view) {
        useWhatsapp = false;
        // Same check as the WhatsApp path; only the stored channel differs.
        if (!binding.phoneNumberInput.getText().toString().matches("[0-9]+") || (binding.phoneNumberInput.length() < 8)) {
            showPhoneError(R.string.error_message_invalid_phoneNumber);
        } else {
            showConfirmDialog();
        }
    }

    private void onWhatsAppHelpClicked(View view) {
        openWhatsApp();
    }

    private void openWhatsApp() {
        if (ExternalLinks.isPackageInstalled(requireActivity(), "com.whatsapp")) {
            // Opens a WhatsApp chat through its own URI scheme when the app is installed, and
            // otherwise opens the web link instead.
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=&phone=+520000000000"));
            startActivity(whatsAppIntent);
        } else {
            ExternalLinks.openUrl(requireContext(), "https://wa.link/example");
        }
    }

    @Override
    public void bindPhoneField() {
        // Links the number field to the country picker, so the getFullNumberWithPlus call in the
        // confirmation dialog joins the selected code with the typed number.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumberInput);
    }

    @Override
    public void onPhoneSaved() {
        if (listener != null)
            listener.onPhoneEntryDone();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAccept() {
        // Hides the keyboard, then strips every character other than digits and dots before
        // saving, so "55 1234 5678" would be stored as "5512345678".
        UiUtils.hideKeyboard(requireActivity());
        presenter.savePhoneSignUp(binding.countryCodePicker.getSelectedCountryCode(),
                binding.phoneNumberInput.getText().toString().replaceAll("[^\\d.]", ""),
                useWhatsapp);
    }

    public void showPhoneError(int error) {
        binding.textInputLayout.setErrorEnabled(true);
        binding.textInputLayout.setError(getString(error));
    }

    public void showConfirmDialog() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.title_dialog_phone),
                getString(R.string.message_ask_valid_phone,
                        binding.countryCodePicker.getFullNumberWithPlus()),
                this,
                true);
        dialog.show(requireActivity().getSupportFragmentManager(), ConfirmDialog.TAG);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        if (context instanceof PhoneEntryListener) {
            listener = (PhoneEntryListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhoneBinding.inflate(inflater, container, false);
        // Get the activity component from BaseActivity and inject this fragment.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        // Injection must come before attachViewAndBind because presenter is null until then, and
        // the binding must already be inflated because attaching calls back bindPhoneField.
        baseActivity.getActivityComponent().injectFragment(this);
        presenter.attachViewAndBind(this);
        binding.buttonWhatsapp.setOnClickListener(this::onWhatsAppContinueClicked);
        binding.buttonSend.setOnClickListener(this::onSmsContinueClicked);
        binding.textNeedHelp.setOnClickListener(this::onWhatsAppHelpClicked);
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
        listener = null;
        if (presenter != null) {
            // Guarded because presenter is set only once onCreateView has injected it.
            presenter.detachView();
        }
    }

    public interface PhoneEntryListener {
        void onPhoneEntryDone();
    }

    public static PhoneEntryFragment newInstance() {
        return new PhoneEntryFragment();
    }
}
