/*
 * Callbacks the delete presenter uses to show loading, errors and a finished deletion.
 */
package com.fenrilio.app.ui.vehicles.detail;

import com.fenrilio.app.ui.base.MvpView;

interface VehicleDetailView extends MvpView {

    void showLoading(boolean show);

    void showError(String error);

    void onVehicleDeleted();
}
