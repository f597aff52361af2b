/*
 * Bottom sheet that lists vehicles to pick and offers a button to add one, reporting both to a
 * VehicleSelectionListener set with setListener. Vehicles must be set with setVehicles before the
 * view is created: onCreateView copies the list into the adapter, while later calls only replace
 * the field. Tapping a vehicle does not close the sheet.
 */
package com.fenrilio.app.util.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrilio.app.ui.vehicles.VehicleAdapter;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BottomSheetVehiclePickerBinding;
import app.util.DebouncedClickListener;

public class VehicleSelectionBottomSheet extends BottomSheetDialogFragment implements VehicleAdapter.OnVehicleClickListener {
    /**
     * Created with the fragment, so the adapter and its items outlive view recreation.
     */
    private final VehicleAdapter adapter = new VehicleAdapter();
    private BottomSheetVehiclePickerBinding binding;
    private VehicleSelectionListener listener;
    private List<Vehicle> vehicles = new ArrayList<>(0);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetVehiclePickerBinding.inflate(inflater, container, false);
        binding.recyclerView.addItemDecoration(
                new DividerItemDecoration(requireContext(),
                        LinearLayoutManager.VERTICAL));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.pickerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The add button does nothing while no listener is set.
                if (listener != null) {
                    listener.onAddClicked();
                }
            }
        });
        adapter.setOnVehicleClickListener(this);
        // With an empty list the no-vehicle text and icon stay visible and the adapter gets
        // nothing.
        if (vehicles.size() > 0) {
            binding.noVehicleText.setVisibility(View.GONE);
            binding.pickerIcon.setVisibility(View.GONE);
            adapter.setVehicles(vehicles);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        // Stores the list reference, which reaches the adapter only at the next onCreateView.
        this.vehicles = vehicles;
    }

    @Override
    public void onVehicleClick(Vehicle vehicle) {
        listener.onVehicleSelected(vehicle);
    }

    public void setListener(VehicleSelectionListener listener) {
        this.listener = listener;
    }

    public interface VehicleSelectionListener {
        void onVehicleSelected(Vehicle vehicle);
        void onAddClicked();
    }
}
