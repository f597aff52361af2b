/*
 * Shows the name, last-name and email sign-up form, prefilled from any values saved earlier. The
 * submit button passes the raw field text to the injected presenter. The presenter validates it,
 * sets or clears each field's error through the RegisterView methods here and, on success, stores
 * the values and calls onFormValid, which notifies the host through RegisterListener. Analytics
 * events are sent on each view creation and each submit attempt. The presenter is attached in
 * onCreateView and detached in onDestroyView, matching the binding's lifetime.
 */
package app.signup;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.databinding.FragmentRegisterBinding;

import org.jetbrains.annotations.NotNull;

public class RegisterFragment extends Fragment implements RegisterView {
    public static final String TAG = RegisterFragment.class.getSimpleName();
    RegisterPresenter presenter;
    private FragmentRegisterBinding binding;
    private RegisterListener listener;
    private void onSubmitClicked(View view) {
        submitRegistration();
    }

    /**
     * Replaced by a new map for every event, so no parameters carry over from one event to the
     * next.
     */
    private Map<String, String> analyticsParams = new HashMap<>();
    private void submitRegistration() {
        presenter.submitForm(binding.emailEditText.getText(),
                binding.nameEditText.getText(),
                binding.lastNameEditText.getText());

        analyticsParams = new HashMap<>();
        analyticsParams.put("page_name", "Register Screen");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Sent after every submit whether or not validation passed, since submitForm returns
        // nothing.
        AnalyticsTracker.trackEvent(getContext(), "register_submit", analyticsParams, false);
    }

    @Override
    public void setLastName(String lastName) {
        binding.lastNameEditText.setText(lastName);
    }

    @Override
    public void setName(String name) {
        binding.nameEditText.setText(name);
    }

    @Override
    public void setEmail(String email) {
        binding.emailEditText.setText(email.trim().toLowerCase(Locale.ROOT));
    }

    @Override
    public void showNameError(Integer error) {
        // A non-null string resource id shows that message; null, passed when the field validates,
        // removes the message and turns the error display off.
        if (error != null) {
            binding.nameInputLayout.setErrorEnabled(true);
            binding.nameInputLayout.setError(getString(error));
        } else {
            binding.nameInputLayout.setError(null);
            binding.nameInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showEmailError(Integer error) {
        if (error != null) {
            binding.emailInputLayout.setErrorEnabled(true);
            binding.emailInputLayout.setError(getString(error));
        } else {
            binding.emailInputLayout.setError(null);
            binding.emailInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showLastNameError(Integer error) {
        if (error != null) {
            binding.lastNameInputLayout.setErrorEnabled(true);
            binding.lastNameInputLayout.setError(getString(error));
        } else {
            binding.lastNameInputLayout.setError(null);
            binding.lastNameInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void onFormValid() {
        Timber.d("Register form submitted success.");
        if (listener != null)
            listener.onRegisterDone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof RegisterListener) {
            listener = (RegisterListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        // Get the activity component from BaseActivity and inject this fragment.
        BaseActivity baseActivity = (BaseActivity) requireActivity();
        // Injection must come before attachViewAndRestore because presenter is null until then,
        // and the binding must exist because restoring writes into its fields.
        baseActivity.getActivityComponent().injectFragment(this);
        binding.buttonRegister.setOnClickListener(this::onSubmitClicked);
        presenter.attachViewAndRestore(this);
        analyticsParams = new HashMap<>();
        analyticsParams.put("page_name", "Register Screen");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Logged each time the view is created, including when the fragment comes back from the
        // back stack.
        AnalyticsTracker.trackEvent(getContext(), "screen_view", analyticsParams, true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached before the binding is cleared, so the presenter no longer writes into fields of
        // a destroyed view.
        presenter.detachView();
        binding = null;
    }

    public interface RegisterListener {
        void onRegisterDone();
    }

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }
}
