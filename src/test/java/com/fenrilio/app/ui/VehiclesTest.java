package com.fenrilio.app.ui;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.TestWorkerBuilder;

import com.fenrilio.app.FenrilioApplication;
import com.fenrilio.app.R;
import com.fenrilio.app.data.InitDatabaseWorker;
import com.fenrilio.app.ui.home.map.ParkingMeterActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.vehicles.VehiclesActivity;
import com.fenrilio.app.ui.vehicles.add.AddVehicleActivity;
import com.fenrilio.app.ui.vehicles.detail.VehicleDetailActivity;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Vehicle;
import com.tiper.MaterialSpinner;

import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import addvehicle.BottomSheetAddVehicle;
import localstore.VehicleDao;

/** The vehicles list (from the profile menu), the add form (screen and parking-meter sheet), detail and delete. */
@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    @Test
    public void theListShowsTheServersVehiclesFromTheLocalCopyOrItsEmptyView() throws Exception {
        signUp();
        VehiclesActivity empty = launch(VehiclesActivity.class);
        assertTrue(waitFor(() -> empty.findViewById(R.id.activity_vehicles_empty_view).isShown()));

        FenrilioApplication.from(context()).getComponent().fenrilioService().createVehicle(okhttp3.RequestBody.create(
                okhttp3.MediaType.parse("application/json"), "{\"stateId\":2,\"modelId\":3,\"colorId\":2,\"licensePlate\":\"JAL1301\"}")).blockingFirst();
        VehiclesActivity list = launch(VehiclesActivity.class);
        waitForText(list, "JAL1301");
        assertNotNull(findText(list.getWindow().getDecorView(), "Volkswagen"));
        assertFalse(list.findViewById(R.id.activity_vehicles_empty_view).isShown());
        List<Vehicle> local = localVehicles();
        assertEquals(1, local.size());
        assertEquals("Jetta", local.get(0).modelName());
    }

    @Test
    public void anExpiredSessionOffersLogin() throws Exception {
        signUp();
        client().getPreferences().putValueNow("session_token", "expired");
        VehiclesActivity list = launch(VehiclesActivity.class);
        shownDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(LoginWithPhoneActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void aVehicleIsAddedThenOpenedAndDeleted() throws Exception {
        signUp();
        seedCatalog();
        VehiclesActivity list = launch(VehiclesActivity.class);
        list.findViewById(R.id.activity_vehicles_button).performClick();
        Intent addIntent = nextStarted(list);
        AddVehicleActivity add = launch(AddVehicleActivity.class, addIntent);
        fillForm(add.getWindow().getDecorView(), R.id.activity_add_vehicle_spf_country, R.id.activity_add_vehicle_spf_state,
                R.id.activity_add_vehicle_spf_brand, R.id.activity_add_vehicle_spf_model, R.id.activity_add_vehicle_spf_color,
                R.id.activity_add_vehicle_edit_text_plates, "pue-1302");
        add.findViewById(R.id.activity_add_vehicle_save).performClick();
        assertTrue(waitFor(add::isFinishing));
        assertEquals(1000, Shadows.shadowOf(add).getResultCode());

        Shadows.shadowOf(list).receiveResult(addIntent, 1000, null);
        waitForText(list, "PUE1302");
        assertNotNull(findText(list.getWindow().getDecorView(), "Sentra"));
        assertEquals("Rojo", client().getVehicles().blockingFirst().get(0).color().colorName());

        RecyclerView rows = list.findViewById(R.id.activity_vehicles_recycler_view);
        rows.getChildAt(0).performClick();
        Intent detailIntent = nextStarted(list);
        VehicleDetailActivity detail = launch(VehicleDetailActivity.class, detailIntent);
        for (String field : new String[]{"PUE1302", "Nissan", "Sentra", "Rojo", "México", "Puebla"}) {
            waitForText(detail, field);
        }
        detail.findViewById(R.id.activity_vehicle_detail_delete).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals(1002, Shadows.shadowOf(detail).getResultCode());
        assertTrue(client().getVehicles().blockingFirst().isEmpty());
        assertTrue(localVehicles().isEmpty());
        // the list follows its local copy: the deleted vehicle is gone from it before the list reloads
        assertTrue(waitFor(() -> list.findViewById(R.id.activity_vehicles_empty_view).isShown()));

        Shadows.shadowOf(list).receiveResult(detailIntent, 1002, null);
        assertTrue(waitFor(() -> list.findViewById(R.id.activity_vehicles_empty_view).isShown()));
        assertNull(findText(list.getWindow().getDecorView(), "PUE1302"));
    }

    /** The detail screen is closed while its delete is on the way: the answer still drops the local copy. */
    @Test
    public void aDeleteAnsweredAfterTheDetailClosesStillRemovesTheVehicle() throws Exception {
        signUp();
        FenrilioApplication.from(context()).getComponent().fenrilioService().createVehicle(okhttp3.RequestBody.create(
                okhttp3.MediaType.parse("application/json"), "{\"stateId\":2,\"modelId\":3,\"colorId\":2,\"licensePlate\":\"JAL1304\"}")).blockingFirst();
        waitForText(launch(VehiclesActivity.class), "JAL1304");
        Intent intent = new Intent(context(), VehicleDetailActivity.class).putExtra(Vehicle.class.getSimpleName(), localVehicles().get(0));
        ActivityController<VehicleDetailActivity> detail = Robolectric.buildActivity(VehicleDetailActivity.class, intent).setup();
        detail.get().findViewById(R.id.activity_vehicle_detail_delete).performClick();
        // the answer comes back on the main looper, which runs again only after the screen is gone
        detail.pause().stop().destroy();
        assertTrue(waitFor(() -> localVehicles().isEmpty()));
        assertTrue(client().getVehicles().blockingFirst().isEmpty());
    }

    @Test
    public void aMissingPlateOrPickIsRefused() throws Exception {
        signUp();
        // the catalog is not seeded yet: every picker is empty
        AddVehicleActivity add = launch(AddVehicleActivity.class);
        add.findViewById(R.id.activity_add_vehicle_save).performClick();
        settle();
        for (int id : new int[]{R.id.activity_add_vehicle_spf_country, R.id.activity_add_vehicle_spf_state, R.id.activity_add_vehicle_spf_brand,
                R.id.activity_add_vehicle_spf_model, R.id.activity_add_vehicle_spf_color}) {
            assertNotNull(((MaterialSpinner) add.findViewById(id)).getError());
        }
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) add.findViewById(R.id.activity_add_vehicle_text_input_add_license_plate)).getError());
        assertFalse(add.isFinishing());
        assertTrue(client().getVehicles().blockingFirst().isEmpty());
    }

    @Test
    public void theParkingMeterAddsAVehicleThroughTheSheet() throws Exception {
        signUp();
        seedCatalog();
        Zone zone = client().getZones().blockingFirst().get(0);
        String extra = new JSONObject().put("name", zone.name()).put("properties", zone.toJson()).toString();
        ParkingMeterActivity meter = launch(ParkingMeterActivity.class, new Intent(context(), ParkingMeterActivity.class).putExtra("zone", extra));
        meter.findViewById(R.id.fragment_parking_meter_vehicle).performClick();
        View[] button = new View[1];
        assertTrue(waitFor(() -> (button[0] = sheetView(meter, "BottomSheetVehicleDialog", R.id.bottom_sheet_vehicle_picker_button)) != null));
        button[0].performClick();
        View[] form = new View[1];
        assertTrue(waitFor(() -> (form[0] = sheetView(meter, BottomSheetAddVehicle.class.getSimpleName(), R.id.bottom_sheet_add_vehicle_save)) != null));
        fillForm(form[0].getRootView(), R.id.bottom_sheet_add_vehicle_country, R.id.bottom_sheet_add_vehicle_state, R.id.bottom_sheet_add_vehicle_brand,
                R.id.bottom_sheet_add_vehicle_model, R.id.bottom_sheet_add_vehicle_color, R.id.bottom_sheet_add_vehicle_plate, "gdl-1303");
        form[0].performClick();

        waitForText(meter, "GDL1303");
        assertNotNull(findText(meter.getWindow().getDecorView(), "Sentra"));
        assertEquals("GDL1303", client().getVehicles().blockingFirst().get(0).licensePlate());
    }

    /** Picks México / Puebla, Nissan / Sentra, Rojo, and types the plate. */
    private static void fillForm(View root, int country, int state, int brand, int model, int color, int plate, String text) {
        pick(root, country, "México");
        pick(root, state, "Puebla");
        pick(root, brand, "Nissan");
        pick(root, model, "Sentra");
        pick(root, color, "Rojo");
        ((EditText) root.findViewById(plate)).setText(text);
    }

    /** Waits for the picker to offer the item, and selects it as a user does. */
    private static void pick(View root, int id, String item) {
        Spinner spinner = (Spinner) ((MaterialSpinner) root.findViewById(id)).getChildAt(0);
        int[] at = {-1};
        assertTrue(item, waitFor(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) at[0] = i;
            }
            return at[0] >= 0;
        }));
        spinner.setSelection(at[0]);
        settle();
        assertEquals(item, String.valueOf(spinner.getSelectedItem()));
    }

    private static View sheetView(ParkingMeterActivity meter, String tag, int id) {
        DialogFragment sheet = (DialogFragment) meter.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet == null || sheet.getView() == null || !sheet.isVisible() ? null : sheet.getView().findViewById(id);
    }

    /** The catalog the launcher seeds on a first start. */
    private static void seedCatalog() {
        TestWorkerBuilder.from(context(), InitDatabaseWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
    }

    private static List<Vehicle> localVehicles() {
        VehicleDao dao = FenrilioApplication.from(context()).getComponent().databaseHelper();
        return dao.getVehicles().blockingFirst();
    }
}
