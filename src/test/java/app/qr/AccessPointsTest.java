package app.qr;

import static app.qr.QrScanTest.dialogShowing;
import static app.qr.QrScanTest.scan;
import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.google.gson.JsonObject;
import com.jalnonex.androidapi.BarrierStandIn;
import com.jalnonex.androidapi.BarrierError;
import com.ttlock.bl.sdk.api.TTLockClient;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Access points that a scanned code opens: each device stands in, driven through its own protocol. */
@RunWith(RobolectricTestRunner.class)
public class AccessPointsTest {
    private HomeActivity home;

    @Before
    public void openScanTab() throws Exception {
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        signIn("52", "5512345678");
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        home = launch(HomeActivity.class);
        home.findViewById(R.id.action_qr_code).performClick();
        settle();
    }

    @Test
    public void aLockCodeUnlocksTheTTLockOfItsKey() throws Exception {
        TTLockClient.getDefault().prepareBTService(context()); // as the launcher does at start
        scan("LOCK-3");
        dialogShowing(home.getString(R.string.message_checked_in));
    }

    @Test
    public void aParkingLotBeaconTakesTheTicketKeyAndTheCheckInReachesTheServer() throws Exception {
        // the beacon stand-in, in range: advertises the lot's service, takes a write on its characteristic
        BluetoothAdapter adapter = context().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        UUID serviceId = UUID.fromString("0000feaa-0000-1000-8000-00805f9b34fb");
        BluetoothDevice beacon = adapter.getRemoteDevice("00:11:22:33:44:55");
        ScanRecord advert = ScanRecord.parseFromBytes(new byte[] {3, 0x03, (byte) 0xAA, (byte) 0xFE});
        shadowOf(scanner).addScanResult(new ScanResult(beacon, advert, -50, 0));

        scan("PL-101-BLE");
        assertTrue("the app connects", waitFor(() -> !shadowOf(beacon).getBluetoothGatts().isEmpty()));
        BluetoothGatt gatt = shadowOf(beacon).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(serviceId, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(beacon).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        Dialog checkIn = dialogShowing(home.getString(R.string.title_dialog_qr_ble_check_in));
        assertEquals("a1b2c3", new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8));
        ((AlertDialog) checkIn).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue("the server has the stay", waitFor(() ->
                client().getSmartQrCode("PL-101-BLE", null).blockingFirst().checkInDate() != null));
    }

    private static final String BARRIER = "BARRIER-21";

    /** Scans the barrier's code, lets the app connect (it does 200 ms after the scan finds the barrier) and taps OK. */
    private void openBarrier(BarrierStandIn barrier) throws Exception {
        scan(BARRIER);
        assertTrue("the app connects", waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !barrier.callbackThreads.isEmpty();
        }));
        Dialog connecting = dialogShowing(home.getString(R.string.title_dialog_connecting_barrier));
        ((AlertDialog) connecting).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** "qr status" of each opening that the app reported to the guest service. */
    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        try {
            for (JsonObject o : backend().barrierOpenings()) {
                reports.add((o.get("qr").isJsonNull() ? null : o.get("qr").getAsString()) + " " + o.get("status").getAsString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return reports;
    }

    @Test
    @Config(shadows = {BarrierStandIn.Device.class, BarrierStandIn.Link.class, BarrierStandIn.Scanner.class})
    public void aBarrierCodeOpensTheJalnonexBarrierAndTheGuestServiceHearsOfIt() throws Exception {
        BarrierStandIn barrier = new BarrierStandIn(BARRIER);
        openBarrier(barrier);
        dialogShowing(home.getString(R.string.message_lowered_barrier));
        assertTrue("opened, reported with the scanned code", waitFor(() -> reports().contains(BARRIER + " 5")));
        assertEquals("callbacks reach the app on the main thread", Set.of(Looper.getMainLooper().getThread()), barrier.callbackThreads);
    }

    @Test
    @Config(shadows = {BarrierStandIn.Device.class, BarrierStandIn.Link.class, BarrierStandIn.Scanner.class})
    public void aWrongSignatureOrAJammedBarrierIsShownAndReportedAsFailed() throws Exception {
        BarrierStandIn barrier = new BarrierStandIn(BARRIER);
        barrier.statusKey = "a key that is not the guest key's";
        int failed = Collections.frequency(reports(), BARRIER + " 6");
        openBarrier(barrier);
        Dialog error = dialogShowing(BarrierError.SIGN_STATUS_ERROR.toString());
        assertTrue(waitFor(() -> Collections.frequency(reports(), BARRIER + " 6") == failed + 1));

        ((AlertDialog) error).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the scan's cool-down
        BarrierStandIn jammed = new BarrierStandIn(BARRIER);
        jammed.jammed = true;
        openBarrier(jammed);
        dialogShowing(home.getString(R.string.action_could_not_performed) + "JAMMED");
        assertTrue(waitFor(() -> Collections.frequency(reports(), BARRIER + " 6") == failed + 2));
    }
}
