/*
 * Defines what the registration presenter calls on its screen: a list for each picker, a loading
 * flag, a per-field error for each input, the created vehicle and a general error text.
 */
package app.vehicle;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;

import java.util.List;

public interface VehicleRegisterView extends MvpView {

    void showLoading(boolean loading);

    void showCountries(List<Country> countries);

    void showStates(List<StateProvince> states);

    /**
     * Each show…Error method takes a string resource id to show, or null to clear that field's
     * error, as validateForm passes.
     */
    void showStateError(Integer resource);

    void showColors(List<VehicleColor> colors);

    void showColorError(Integer resource);

    void showBrands(List<VehicleBrand> brands);

    void showBrandError(Integer resource);

    void showModels(List<VehicleModel> models);

    void showModelError(Integer resource);

    void showCountryError(Integer resource);

    void showLicensePlateError(Integer resource);

    void showVehicleCreated(Vehicle vehicle);

    void showError(String error);
}
