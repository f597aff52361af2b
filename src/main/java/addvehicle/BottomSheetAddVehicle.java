package addvehicle;

import android.content.Context;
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
        this.listener = listener;
    }

    @Override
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
        presenter.loadFormData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        binding = null;
    }

    private void onSubmitClick(View view) {
        presenter.submitVehicle((Country) binding.countrySpinner.getSelectedItem(),
                (StateProvince) binding.stateSpinner.getSelectedItem(),
                (VehicleBrand) binding.brandSpinner.getSelectedItem(),
                (VehicleModel) binding.modelSpinner.getSelectedItem(),
                (VehicleColor) binding.colorSpinner.getSelectedItem(),
                Objects.requireNonNull(binding.plateInput.getText()).toString());
    }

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
        setError(binding.countrySpinner, text(resource));
    }

    @Override
    public void showStateError(Integer resource) {
        setError(binding.stateSpinner, text(resource));
    }

    @Override
    public void showColorError(Integer resource) {
        setError(binding.colorSpinner, text(resource));
    }

    @Override
    public void showBrandError(Integer resource) {
        setError(binding.brandSpinner, text(resource));
    }

    @Override
    public void showModelError(Integer resource) {
        setError(binding.modelSpinner, text(resource));
    }

    @Override
    public void showLicensePlateError(Integer resource) {
        binding.plateInputLayout.setErrorEnabled(resource != null);
        binding.plateInputLayout.setError(text(resource));
    }

    @Override
    public void showVehicleCreated(Vehicle vehicle) {
        if (listener != null) listener.onVehicleAdded(vehicle);
        dismiss();
    }

    @Override
    public void showError(String error) {
        showLoading(false);
        AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), error, false, false)
                .show(getParentFragmentManager(), AlertDialogFragment.TAG);
    }
}
