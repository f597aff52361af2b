/*
 * Runs the add-vehicle form: five spinners for country, state, brand, model and color plus a plate
 * field, driven by the injected VehicleRegisterPresenter. onCreate attaches the presenter, wires
 * the save button and the selection listeners, then calls loadFormData; the presenter fills the
 * spinners through the show list methods. Picking a country loads its states and picking a brand
 * loads its models, and any selection clears that field's error. On save the presenter receives
 * every value and answers with per-field errors, a general error or showVehicleCreated, which
 * returns result code 1000 to VehiclesActivity.
 */
package com.fenrilio.app.ui.vehicles.add;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;
import com.tiper.MaterialSpinner;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import adapters.ListSpinnerAdapter;
import common.AlertDialogFragment;
import app.databinding.AddVehicleBinding;
import app.vehicle.VehicleRegisterPresenter;
import app.vehicle.VehicleRegisterView;

public class AddVehicleActivity extends BaseActivity implements VehicleRegisterView {
    /**
     * Assigned by AddVehicleActivityMembersInjector during the inject call in onCreate; null
     * before that.
     */
    VehicleRegisterPresenter presenter;

    private ProgressDialog progressDialog;
    private AddVehicleBinding binding;

    /**
     * The casts rely on each spinner holding the item type its show method installed.
     * requireNonNull throws if the plate field has no text object. Selections may be null when
     * nothing is picked, and they are passed on as they are.
     */
    private void onSubmitClick(View view) {
        Country country = (Country) binding.countrySpinner.getSelectedItem();
        StateProvince state = (StateProvince) binding.stateSpinner.getSelectedItem();
        VehicleBrand brand = (VehicleBrand) binding.brandSpinner.getSelectedItem();
        VehicleModel model = (VehicleModel) binding.modelSpinner.getSelectedItem();
        VehicleColor color = (VehicleColor) binding.colorSpinner.getSelectedItem();
        String licensePlate = Objects.requireNonNull(binding.editTextPlates.getText()).toString();
        this.presenter.submitVehicle(country, state, brand, model, color, licensePlate);
    }

    /**
     * A non-null string resource id turns the error on with that text, and null turns it off; the
     * other show error methods follow the same pattern for their fields.
     */
    @Override public void showCountryError(Integer message) {
        if ( message != null ) {
            binding.countrySpinner.setErrorEnabled(true);
            binding.countrySpinner.setError(getString(message));
        } else {
            binding.countrySpinner.setErrorEnabled(false);
            binding.countrySpinner.setError(null);
        }
    }

    @Override public void showBrands(List<VehicleBrand> brands) {
        // Sorts the given list in place by brand name, ignoring case: "bmw", "Audi", "BMW" becomes
        // Audi first, then the two BMW entries in their earlier relative order. Each brandName
        // must be non-null.
        Collections.sort(brands, new Comparator<VehicleBrand>() {
            @Override public int compare(VehicleBrand vehicleBrand, VehicleBrand t1) {
                return vehicleBrand.brandName().compareToIgnoreCase(t1.brandName());
            }
        });
        // ListSpinnerAdapter is used raw, so getSelectedItem needs the casts seen in
        // onSubmitClick.
        ListSpinnerAdapter adapter = new ListSpinnerAdapter<VehicleBrand>(this, brands);
        binding.brandSpinner.setAdapter(adapter);
    }

    @Override public void showColorError(Integer messages) {
        if ( messages != null ) {
            binding.colorSpinner.setErrorEnabled(true);
            binding.colorSpinner.setError(getString(messages));
        } else {
            binding.colorSpinner.setErrorEnabled(false);
            binding.colorSpinner.setError(null);
        }
    }

    @Override public void showCountries(List<Country> countries) {
        ListSpinnerAdapter adapter = new ListSpinnerAdapter<Country>(this,countries);
        binding.countrySpinner.setAdapter(adapter);
    }

    @Override public void showModels(List<VehicleModel> models) {
        ListSpinnerAdapter adapter = new ListSpinnerAdapter<VehicleModel>(this, models);
        binding.modelSpinner.setAdapter(adapter);
    }

    @Override public void showLoading(boolean show) {
        if ( show ) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override public void showError(String message) {
        // Dismissing the progress dialog first keeps it from covering the error dialog.
        this.showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, false, false).show(getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    @Override public void showModelError(Integer message) {
        if ( message != null ) {
            binding.modelSpinner.setErrorEnabled(true);
            binding.modelSpinner.setError(getString(message));
        } else {
            binding.modelSpinner.setErrorEnabled(false);
            binding.modelSpinner.setError(null);
        }
    }

    @Override public void showVehicleCreated(Vehicle vehicle) {
        // 1000 is the result code VehiclesActivity checks before it reloads and confirms creation;
        // the vehicle argument is not passed back.
        setResult(1000);
        finish();
    }

    @Override public void showStates(List<StateProvince> states) {
        ListSpinnerAdapter adapter = new ListSpinnerAdapter<StateProvince>(this,states);
        binding.stateSpinner.setAdapter(adapter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddVehicleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before attachView, since presenter is null until then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setSupportActionBar(binding.toolbar);
        if ( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_add_vehicle);
        }
        binding.saveButton.setOnClickListener( this::onSubmitClick);
        binding.countrySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override public void onItemSelected(@NonNull MaterialSpinner materialSpinner, View view, int position, long l) {
                // Clearing the error first drops any earlier country message on a fresh pick; the
                // chosen country's id then selects which states load.
                showCountryError(null);
                Country country = (Country) binding.countrySpinner.getSelectedItem();
                presenter.loadStates(country.id());
            }

            @Override public void onNothingSelected(@NonNull MaterialSpinner materialSpinner) {
            }
        });
        binding.stateSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            // Only clears the state error; nothing here depends on the chosen state until submit.
            @Override public void onItemSelected(@NonNull MaterialSpinner materialSpinner, View view, int position, long l) {
                showStateError((null));
            }

            @Override public void onNothingSelected(@NonNull MaterialSpinner materialSpinner) {

            }
        });
        binding.brandSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override public void onItemSelected(@NonNull MaterialSpinner materialSpinner, View view, int position, long l) {
                showBrandError((null));
                VehicleBrand brand = (VehicleBrand) binding.brandSpinner.getSelectedItem();
                // Models are loaded for the chosen brand's id, so the model list follows the brand
                // spinner.
                presenter.loadModels(brand.id());
            }
            @Override public void onNothingSelected(@NonNull MaterialSpinner materialSpinner) {

            }
        });
        binding.modelSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override public void onItemSelected(@NonNull MaterialSpinner materialSpinner, View view, int position, long l) {
                showModelError((null));
            }
            @Override public void onNothingSelected(@NonNull MaterialSpinner materialSpinner) {

            }
        });
        binding.colorSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            // Colors have no dependent list, so a selection only clears the color error.
            @Override public void onItemSelected(@NonNull MaterialSpinner materialSpinner, View view, int position, long l) {
                showColorError((null));
            }
            @Override public void onNothingSelected(@NonNull MaterialSpinner materialSpinner) {

            }
        });
        // Created before loadFormData so it exists for any showLoading call; the loading text is
        // the same resource the vehicle list uses.
        progressDialog = ProgressDialogs.create(this, R.string.message_loading_vehicles);
        presenter.loadFormData();
    }

    @Override protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while its window is still attached; the
        // presenter is detached afterwards.
        progressDialog.dismiss();
        super.onDestroy();
        presenter.detachView();
    }

    @Override public void showStateError(Integer message) {
        if ( message != null ) {
            binding.stateSpinner.setErrorEnabled(true);
            binding.stateSpinner.setError(getString(message));
        } else {
            binding.stateSpinner.setErrorEnabled(false);
            binding.stateSpinner.setError(null);
        }
    }

    @Override public void showBrandError(Integer message) {
        if ( message != null ) {
            binding.brandSpinner.setErrorEnabled(true);
            binding.brandSpinner.setError(getString(message));
        } else {
            binding.brandSpinner.setErrorEnabled(false);
            binding.brandSpinner.setError(null);
        }
    }

    @Override public void showColors(List<VehicleColor> colors) {
        ListSpinnerAdapter adapter = new ListSpinnerAdapter<VehicleColor>(this,colors);
        binding.colorSpinner.setAdapter(adapter);
    }

    @Override public void showLicensePlateError(Integer message) {
        if ( message != null ) {
            // The plate error goes on the text input layout around the field rather than on a
            // spinner.
            binding.licensePlateLayout.setErrorEnabled(true);
            binding.licensePlateLayout.setError(getString(message));
        } else {
            binding.licensePlateLayout.setErrorEnabled(false);
            binding.licensePlateLayout.setError(null);
        }
    }

    @Override public Context getContext() {
        return this;
    }

}
