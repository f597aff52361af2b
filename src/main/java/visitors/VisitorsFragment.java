package visitors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentOptionsBinding;

/**
 * The options list: payments, about us, privacy, terms, log out and delete account. Each button
 * hands its own view id to the host.
 */
public class VisitorsFragment extends Fragment {
    private FragmentOptionsBinding binding;
    private VisitorListener listener;

    public interface VisitorListener {
        /** Receives the id of the pressed fragment_options_btn_* button. */
        void onOptionSelected(int optionId);
    }

    public static VisitorsFragment newInstance() {
        return new VisitorsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof VisitorListener)) {
            throw new RuntimeException(context + " must implement VisitorListener");
        }
        listener = (VisitorListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOptionsBinding.inflate(inflater, container, false);
        binding.paymentsButton.setOnClickListener(this::onOptionClicked);
        binding.aboutUsButton.setOnClickListener(this::onOptionClicked);
        binding.privacyButton.setOnClickListener(this::onOptionClicked);
        binding.termsButton.setOnClickListener(this::onOptionClicked);
        binding.logoutButton.setOnClickListener(this::onOptionClicked);
        binding.deleteAccountButton.setOnClickListener(this::onOptionClicked);
        return binding.getRoot();
    }

    private void onOptionClicked(View view) {
        if (listener != null) {
            listener.onOptionSelected(view.getId());
        }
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
    }
}
