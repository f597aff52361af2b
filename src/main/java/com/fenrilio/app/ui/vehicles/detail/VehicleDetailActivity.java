/*
 * Shows the details of one Vehicle handed in through the intent extras and lets the user delete it
 * through DeleteVehiclePresenter. The activity is the presenter's view: a delete click starts the
 * request, and showLoading toggles a progress dialog. Errors open an alert dialog, and success
 * sets a result and finishes. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.fenrilio.app.ui.vehicles.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.shared.model.shared.Vehicle;

import app.databinding.ActivityVehicleDetailBinding;
import common.AlertDialogFragment;

public class VehicleDetailActivity extends BaseActivity implements VehicleDetailView {

    DeleteVehiclePresenter presenter;
    private ProgressDialog progressDialog;
    private Vehicle vehicle;
    private ActivityVehicleDetailBinding binding;

    private void showVehicleDetails() {
        binding.plate.setText(vehicle.licensePlate());
        binding.brand.setText(vehicle.brandName());
        binding.color.setText(vehicle.colorName());
        binding.country.setText(vehicle.countryName());
        binding.model.setText(vehicle.modelName());
        binding.state.setText(vehicle.provinceName());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVehicleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection fills the presenter field, so it must come before attach; until this line
        // presenter is null.
        getActivityComponent().inject(this);
        presenter.attach(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_vehicle_detail);
        }
        // The vehicle is read under Vehicle's simple class name as the key. Without it the screen
        // finishes, but onCreate keeps running, so the click listener and progress dialog below
        // are still created and onDestroy can dismiss the dialog.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(Vehicle.class.getSimpleName())) {
            vehicle = extras.getParcelable(Vehicle.class.getSimpleName());
            showVehicleDetails();
        } else {
            finish();
        }

        binding.deleteButton.setOnClickListener(view -> this.onDeleteClicked(view));
        progressDialog = ProgressDialogs.create(this, R.string.message_deleting_vehicle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter's isViewAttached checks drop any result that arrives after
        // this activity is gone.
        presenter.detachView();
        progressDialog.dismiss();
        binding = null;
    }

    /**
     * Show an error Alert dialog.
     *
     * @param error : error string to show to the user
     */
    @Override
    public void showError(String error) {
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), error, false, false).show(getSupportFragmentManager(),
                AlertDialogFragment.TAG + 6);
    }

    @Override
    public void onVehicleDeleted() {
        // Result code 1002 is set with no data intent. The progress dialog is not hidden here;
        // onDestroy dismisses it.
        setResult(1002);
        finish();
    }

    private void onDeleteClicked(View view) {
        deleteVehicle();
    }

    private void deleteVehicle() {
        presenter.deleteVehicle(vehicle);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
