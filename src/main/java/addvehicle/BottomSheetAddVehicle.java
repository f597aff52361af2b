package addvehicle;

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
        this.listener = listener;
    }

    @Override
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
        presenter.loadFormData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        binding = null;
    }

    private void onSaveClick(View view) {
        presenter.submitVehicle(
                (Country) binding.countrySpinner.getSelectedItem(),
                (StateProvince) binding.stateSpinner.getSelectedItem(),
                (VehicleBrand) binding.brandSpinner.getSelectedItem(),
                (VehicleModel) binding.modelSpinner.getSelectedItem(),
                (VehicleColor) binding.colorSpinner.getSelectedItem(),
                Objects.requireNonNull(binding.plateInput.getText()).toString());
    }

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
        setError(binding.countrySpinner, resource);
    }

    @Override
    public void showStateError(Integer resource) {
        setError(binding.stateSpinner, resource);
    }

    @Override
    public void showColorError(Integer resource) {
        setError(binding.colorSpinner, resource);
    }

    @Override
    public void showBrandError(Integer resource) {
        setError(binding.brandSpinner, resource);
    }

    @Override
    public void showModelError(Integer resource) {
        setError(binding.modelSpinner, resource);
    }

    @Override
    public void showLicensePlateError(Integer resource) {
        binding.plateInputLayout.setErrorEnabled(resource != null);
        binding.plateInputLayout.setError(resource != null ? getString(resource) : null);
    }

    /** A non-null value is a string resource shown as the field's error; null clears it. */
    private void setError(MaterialSpinner spinner, Integer resource) {
        spinner.setErrorEnabled(resource != null);
        spinner.setError(resource != null ? getString(resource) : null);
    }

    @Override
    public void showVehicleCreated(Vehicle vehicle) {
        if (listener == null && getParentFragment() instanceof OnVehicleAddedListener) {
            listener = (OnVehicleAddedListener) getParentFragment();
        } else if (listener == null && getActivity() instanceof OnVehicleAddedListener) {
            listener = (OnVehicleAddedListener) getActivity();
        }
        if (listener != null) {
            listener.onVehicleAdded(vehicle);
        }
        dismiss();
    }

    @Override
    public void showError(String error) {
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), error, false, false)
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
    }
}
