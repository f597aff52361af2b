/*
 * Runs the vehicle list screen. onCreate sets up the toolbar, the RecyclerView with VehicleAdapter
 * and a progress dialog, attaches the injected VehiclesPresenter and asks it to load vehicles. The
 * presenter answers through the VehiclesView methods, which switch between the list and an empty
 * view, or show an error or a session-expired dialog. Taps open AddVehicleActivity or
 * VehicleDetailActivity for a result, and onActivityResult reloads the list and shows a Snackbar
 * when a vehicle was added or deleted.
 */
package com.fenrilio.app.ui.vehicles;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.vehicles.add.AddVehicleActivity;
import com.fenrilio.app.ui.vehicles.detail.VehicleDetailActivity;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.List;

import common.AlertDialogFragment;

import app.databinding.ActivityVehiclesBinding;

public class VehiclesActivity extends BaseActivity implements VehiclesView, VehicleAdapter.OnVehicleClickListener {
    /**
     * Package-visible so VehiclesActivityMembersInjector can assign it; it is null until the
     * inject call in onCreate.
     */
    VehiclesPresenter presenter;

    private ProgressDialog progressDialog;
    private VehicleAdapter adapter;

    private ActivityVehiclesBinding binding;

    /**
     * Its parameters match DialogInterface.OnClickListener, so it can serve as the OK button's
     * method reference. The flags start login in a fresh task, which removes this screen from the
     * back stack.
     */
    private void navigateToLogin(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {
        Intent intent = new Intent(this, LoginWithPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void openAddVehicle() {
        Intent intent = new Intent(this, AddVehicleActivity.class);
        // Request code 1983 is the one onActivityResult checks for the added-vehicle case.
        startActivityForResult(intent,1983);
    }

    @Override public void showLoading(boolean show) {
        // The keyboard is hidden on every call, whether the dialog is shown or dismissed.
        UiUtils.hideKeyboard(this);
        if ( show ) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override public void showVehicles(List<Vehicle> vehicles) {
        // For null or empty input the adapter is not touched, so it keeps any earlier list behind
        // the hidden RecyclerView.
        if (vehicles != null && vehicles.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            this.adapter.setVehicles(vehicles);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showError(String message) {
        // Dismissing the progress dialog first keeps it from staying over the error dialog.
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, false, false).show(getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    @Override public void onVehicleClick(Vehicle vehicle) {
        Intent intent = new Intent(this, VehicleDetailActivity.class);
        // The vehicle is stored under the key "Vehicle", the class's simple name, and the detail
        // screen must read it with the same key.
        intent.putExtra(Vehicle.class.getSimpleName(), vehicle);
        startActivityForResult(intent, 1984);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1983/1000: vehicle added; 1984/1002: vehicle deleted from the detail screen
        if (requestCode == 1983 && resultCode == 1000) {
            this.presenter.loadVehicles();
            // The Snackbar is anchored to the first child of the content frame, which is the root
            // view set from the binding.
            Snackbar.make((android.view.ViewGroup) ((android.view.ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0),
                    R.string.message_vehicle_created, Snackbar.LENGTH_SHORT).show();
        }
        if (requestCode == 1984 && resultCode == 1002) {
            this.presenter.loadVehicles();
            Snackbar
                    .make((android.view.ViewGroup) ((android.view.ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0), R.string.message_vehicle_deleted, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVehiclesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before attachView and loadVehicles, because presenter is null until
        // it runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setSupportActionBar(binding.toolbar);
        if ( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_vehicles);
        }
        binding.button.setOnClickListener(this::onAddClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        adapter = new VehicleAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnVehicleClickListener(this);
        // Created before loadVehicles because presenter callbacks call showLoading(false), which
        // dismisses this dialog.
        progressDialog = ProgressDialogs.create(this, R.string.message_loading_vehicles);
        presenter.loadVehicles();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // detachView disposes the presenter's running request, so no callback reaches this
        // activity after it is gone.
        presenter.detachView();
        progressDialog.dismiss();
        binding = null;
    }

    @Override public void showSessionExpired() {
        // The dialog cannot be cancelled, so the only way out is OK, which leads to
        // navigateToLogin.
        new AlertDialog.Builder(this)
                        .setTitle(R.string.error_message_expired_session)
                        .setMessage(R.string.error_message_invalid_session)
                        .setPositiveButton(android.R.string.ok, this::navigateToLogin)
                        .setCancelable(false)
                        .create()
                        .show();
    }

    private void onAddClick(View view) {
        openAddVehicle();
    }

    @Override public Context getContext() {
        return this;
    }

}
