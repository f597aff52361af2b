/*
 * Screen where the user types the code sent to their phone. It shows the country code and number
 * from its arguments and forwards a code of at least five characters to the host's
 * VerifyCodeListener. It also runs a countdown, after which a retry link appears that asks the
 * host to resend the code. The countdown starts at 60 seconds on resume; onPause cancels it, and
 * the static lastRemainingMillis lets the next onResume continue from where it stopped.
 * onDestroyView cancels the timers and drops the binding.
 */
package app.signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.app.data.PhoneNumberVerifier;

import app.databinding.FragmentVerifyBinding;
import app.format.Formats;
import app.util.ExternalLinks;

import org.jetbrains.annotations.NotNull;

public class VerifyCodeFragment extends Fragment {
    public static final String TAG = VerifyCodeFragment.class.getSimpleName();
    private FragmentVerifyBinding binding;
    private CountDownTimer firstTimer;
    private CountDownTimer secondTimer;
    /**
     * Set by onPause once a countdown exists; onResume then resumes from lastRemainingMillis
     * instead of starting over at 60 seconds.
     */
    boolean timerPaused = false;
    private String countryCode;
    private String phoneNumber;
    private VerifyCodeListener listener;
    private PhoneNumberVerifier verifier;

    private void onVerifyClicked(View view) {
        if (listener != null) {
            // Codes shorter than five characters show the required-field error, e.g. "1234" is
            // rejected and "12345" is passed on; nothing happens while no listener is attached.
            if (binding.verifyCodeInput.getText().length() < 5) {
                binding.codeInputLayout.setError(getString(R.string.error_message_required_field));
            } else {
                binding.codeInputLayout.setError(null);
                listener.onCodeEntered(binding.verifyCodeInput.getText().toString());
            }
        }
    }

    private void onResendClicked(View view) {
        if (listener != null)
            listener.onResendRequested();
    }

    private void onWhatsAppClicked(View view) {
        if (ExternalLinks.isPackageInstalled(requireActivity(), "com.whatsapp")) {
            Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=&phone=+520000000000"));
            startActivity(whatsAppIntent);
        } else {
            ExternalLinks.openUrl(requireActivity(), "https://wa.link/example");
        }
    }

    // Remaining countdown time, kept so the timer can resume after a pause.
    static long lastRemainingMillis;
    /**
     * Starts a countdown of the given length that ticks every second. A fresh start stores it in
     * firstTimer and a resume stores it in secondTimer, so onPause and onDestroyView can cancel
     * whichever one runs. Each tick records and shows the remaining time; at the end the timer and
     * disabled-retry texts are hidden and the clickable retry text is shown.
     */
    private void startCountdown(Integer millis) {
        if (!timerPaused) {
            firstTimer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // lastRemainingMillis is static, so every instance of this fragment shares it.
                    lastRemainingMillis = millisUntilFinished;
                    binding.timerText.setText(Formats.formatSecondsPart(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    binding.timerText.setVisibility(View.GONE);
                    binding.retryDisableText.setVisibility(View.GONE);
                    binding.retryEnableText.setVisibility(View.VISIBLE);
                }
            }.start();
        } else {
            secondTimer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    lastRemainingMillis = millisUntilFinished;
                    binding.timerText.setText(Formats.formatSecondsPart(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    binding.timerText.setVisibility(View.GONE);
                    binding.retryDisableText.setVisibility(View.GONE);
                    binding.retryEnableText.setVisibility(View.VISIBLE);
                }
            }.start();
        }

    }
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Arguments are read again here because a fragment recreated by the framework comes back
        // through the no-argument constructor with only its arguments; requireArguments throws if
        // none were set.
        countryCode = requireArguments().getString("countryCode");
        phoneNumber = requireArguments().getString("phoneNumber");
        if (context instanceof VerifyCodeListener) {
            // The host activity replaces any listener passed to the constructor, and a host that
            // is not a VerifyCodeListener makes attaching throw.
            listener = (VerifyCodeListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        binding = FragmentVerifyBinding.inflate(inflater, container, false);
        binding.phoneText.setText(String.format("%s %s", countryCode, phoneNumber));
        binding.sendCodeButton.setOnClickListener(this::onVerifyClicked);
        binding.retryEnableText.setOnClickListener(this::onResendClicked);
        binding.needHelpText.setOnClickListener(this::onWhatsAppClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (verifier!=null) {
            requireActivity().unregisterReceiver(verifier);
        }
        // Timers are cancelled before the binding is nulled, because their onTick and onFinish
        // write into the binding.
        if (firstTimer!=null) {
            firstTimer.cancel();
        }
        if (secondTimer!=null) {
            secondTimer.cancel();
        }
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    @Override
    public void onPause() {
        super.onPause();

        if (firstTimer != null) {
            firstTimer.cancel();
            timerPaused = true;
        }

        if (secondTimer != null) {
            secondTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!timerPaused) {
            // The first resume starts the full 60000 ms; after a pause with, say, 42000 ms last
            // recorded, the next resume starts a new timer for 42000 ms.
            startCountdown(60000);
        } else {
            startCountdown((int) lastRemainingMillis);
        }
    }

    public interface VerifyCodeListener {
        void onResendRequested();
        void onCodeEntered(String code);
    }
    public VerifyCodeFragment() {
    }

    /**
     * Stores the values for immediate use and also writes them into the arguments, which onAttach
     * reads back and which survive recreation.
     */
    public VerifyCodeFragment(String countryCode, String phoneNumber, VerifyCodeListener listener) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.listener = listener;
        Bundle args = new Bundle();
        args.putString("countryCode", countryCode);
        args.putString("phoneNumber", phoneNumber);
        setArguments(args);
    }

    public static VerifyCodeFragment newInstance(String countryCode,
                                                 String phoneNumber,
                                                 VerifyCodeListener listener) {
        return new VerifyCodeFragment(countryCode, phoneNumber, listener);
    }
}
