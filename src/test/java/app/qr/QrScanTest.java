package app.qr;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.fenrilio.app.FenrilioApplication;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.home.map.ParkingMeterActivity;
import com.fenrilio.app.ui.home.lodging.PayLodgingActivity;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.format.Formats;
import io.flutter.embedding.android.FlutterActivity;

/** The scan tab: a code held in front of the camera, what the server makes of it, and what the screen then opens. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    private HomeActivity home;

    @Before
    public void openScanTab() throws Exception {
        System.setProperty("robolectric.useRealCountDownTimer", "true"); // the 5 s pause between scans runs
        signIn("52", "5512345678");
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        home = launch(HomeActivity.class);
        home.findViewById(R.id.action_qr_code).performClick();
        settle();
    }

    /** Puts a QR code with this text in front of the camera. */
    public static void scan(String text) throws Exception {
        int size = 240;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] grey = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                grey[y * size + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        assertTrue("the camera is on", ProcessCameraProvider.showFrame(grey, size, size));
    }

    /** The next screen started, past the system's permission prompts and settings requests (no screen, no data). */
    public static Intent opened(android.app.Activity activity) {
        Intent next;
        do {
            next = nextStarted(activity);
        } while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())
                || (next.getComponent() == null && next.getData() == null && next.getPackage() == null));
        return next;
    }

    public static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        assertNotNull("a dialog shows \"" + text + "\"", found[0]);
        return found[0];
    }

    @Test
    public void aZoneCodeOpensTheParkingMeterOfThatZone() throws Exception {
        scan("ZONE-12");
        Intent next = opened(home);
        assertEquals(ParkingMeterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("zone"), next.getStringExtra("zone").contains("Roma Norte"));
    }

    @Test
    public void aParkingLotTicketChecksInAndThenOutChargingTheWallet() throws Exception {
        java.math.BigDecimal funds = client().getWallet().blockingFirst().funds();
        scan("PL-100-IN");
        Dialog in = dialogShowing(home.getString(R.string.message_checked_in));
        ((AlertDialog) in).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);

        scan("PL-100-IN");
        Dialog out = dialogShowing(home.getString(R.string.message_checked_out));
        assertEquals(0, funds.subtract(new java.math.BigDecimal(25)).compareTo(client().getWallet().blockingFirst().funds()));

        // OK asks for a review; once its flow ends, the scanner reads the next code
        ((AlertDialog) out).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        scan("ZONE-12");
        assertEquals(ParkingMeterActivity.class.getName(), opened(home).getComponent().getClassName());
    }

    @Test
    public void aLodgingCodeOpensItsProductsToPay() throws Exception {
        scan("HOTEL-7");
        Intent next = opened(home);
        assertEquals(PayLodgingActivity.class.getName(), next.getComponent().getClassName());
        SmartQrCode code = next.getParcelableExtra("smartQrCode");
        assertEquals("Habitación 12", code.products().get(0).name());
    }

    @Test
    public void aBusStopCodeShowsTheNextBusOfItsRouteOnTheMap() throws Exception {
        scan("STOP-S1");
        Dialog eta = dialogShowing("Zócalo");
        assertNotNull(findText(eta.getWindow().getDecorView(), "Ruta 1 Centro"));
        assertNotNull(findText(eta.getWindow().getDecorView(), home.getString(R.string.minutes)));
        // measured to the stop: route 1's buses run within a kilometre of the Zócalo, 3 min at its 20 km/h
        String meters = text(eta.getWindow().getDecorView(), R.id.distanceTextView);
        String minutes = text(eta.getWindow().getDecorView(), R.id.etaTextView);
        assertTrue(meters, Integer.parseInt(meters.split(" ")[0]) < 1000);
        assertTrue(minutes, Integer.parseInt(minutes.split(" ")[0]) <= 3);
    }

    @Test
    public void aGeoSekCodeOpensItsPageAndUploadsTheScannedPicture() throws Exception {
        scan("GATE-9");
        Intent next = opened(home);
        assertEquals("https://guest.service.example/api/gate/9", next.getDataString());
        assertTrue(waitFor(() -> backendImages().keySet().stream().anyMatch(id -> id.startsWith("GATE-9-"))));
    }

    @Test
    public void aWhatsAppLinkOpensWhatsAppWithItsMessage() throws Exception {
        scan("https://wa.me/525550100000?text=Quiero%20pagar+mi+lugar");
        Intent next = opened(home);
        assertEquals(Intent.ACTION_SEND, next.getAction());
        assertEquals("com.whatsapp", next.getPackage());
        assertEquals("Quiero pagar mi lugar", next.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() throws Exception {
        scan("NOT-A-CODE");
        dialogShowing("Unknown QR code");
    }

    @Test
    public void theTabShowsTheWalletBalanceAndTheNotificationBadge() throws Exception {
        String funds = Formats.formatCurrency(client().getWallet().blockingFirst().funds());
        assertTrue(((TextView) home.findViewById(R.id.button)).getText().toString().contains(funds));
        TextView badge = home.findViewById(R.id.textViewBadgev2);
        assertTrue(badge.isShown());
        assertEquals(String.valueOf(client().getNotificationCount().blockingFirst().getCount()), badge.getText().toString());
    }

    @Test
    public void theFlutterModuleOpensOnTheCachedEngineWithTheSessionToken() throws Exception {
        home.findViewById(R.id.fragmentQrScanButton).performClick();
        Intent next = opened(home);
        assertEquals(FlutterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("my_engine_id", next.getStringExtra("cached_engine_id"));
        assertEquals(client().getPreferences().get("session_token", String.class),
                FenrilioApplication.flutterEngine.getDartExecutor().getReceived("dev.flutter.module/token", "x-token"));
    }

    @Test
    public void withoutCameraPermissionAFreshInstallAsksAndADenialLeadsToTheSettings() throws Exception {
        Application app = (Application) context();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SessionKeys.disabledFlag = false;
        HomeActivity fresh = launch(HomeActivity.class);
        assertEquals(Manifest.permission.CAMERA, shadowOf(fresh).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && findText(d.getWindow().getDecorView(), fresh.getString(R.string.permissions_general)) != null));

        // the prompt was denied: the next time the tab opens, it leads to the app's settings
        HomeActivity again = launch(HomeActivity.class);
        Dialog settings = dialogShowing(again.getString(R.string.permissions_general));
        ((android.app.AlertDialog) settings).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened(again).getAction());
    }

    private static java.util.Map<String, Integer> backendImages() {
        try {
            return backend().images();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
