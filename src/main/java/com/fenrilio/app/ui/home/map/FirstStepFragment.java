/*
 * Runs the first step of paying for a parking zone: the user sets a duration and picks a vehicle,
 * and the meter button hands the zone, vehicle and duration to FirstStepListener.onConfirm. The
 * duration lives in currentMinutes and the add and minus buttons move it by minuteStep, between
 * minMinutes and maxMinutes. Vehicles arrive through setVehicles or addVehicle, which choose a
 * default, feed the bottom sheet and redraw the vehicle card. A pick in the sheet replaces
 * selectedVehicle. showVehicle enables the meter button while a vehicle is shown and disables it
 * when none is.
 */
package com.fenrilio.app.ui.home.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.util.view.VehicleSelectionBottomSheet;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.databinding.ParkingMeterFragmentBinding;
import app.format.Formats;
import app.util.DebouncedClickListener;

public class FirstStepFragment extends Fragment
{
    public FirstStepFragment()
    {    }

    /**
     * The duration starts at one interval, and that interval is also the floor and the step. With
     * an interval of 15 and a maximum of 60, the reachable values are 15, 30, 45 and 60.
     */
    public FirstStepFragment(Zone zone, FirstStepListener listener)
    {
        this.zone = zone;
        this.listener = listener;
        this.currentMinutes = zone.minuteInterval();
        this.maxMinutes = zone.maxAllowedTime();
        this.minMinutes = currentMinutes;
        this.minuteStep = zone.minuteInterval();
    }

    /**
     * One sheet serves the fragment for every show; onResume, setVehicles and addVehicle refresh
     * its list.
     */
    private final VehicleSelectionBottomSheet vehicleDialog = new VehicleSelectionBottomSheet();
    private ParkingMeterFragmentBinding binding;
    /**
     * Holds the very list given to setVehicles, not a copy, so addVehicle appends to that same
     * list.
     */
    private List<Vehicle> vehicles = new ArrayList<>(0);
    private int minuteStep;
    private int maxMinutes;
    private int minMinutes;
    private int currentMinutes;
    private FirstStepListener listener;
    private Vehicle selectedVehicle;
    private Zone zone;

    private Map<String, String> analyticsParams = new HashMap<>();

    public interface FirstStepListener
    {
        void onConfirm(Zone zone, Vehicle selectedVehicle, int minutes);
        void onDialogDismissed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A step rebuilt by the system has no zone or listener: it leaves, and the screen's
        // own steps take its place.
        if (zone == null) getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = ParkingMeterFragmentBinding.inflate(inflater, container, false);

        binding.timeToPayText.setText(Formats.formatDuration(requireContext(),currentMinutes));

        // Asociamos los listeners a los botones de aumento/disminución
        binding.buttonAdd.setOnClickListener(this::increaseTime);
        binding.buttonMinus.setOnClickListener(this::decreaseTime);

        // Clic en el botón Meter
        binding.meterButton.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                // Reads zone, selectedVehicle and currentMinutes at click time, so it sends the
                // latest pick and duration.
                FirstStepFragment.this.listener.onConfirm(zone, selectedVehicle, currentMinutes);
            }
        });

        binding.zoneText.setText(zone.name());
        binding.cityText.setText(zone.city());
        binding.vehicleView.nextImage.setVisibility(View.VISIBLE);
        binding.vehicleView.getRoot().setOnClickListener(this::showVehicleDialog);

        // Limpiamos el valor por defecto y ponemos el listener para la selección de vehículos
        vehicleDialog.setVehicles(new ArrayList<>(0));
        // The empty list set just above is replaced by the stored vehicles in onResume, which runs
        // after this view is built.
        vehicleDialog.setListener(new VehicleSelectionBottomSheet.VehicleSelectionListener()
        {
            @Override
            public void onAddClicked()
            {
                // Without a listener this tap does nothing and the sheet stays open.
                if (listener != null)
                {
                    vehicleDialog.dismiss();
                    listener.onDialogDismissed();
                }
            }

            @Override
            public void onVehicleSelected(Vehicle vehicle)
            {
                // The pick is stored before the redraw so that onResume can redraw it once a new
                // view exists.
                selectedVehicle = vehicle;
                vehicleDialog.dismiss();
                showVehicle(selectedVehicle);
            }
        });

        analyticsParams = new HashMap<>();
        analyticsParams.put("page_name", "Map FirstStep");
        analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(), "screen_view", analyticsParams, true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // A fresh binding starts from the layout's defaults, so a vehicle chosen earlier has to be
        // drawn again.
        if (selectedVehicle != null)
            showVehicle(selectedVehicle);

        vehicleDialog.setVehicles(vehicles);
    }

    private void decreaseTime(View view)
    {
        // The floor check uses the value before subtracting. From 30, with step 15 and floor 15,
        // one tap gives 15 and the next does nothing. Any decrease re-enables add.
        if (this.currentMinutes > minMinutes)
        {
            this.currentMinutes -= this.minuteStep;
            binding.timeToPayText.setText(Formats.formatDuration(this.requireContext(), currentMinutes));
            binding.buttonAdd.setEnabled(true);
        }
    }

    private void increaseTime(View view)
    {
        // Add turns off only on a tap that cannot fit another step. At 60 of 60 the tap changes
        // nothing and disables the button, and decreaseTime turns it back on.
        if (this.currentMinutes + this.minuteStep <= maxMinutes)
        {
            this.currentMinutes += this.minuteStep;
            binding.timeToPayText.setText(Formats.formatDuration(this.requireContext(), this.currentMinutes));
        } else
            binding.buttonAdd.setEnabled(false);
    }

    private void showVehicleDialog(View view)
    {
        vehicleDialog.show(getParentFragmentManager(), "BottomSheetVehicleDialog");
    }

    private void showVehicle(Vehicle vehicle)
    {
        // Needs a live binding. A vehicle whose brand name, model name or plate is null throws
        // from requireNonNull.
        if (vehicle != null)
        {
            binding.vehicleView.addVehicleText.setVisibility(View.GONE);
            binding.vehicleView.brandText.setVisibility(View.VISIBLE);
            binding.vehicleView.modelText.setVisibility(View.VISIBLE);
            binding.vehicleView.plateText.setVisibility(View.VISIBLE);
            binding.vehicleView.brandText.setText(Objects.requireNonNull(vehicle.model().brand().brandName()));
            binding.vehicleView.modelText.setText(Objects.requireNonNull(vehicle.model().modelName()));
            binding.vehicleView.plateText.setText(Objects.requireNonNull(vehicle.licensePlate()));
            binding.meterButton.setEnabled(true);
        } else
        {
            binding.vehicleView.brandText.setVisibility(View.GONE);
            binding.vehicleView.plateText.setVisibility(View.GONE);
            binding.vehicleView.modelText.setVisibility(View.GONE);
            binding.vehicleView.addVehicleText.setVisibility(View.VISIBLE);
            binding.meterButton.setEnabled(false);
        }
    }

    /**
     * Recomputes the default and redraws, so any earlier manual pick is replaced.
     */
    public void setVehicles(List<Vehicle> vehicles)
    {
        this.vehicles = vehicles;
        vehicleDialog.setVehicles(vehicles);
        selectedVehicle = pickDefaultVehicle(vehicles);
        showVehicle(selectedVehicle);
    }

    /**
     * Picks the first non-null vehicle flagged default, or else the first element. For example,
     * [A, B default] gives B, [A, B] gives A, [A] gives A, and an empty list gives null. A null
     * isDefault counts as not default.
     */
    private Vehicle pickDefaultVehicle(List<Vehicle> vehicles)
    {
        Vehicle result = vehicles.size() == 1 ? vehicles.get(0) : null;

        for (Vehicle vehicle : vehicles)
        {
            if (vehicle != null && vehicle.isDefault() != null && vehicle.isDefault())
            {
                result = vehicle;
                break;
            }
        }

        if (vehicles.size() > 1 && result == null)
            result = vehicles.get(0);

        return result;
    }

    /**
     * The default is chosen again, so the new vehicle is not necessarily selected. The sheet is
     * then reopened so it lists the new entry; a fragment already under that tag leads to the
     * sheet being dismissed first, allowing state loss.
     */
    public void addVehicle(Vehicle vehicle)
    {
        this.vehicles.add(vehicle);
        setVehicles(this.vehicles);

        if(this.getParentFragmentManager().findFragmentByTag("BottomSheetVehicleDialog")!=null){
            vehicleDialog.dismissAllowingStateLoss();
        }
        vehicleDialog.show(getParentFragmentManager(), "BottomSheetVehicleDialog");
    }
}
