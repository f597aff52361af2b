package com.fenrilio.app.ui.home;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.fenrilio.app.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.tiper.MaterialSpinner;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The map tab of the home screen against the stand-in's zones, venues, occupancy and bus routes. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    /** Signs in, opens home and its map tab as a user does, and picks the zone in the zone picker. */
    public static HomeActivity openMapAtZone(String phone, String zone) throws Exception {
        signIn("52", phone);
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.action_parking_meter).performClick();
        MaterialSpinner picker = home.findViewById(R.id.fragment_map_city_spinner);
        assertTrue(waitFor(() -> picker.getChildAt(0) instanceof android.widget.Spinner
                && ((android.widget.Spinner) picker.getChildAt(0)).getCount() == 3));
        android.widget.Spinner spinner = (android.widget.Spinner) picker.getChildAt(0);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().contains(zone)) picker.setSelection(i);
        }
        settle();
        return home;
    }

    public static GoogleMap map(HomeActivity home) {
        return ((MapView) home.findViewById(R.id.fragment_map_map_view)).getMap();
    }

    private static List<Marker> markers(GoogleMap map, String title) {
        return map.getMarkers().stream().filter(m -> m.getTitle() != null && m.getTitle().startsWith(title)).collect(Collectors.toList());
    }

    /** Turns the bus routes on and moves the map over the Zócalo stop until it is drawn. */
    private static void showRouteStops(HomeActivity home, GoogleMap map) {
        home.findViewById(R.id.second_image_view).performClick();
        confirm(shownDialog());
        map.dragTo(new LatLng(19.4340, -99.1380));
        assertTrue("stops drawn", waitFor(() -> markers(map, "Zócalo").size() == 1));
    }

    private static void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void theZonePickedShowsItsPolygonAndVenueCard() throws Exception {
        HomeActivity home = openMapAtZone("5512345678", "Roma Norte");
        GoogleMap map = map(home);
        assertTrue("zone polygon drawn", waitFor(() -> map.getPolygons().size() == 1));
        assertEquals("v-12", map.getPolygons().get(0).getTag());
        waitForText(home, "Av. Álvaro Obregón");

        // another zone: the camera goes there and the venues left behind are taken off
        MaterialSpinner picker = home.findViewById(R.id.fragment_map_city_spinner);
        picker.setSelection(1);
        assertTrue(waitFor(() -> map.getPolygons().isEmpty()));
        assertEquals(new LatLng(19.0414, -98.2063), map.getCameraPosition().target);
    }

    @Test
    public void occupancyRoutesLiveBusesAndTheNearestBusAtAStop() throws Exception {
        HomeActivity home = openMapAtZone("5512345678", "Roma Norte");
        GoogleMap map = map(home);

        home.findViewById(R.id.e_traffic_light).performClick();
        confirm(shownDialog());
        map.dragTo(new LatLng(19.4200, -99.1620));
        assertTrue("occupancy marker", waitFor(() -> markers(map, "Estacionamiento Reforma").size() == 1));
        assertTrue(markers(map, "Estacionamiento Reforma").get(0).getSnippet().contains("75%"));

        showRouteStops(home, map);
        map.dragTo(new LatLng(19.4341, -99.1381));
        settle();
        assertEquals("redraws replace the stops", 2, markers(map, "Zócalo").size() + markers(map, "Bellas Artes").size());
        assertEquals(1, map.getPolylines().size());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue("live buses", waitFor(() -> markers(map, "Unidad: ").size() == 2));

        map.clickMarker(markers(map, "Zócalo").get(0));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ruta 1 Centro") != null));
        Dialog info = ShadowDialog.getLatestDialog();
        assertNotNull(findText(info.getWindow().getDecorView(), "Zócalo"));
        String distance = ((TextView) info.findViewById(R.id.distanceTextView)).getText().toString();
        assertTrue("distance to the tapped stop: " + distance,
                Integer.parseInt(distance.split(" ")[0]) < 5000);
        confirm(info);

        // leaving the tab stops the polling
        home.findViewById(R.id.action_status).performClick();
        settle();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            settle();
        }
        assertTrue(markers(map, "Unidad: ").isEmpty());
    }

    @Test
    public void turningTheRoutesOffTakesTheirStopsOffTheMap() throws Exception {
        HomeActivity home = openMapAtZone("5512345678", "Roma Norte");
        GoogleMap map = map(home);
        showRouteStops(home, map);

        home.findViewById(R.id.second_image_view).performClick();
        settle();
        assertTrue(markers(map, "Zócalo").isEmpty());
        assertTrue(map.getPolylines().isEmpty());
    }
}
