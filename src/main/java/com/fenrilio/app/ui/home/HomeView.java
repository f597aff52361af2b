/*
 * Declares the calls through which presenter results reach the screen; HomeActivity implements
 * them by passing map data to its map fragment and by showing dialogs, tab switches and the
 * loading indicator.
 */
package com.fenrilio.app.ui.home;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Feature;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;
import com.fenrilio.shared.model.shared.routes.Route;
import com.fenrilio.shared.model.shared.sdk.Venue;

import java.util.List;

interface HomeView extends MvpView {
    void showRoutes(List<Route> routes);
    void navigateToLogin();
    void showVenues(List<Venue> venue);
    void showBusDialog(int operatorId, String operatorName, int routeDirection, String routeName, boolean goToTab, String stopTitle);
    void showBusInfo(BusSanPedro busSelected);
    void showFeatures(List<Feature> featureArea);
    void setBuses(List<BusSanPedro> busesSanPedro);
    void setZones(List<Zone> zonas);
    void showError(String error);
    void showNoBusesDialog();
    /**
     * HomeActivity shows or dismisses one shared progress dialog for this call.
     */
    void setLoading(boolean isLoading);
}
