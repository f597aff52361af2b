/*
 * Callbacks that VehiclesPresenter uses to update the vehicle list screen; VehiclesActivity
 * implements them.
 */
package com.fenrilio.app.ui.vehicles;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.List;

interface VehiclesView extends MvpView {
    void showVehicles(List<Vehicle> vehicles);

    void showError(String message);
    void showSessionExpired();

    void showLoading(boolean show);

}
