/*
 * Shows the profile menu. onCreateView inflates and wires the view, the injected presenter fills
 * in the name and email on each resume, and each menu button sends a numeric item id to the
 * hosting activity through FragmentListener. The profile card is the exception and opens
 * ProfileActivity directly. The host must implement FragmentListener, or attaching fails. The
 * binding exists only between onCreateView and onDestroyView, so showName and showEmail must be
 * called only inside that window.
 */
package profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.databinding.FragmentProfileBinding;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.profile.ProfileActivity;
import com.fenrilio.app.util.view.ProgressDialogs;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ProfileFragment extends Fragment implements ProfileView {
    public static final String TAG = ProfileFragment.class.getSimpleName();

    /**
     * Package-private so the members injector can assign it; it stays null until injection runs in
     * onCreateView.
     */
    ProfilePresenter presenter;

    private String accountId;
    /**
     * A new map replaces this one on each onCreateView, so parameters from earlier screen views
     * are not carried over.
     */
    private Map<String, String> eventParams = new HashMap<>();
    private FragmentProfileBinding binding;
    /**
     * The hosting activity, held from onAttach until onDetach.
     */
    private FragmentListener listener;
    private ProgressDialog progressDialog;

    private void openProfile() {
        startActivity(new Intent(requireContext(), ProfileActivity.class));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Fails early with a RuntimeException when the host does not implement FragmentListener,
        // because every menu click except the profile card goes through it.
        if (!(context instanceof FragmentListener)) {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
        listener = (FragmentListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enables AppCompat vector drawables from resources for the whole process before the
        // layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        ((BaseActivity) requireActivity()).getActivityComponent().injectFragment(this);
        // Relies on the injection just above having set presenter; called before that, this would
        // dereference null.
        presenter.attachView(this);

        PreferenceManager.getDefaultSharedPreferences(getContext());

        progressDialog = ProgressDialogs.create(requireContext(), R.string.message_loading_data);

        //Check view settings
        accountId = presenter.getCountryCode();
        // Country code 507 hides the cards button; any other code, including the default 52 from
        // the presenter, leaves it visible.
        if (accountId.equals("507")) {
            binding.cardsButton.setVisibility(View.GONE);
        }


        /* Button listeners */
        binding.cardProfile.setOnClickListener(this::onProfileClicked);
        binding.cardsButton.setOnClickListener(this::onItem2Clicked);
        binding.fundsButton.setOnClickListener(this::onItem1Clicked);
        // Vehicles uses an inline lambda for id 3, and the other buttons go through handlers whose
        // number matches the id they send; for example fundsButton sends 1 and deleteAccountButton
        // sends 14.
        binding.vehiclesButton.setOnClickListener(view -> listener.onMenuItemSelected(3));
        binding.geosekButton.setOnClickListener(this::onItem4Clicked);
        binding.qrCodeButton.setOnClickListener(this::onItem8Clicked);
        binding.preferenceButton.setOnClickListener(this::onItem5Clicked);
        binding.codeButton.setOnClickListener(this::onItem6Clicked);
        binding.servicesButton.setOnClickListener(this::onItem7Clicked);
        binding.paymentsProfileButton.setOnClickListener(this::onItem9Clicked);
        binding.aboutUsButton.setOnClickListener(this::onItem10Clicked);
        binding.privacyButton.setOnClickListener(this::onItem11Clicked);
        binding.termsButton.setOnClickListener(this::onItem12Clicked);
        binding.logoutButton.setOnClickListener(this::onItem13Clicked);
        binding.deleteAccountButton.setOnClickListener(this::onItem14Clicked);

        // Tracking Analytics Screens.
        eventParams = new HashMap<>();
        eventParams.put("page_name", "Profile Screen");
        // Records the wall-clock time in milliseconds at view creation, stored as a string.
        eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(), "screen_view", eventParams, true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held, since the fragment can
        // outlive its view.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with onAttach and with the attachView call in onCreateView; after this, clicks and
        // presenter callbacks have no target.
        listener = null;
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the session name and email each time the screen comes back to the foreground, so
        // the shown values are refreshed.
        presenter.loadSessionData();
    }

    private void onProfileClicked(View view) {
        openProfile();
    }

    private void onItem2Clicked(View view) {
        listener.onMenuItemSelected(2);
    }

    private void onItem10Clicked(View view) {
        listener.onMenuItemSelected(10);
    }

    private void onItem11Clicked(View view) {
        listener.onMenuItemSelected(11);
    }

    private void onItem12Clicked(View view) {
        listener.onMenuItemSelected(12);
    }

    private void onItem13Clicked(View view) {
        listener.onMenuItemSelected(13);
    }

    private void onItem14Clicked(View view) {
        listener.onMenuItemSelected(14);
    }

    private void onItem1Clicked(View view) {
        listener.onMenuItemSelected(1);
    }

    private void onItem4Clicked(View view) {
        listener.onMenuItemSelected(4);
    }

    private void onItem8Clicked(View view) {
        listener.onMenuItemSelected(8);
    }

    private void onItem5Clicked(View view) {
        listener.onMenuItemSelected(5);
    }

    private void onItem6Clicked(View view) {
        listener.onMenuItemSelected(6);
    }

    private void onItem7Clicked(View view) {
        listener.onMenuItemSelected(7);
    }

    private void onItem9Clicked(View view) {
        listener.onMenuItemSelected(9);
    }

    /* Fragment Interactions */
    public interface FragmentListener {
        /**
         * Receives ids 1 to 14 from the button handlers of ProfileFragment.
         */
        void onMenuItemSelected(int id);
    }

    /**
     * Takes no arguments, so no state is passed to the fragment through a Bundle.
     */
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void showName(String name) {
        // Uses binding, so this is valid only while the view exists.
        binding.nameText.setText(name);
    }

    @Override
    public void showEmail(String email) {
        binding.emailText.setText(email);
    }
}
