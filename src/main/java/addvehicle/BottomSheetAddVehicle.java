package addvehicle;

<<<<<<< HEAD
import android.content.Context;
=======
>>>>>>> main
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;
import com.tiper.MaterialSpinner;

import java.util.List;
import java.util.Objects;

import adapters.ListSpinnerAdapter;
import app.databinding.BottomSheetAddVehicleBinding;
import app.vehicle.VehicleRegisterPresenter;
import app.vehicle.VehicleRegisterView;
import common.AlertDialogFragment;

/**
<<<<<<< HEAD
 * Bottom sheet that registers a vehicle with the same form and presenter as AddVehicleActivity,
 * then hands the new vehicle to the listener and closes.
 */
public class BottomSheetAddVehicle extends BottomSheetDialogFragment implements VehicleRegisterView {

    VehicleRegisterPresenter presenter;
    private BottomSheetAddVehicleBinding binding;
    private VehicleAddedListener listener;

    public interface VehicleAddedListener {
        void onVehicleAdded(Vehicle vehicle);
    }

    public BottomSheetAddVehicle() {
    }

    public BottomSheetAddVehicle(VehicleAddedListener listener) {
=======
 * The vehicle form as a bottom sheet, for screens that need a vehicle on the spot (the parking
 * meter). The created vehicle goes to the listener and the sheet closes.
 */
public class BottomSheetAddVehicle extends BottomSheetDialogFragment implements VehicleRegisterView {

    public interface OnVehicleAddedListener {
        void onVehicleAdded(Vehicle vehicle);
    }

    VehicleRegisterPresenter presenter;

    private OnVehicleAddedListener listener;
    private BottomSheetAddVehicleBinding binding;

    public BottomSheetAddVehicle() {
    }

    public BottomSheetAddVehicle(OnVehicleAddedListener listener) {
>>>>>>> main
        this.listener = listener;
    }

    @Override
<<<<<<< HEAD
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((BaseActivity) requireActivity()).getActivityComponent().injectFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetAddVehicleBinding.inflate(inflater, container, false);
        binding.saveButton.setOnClickListener(this::onSubmitClick);
        binding.countrySpinner.setOnItemSelectedListener(new SelectionListener() {
            @Override
            public void onItemSelected(@NonNull MaterialSpinner spinner, View view, int position, long id) {
                showCountryError(null);
                presenter.loadStates(((Country) binding.countrySpinner.getSelectedItem()).id());
            }
        });
        binding.brandSpinner.setOnItemSelectedListener(new SelectionListener() {
            @Override
            public void onItemSelected(@NonNull MaterialSpinner spinner, View view, int position, long id) {
                showBrandError(null);
                presenter.loadModels(((VehicleBrand) binding.brandSpinner.getSelectedItem()).id());
            }
        });
        binding.stateSpinner.setOnItemSelectedListener(clearing(this::showStateError));
        binding.modelSpinner.setOnItemSelectedListener(clearing(this::showModelError));
        binding.colorSpinner.setOnItemSelectedListener(clearing(this::showColorError));
        presenter.attachView(this);
=======
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetAddVehicleBinding.inflate(inflater, container, false);
        ((BaseActivity) requireActivity()).getActivityComponent().injectFragment(this);
        presenter.attachView(this);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.countrySpinner.setOnItemSelectedListener(new Selection(() -> {
            showCountryError(null);
            presenter.loadStates(((Country) binding.countrySpinner.getSelectedItem()).id());
        }));
        binding.stateSpinner.setOnItemSelectedListener(new Selection(() -> showStateError(null)));
        binding.brandSpinner.setOnItemSelectedListener(new Selection(() -> {
            showBrandError(null);
            presenter.loadModels(((VehicleBrand) binding.brandSpinner.getSelectedItem()).id());
        }));
        binding.modelSpinner.setOnItemSelectedListener(new Selection(() -> showModelError(null)));
        binding.colorSpinner.setOnItemSelectedListener(new Selection(() -> showColorError(null)));
>>>>>>> main
        presenter.loadFormData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        binding = null;
    }

<<<<<<< HEAD
    private void onSubmitClick(View view) {
        presenter.submitVehicle((Country) binding.countrySpinner.getSelectedItem(),
=======
    private void onSaveClick(View view) {
        presenter.submitVehicle(
                (Country) binding.countrySpinner.getSelectedItem(),
>>>>>>> main
                (StateProvince) binding.stateSpinner.getSelectedItem(),
                (VehicleBrand) binding.brandSpinner.getSelectedItem(),
                (VehicleModel) binding.modelSpinner.getSelectedItem(),
                (VehicleColor) binding.colorSpinner.getSelectedItem(),
                Objects.requireNonNull(binding.plateInput.getText()).toString());
    }

<<<<<<< HEAD
    private static void setError(MaterialSpinner spinner, String message) {
        spinner.setErrorEnabled(message != null);
        spinner.setError(message);
    }

    private String text(Integer resource) {
        return resource == null ? null : getString(resource);
    }

    /** A listener that only clears the field's error when an item is picked. */
    private static SelectionListener clearing(java.util.function.Consumer<Integer> showError) {
        return new SelectionListener() {
            @Override
            public void onItemSelected(@NonNull MaterialSpinner spinner, View view, int position, long id) {
                showError.accept(null);
            }
        };
    }

    private abstract static class SelectionListener implements MaterialSpinner.OnItemSelectedListener {
        @Override
        public void onNothingSelected(@NonNull MaterialSpinner spinner) {
        }
    }

=======
>>>>>>> main
    @Override
    public void showLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.saveButton.setEnabled(!loading);
    }

    @Override
    public void showCountries(List<Country> countries) {
        binding.countrySpinner.setAdapter(new ListSpinnerAdapter<>(requireContext(), countries));
    }

    @Override
    public void showStates(List<StateProvince> states) {
        binding.stateSpinner.setAdapter(new ListSpinnerAdapter<>(requireContext(), states));
    }

    @Override
    public void showColors(List<VehicleColor> colors) {
        binding.colorSpinner.setAdapter(new ListSpinnerAdapter<>(requireContext(), colors));
    }

    @Override
    public void showBrands(List<VehicleBrand> brands) {
        brands.sort((a, b) -> a.brandName().compareToIgnoreCase(b.brandName()));
        binding.brandSpinner.setAdapter(new ListSpinnerAdapter<>(requireContext(), brands));
    }

    @Override
    public void showModels(List<VehicleModel> models) {
        binding.modelSpinner.setAdapter(new ListSpinnerAdapter<>(requireContext(), models));
    }

    @Override
    public void showCountryError(Integer resource) {
<<<<<<< HEAD
        setError(binding.countrySpinner, text(resource));
=======
        setError(binding.countrySpinner, resource);
>>>>>>> main
    }

    @Override
    public void showStateError(Integer resource) {
<<<<<<< HEAD
        setError(binding.stateSpinner, text(resource));
=======
        setError(binding.stateSpinner, resource);
>>>>>>> main
    }

    @Override
    public void showColorError(Integer resource) {
<<<<<<< HEAD
        setError(binding.colorSpinner, text(resource));
=======
        setError(binding.colorSpinner, resource);
>>>>>>> main
    }

    @Override
    public void showBrandError(Integer resource) {
<<<<<<< HEAD
        setError(binding.brandSpinner, text(resource));
=======
        setError(binding.brandSpinner, resource);
>>>>>>> main
    }

    @Override
    public void showModelError(Integer resource) {
<<<<<<< HEAD
        setError(binding.modelSpinner, text(resource));
=======
        setError(binding.modelSpinner, resource);
>>>>>>> main
    }

    @Override
    public void showLicensePlateError(Integer resource) {
        binding.plateInputLayout.setErrorEnabled(resource != null);
<<<<<<< HEAD
        binding.plateInputLayout.setError(text(resource));
=======
        binding.plateInputLayout.setError(resource != null ? getString(resource) : null);
    }

    /** A non-null value is a string resource shown as the field's error; null clears it. */
    private void setError(MaterialSpinner spinner, Integer resource) {
        spinner.setErrorEnabled(resource != null);
        spinner.setError(resource != null ? getString(resource) : null);
>>>>>>> main
    }

    @Override
    public void showVehicleCreated(Vehicle vehicle) {
<<<<<<< HEAD
        if (listener != null) listener.onVehicleAdded(vehicle);
=======
        if (listener != null) {
            listener.onVehicleAdded(vehicle);
        }
>>>>>>> main
        dismiss();
    }

    @Override
    public void showError(String error) {
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), error, false, false)
<<<<<<< HEAD
                .show(getParentFragmentManager(), AlertDialogFragment.TAG);
=======
                .show(getParentFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    /** Runs the action when an item is picked. */
    private static final class Selection implements MaterialSpinner.OnItemSelectedListener {
        private final Runnable action;

        Selection(Runnable action) {
            this.action = action;
        }

        @Override
        public void onItemSelected(@NonNull MaterialSpinner spinner, View view, int position, long id) {
            action.run();
        }

        @Override
        public void onNothingSelected(@NonNull MaterialSpinner spinner) {
        }
>>>>>>> main
    }
}
