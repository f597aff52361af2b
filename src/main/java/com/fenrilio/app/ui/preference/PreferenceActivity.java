/*
 * Settings screen where the user picks a default payment method, a default vehicle and the tab
 * shown first. onCreate asks the presenter for payment methods and vehicles; showCards and
 * showVehicles fill the two spinners and select the entry the server marks as default. When the
 * user picks a different entry, its id is stored in the client preferences and sent to the
 * presenter, whose reply selects that entry again through selectDefaultCard or
 * selectDefaultVehicle. The tab choice is kept only in the default SharedPreferences.
 */
package com.fenrilio.app.ui.preference;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import adapters.ListSpinnerAdapter;

import app.databinding.ActivityPreferenceBinding;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Vehicle;
import com.tiper.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import preference.PreferenceView;

public class PreferenceActivity extends BaseActivity implements PreferenceView {

    private ActivityPreferenceBinding binding;
    private ListSpinnerAdapter<CardV2> cardAdapter;
    private ListSpinnerAdapter<Vehicle> vehicleAdapter;
    private List<CardV2> cards;
    private List<Vehicle> vehicles;
    /**
     * Last spinner position recorded for cards; the listener saves a choice only when the new
     * position differs from this value.
     */
    private int cardSelection = 0;
    private int vehicleSelection = 0;

    /**
     * Package-private so PreferenceActivityMembersInjector can assign it during inject in
     * onCreate.
     */
    PreferencePresenter presenter;


    /**
     * Reads the current spinner item, stores its card id under card_id and asks the presenter to
     * apply it as the default.
     */
    private void saveSelectedCard() {
        CardV2 card = (CardV2) binding.methodSpinner.getSelectedItem();
        presenter.dataManager.getPreferences().put("card_id", card.cardId());
        presenter.setDefaultCard(card);
    }

    /**
     * Same flow as saveSelectedCard, storing the vehicle id under vehicle_id.
     */
    private void saveSelectedVehicle() {
        Vehicle vehicle = (Vehicle) binding.vehicleSpinner.getSelectedItem();
        presenter.dataManager.getPreferences().put("vehicle_id", vehicle.id());
        presenter.setDefaultVehicle(vehicle);
    }

    @Override
    public void selectDefaultCard(CardV2 card) {
        // With a single entry, position 0 is selected without looking up the id.
        if (cards.size() > 1) {
            final int position = cardAdapter.indexOf(card.cardId());
            binding.methodSpinner.setSelection(position);
        } else {
            binding.methodSpinner.setSelection(0);
        }
    }

    @Override
    public void selectDefaultVehicle(Vehicle vehicle) {
        if (vehicles.size() > 1) {
            final int position = vehicleAdapter.indexOf(vehicle.id());
            binding.vehicleSpinner.setSelection(position);
        } else {
            binding.vehicleSpinner.setSelection(0);
        }
    }

    /**
     * The vehicle flagged as default is selected. Its index is recorded first, so showing it is not
     * saved back as a new choice.
     */
    @Override
    public void showVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
        vehicleAdapter = new ListSpinnerAdapter<>(this, this.vehicles);
        binding.vehicleSpinner.setAdapter(vehicleAdapter);
        for (Vehicle vehicle : vehicles) {
            if (Boolean.TRUE.equals(vehicle.isDefault())) {
                vehicleSelection = vehicleAdapter.indexOf(vehicle.id());
                binding.vehicleSpinner.setSelection(vehicleSelection);
                break;
            }
        }
    }

    /**
     * PayPal accounts are received from the presenter but not shown on this screen.
     */
    @Override
    public void showPaypalUsers(List<PaypalUser> users) {

    }

    @Override
    public void showCards(List<CardV2> cards) {
        if (cards == null) {
            // A null list is replaced so the balance entry can still be added; a non-null list is
            // changed in place.
            cards = new ArrayList<>(0);
        }
        // The balance entry is always offered alongside the user's cards
        cards.add(CardV2.builder().setTokens(new ArrayList<>(0)).setLast4("Acmepay").setIsDefault((short) 0).setCardId(0).setHolder("").setBrand("Saldo").build());
        this.cards = cards;
        cardAdapter = new ListSpinnerAdapter<>(this, this.cards);
        binding.methodSpinner.setAdapter(cardAdapter);
        // More than one entry means the server returned at least one real card in addition to the
        // appended entry.
        if (this.cards.size() > 1) {
            boolean flag = false;
            for (CardV2 card : cards) {
                // isDefault is a nullable short; only the value 1 marks the default, and the first
                // match wins.
                if (card.isDefault() != null && card.isDefault() == 1) {
                    flag = true;
                    final int position = cardAdapter.indexOf(card.cardId());
                    binding.methodSpinner.setSelection(position);
                    break;
                }
            }
            if (!flag) {
                binding.methodSpinner.setSelection(0);
            }
        } else {
            // Only the appended entry exists, so its card id 0 is stored as the chosen card.
            presenter.dataManager.getPreferences().put("card_id", 0);
            binding.methodSpinner.setSelection(0);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        // The form and the loading view swap visibility, so only one of them is shown at a time.
        if (visible) {
            binding.preferencesForm.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.preferencesForm.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getActivityComponent().inject(this);
        presenter.attach(this);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.preferencias);
            binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        }

        // Empty adapters fill the fields until the presenter's results replace them in showCards
        // and showVehicles.
        cardAdapter = new ListSpinnerAdapter<>(this, new ArrayList<CardV2>(0));
        vehicleAdapter = new ListSpinnerAdapter<>(this, new ArrayList<Vehicle>(0));
        presenter.loadPaymentMethods();
        presenter.loadVehicles();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.tabs));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.tabSpinner.setAdapter(adapter);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When nothing has been stored yet, the lookup returns -1.
        binding.tabSpinner.setSelection(preferences.getInt("default_tab", -1));

        binding.tabSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(@NotNull MaterialSpinner materialSpinner, View view, int i, long l) {
                // Every tab selection is written to the default SharedPreferences; apply does not
                // wait for the disk write.
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                        .putInt("default_tab", i)
                        .apply();
            }

            @Override
            public void onNothingSelected(@NotNull MaterialSpinner materialSpinner) {

            }
        });

        binding.methodSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(@NotNull MaterialSpinner materialSpinner, View view, int i, long l) {
                // Re-selecting the recorded position does nothing. A new position is saved first
                // and then recorded.
                if (cardSelection != i) {
                    saveSelectedCard();
                    cardSelection = i;
                }
            }

            @Override
            public void onNothingSelected(@NotNull MaterialSpinner materialSpinner) {

            }
        });

        // For country code "507" the payment method spinner is hidden; cards are still loaded and
        // selected.
        if (presenter.getCountryCode().equals("507")) {
            binding.methodSpinner.setVisibility(View.GONE);
        }

        binding.vehicleSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(@NotNull MaterialSpinner materialSpinner, View view, int i, long l) {
                // Same guard as the card spinner, using vehicleSelection.
                if (vehicleSelection != i) {
                    saveSelectedVehicle();
                    vehicleSelection = i;
                }
            }

            @Override
            public void onNothingSelected(@NotNull MaterialSpinner materialSpinner) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the binding is cleared, so presenter callbacks stop
        // before the views are released.
        presenter.detachView();
        binding = null;
        super.onDestroy();
    }

    private void onNavigationClick(View view) {
        finish();
    }
}
