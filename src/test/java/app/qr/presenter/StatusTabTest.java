package app.qr.presenter;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrilio.app.R;
import app.qr.QrScanTest;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.valet.ValetActivity;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.valet.ValetOperation;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The status tab shows the user's latest operation, as the server keeps it, one card at a time. */
@RunWith(RobolectricTestRunner.class)
public class StatusTabTest {
    private static final int[] CARDS = {R.id.fragment_status_spot, R.id.fragment_status_parking_lot, R.id.fragment_status_valet,
            R.id.fragment_status_toll, R.id.fragment_status_bus_station, R.id.fragment_status_no_payment};

    /** Opens home and goes to the status tab as a user does, which loads the latest operation. */
    private static HomeActivity statusTab() {
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.action_status).performClick();
        settle();
        return home;
    }

    /** The one card shown. */
    private static void assertOnlyCard(HomeActivity home, int card) {
        waitFor(() -> home.findViewById(card).isShown());
        for (int id : CARDS) {
            assertEquals(home.getResources().getResourceEntryName(id), id == card, home.findViewById(id).isShown());
        }
    }

    private static boolean hasImage(HomeActivity home, int id) {
        return waitFor(() -> ((ImageView) home.findViewById(id)).getDrawable() != null);
    }

    /** The code that the image shown reads as (not a placeholder). */
    private static String decoded(ImageView view) throws Exception {
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void withoutOperationsTheEmptyCardShows() throws Exception {
        signIn("52", "5512345678");
        client().getSmartQrCode("PL-100-IN", null).blockingFirst();
        client().getSmartQrCode("PL-100-IN", null).blockingFirst(); // in and out again: nothing is open
        assertOnlyCard(statusTab(), R.id.fragment_status_no_payment);
    }

    @Test
    public void aParkingLotTicketShowsItsCodeAndElapsedTime() throws Exception {
        signIn("52", "5512345678");
        client().getSmartQrCode("PL-100-IN", null).blockingFirst();
        try {
            HomeActivity home = statusTab();
            assertOnlyCard(home, R.id.fragment_status_parking_lot);
            waitForText(home, "Estacionamiento Reforma");
            assertTrue(hasImage(home, R.id.layout_status_parking_lot_qr_code));
            assertEquals("PL-100-IN", decoded(home.findViewById(R.id.layout_status_parking_lot_qr_code)));
            // the ticket spans the card, so a reader at the exit can scan it
            assertEquals(home.findViewById(R.id.fragment_status_parking_lot).getWidth(),
                    home.findViewById(R.id.layout_status_parking_lot_qr_code).getWidth());
        } finally {
            client().getSmartQrCode("PL-100-IN", null).blockingFirst(); // checks out again
        }
    }

    @Test
    public void aBusTicketShowsTheBusAndItsCode() throws Exception {
        signIn("52", "5512345678");
        client().getSmartQrCode("BUS-101", null).blockingFirst();
        HomeActivity home = statusTab();
        assertOnlyCard(home, R.id.fragment_status_bus_station);
        waitForText(home, "Urbano");
        waitForText(home, "ABC1234");
        assertTrue(hasImage(home, R.id.layout_bus_station_qr_code));
    }

    @Test
    public void aParkingLotTicketAfterABusTicketStaysWhenTheBusCodeExpires() throws Exception {
        signUp(); // a new user, whose ticket stays open
        client().getSmartQrCode("BUS-101", null).blockingFirst();
        HomeActivity home = statusTab();
        assertOnlyCard(home, R.id.fragment_status_bus_station);
        client().getSmartQrCode("PL-100-IN", null).blockingFirst();
        home.findViewById(R.id.action_profile).performClick();
        settle();
        home.findViewById(R.id.action_status).performClick();
        settle();
        assertOnlyCard(home, R.id.fragment_status_parking_lot);
        // the bus code's 30 minutes run out while the ticket is open
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        assertOnlyCard(home, R.id.fragment_status_parking_lot);
    }

    @Test
    public void anOpenValetTicketIsPaidFromItsCard() throws Exception {
        signIn("52", "5512345678");
        client().getSmartQrCode("VT-1001", null).blockingFirst();
        HomeActivity home = statusTab();
        assertOnlyCard(home, R.id.fragment_status_valet);
        home.findViewById(R.id.layout_status_valet_btnPay).performClick();
        Intent next = nextStarted(home);
        assertEquals(ValetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VT-1001", next.<ValetOperation>getParcelableExtra("valet").qrCode());
    }

    @Test
    public void aPaidTollShowsItsCode() throws Exception {
        signIn("52", "5512345678");
        String code = client().getSmartQrCode("TOLL-5", null).blockingFirst().toll().qrCode();
        HomeActivity home = statusTab();
        assertOnlyCard(home, R.id.fragment_status_toll);
        assertTrue(code.startsWith("TOLL-5-"));
        assertTrue(hasImage(home, R.id.layout_status_toll_qr_code));
    }

    @Test
    public void aSpotPaymentCountsDownByTheServerClockAndPuebla79CanPayAndAskForHelp() throws Exception {
        String token = signIn("52", "5512345678").token();
        JSONObject vehicle = new JSONObject(send(token, "POST", "v1/vehicles",
                "{\"stateId\":4,\"modelId\":1,\"colorId\":1,\"licensePlate\":\"PUE" + (System.nanoTime() % 100000) + "\"}"));
        SpotPayment paid = client().createSpotPayment(new JSONObject().put("zoneId", 79).put("time", 60)
                .put("vehicleId", vehicle.get("id")).put("keyCode", "2")).blockingFirst();
        send(token, "DELETE", "v1/vehicles/" + vehicle.get("id"), null); // the user's vehicles stay as they were
        HomeActivity home = statusTab();
        assertOnlyCard(home, R.id.fragment_status_spot);
        // the minutes paid, and the payment, expiry and server times all on the server's local clock
        View card = home.findViewById(R.id.fragment_status_spot);
        assertEquals("Tiempo pagado: 60 min", text(card, R.id.layout_status_spot_spot_time));
        assertEquals(serverLocalTime(paid.paymentDate()), text(card, R.id.layout_status_spot_payment_date));
        assertEquals(serverLocalTime(paid.expires()), text(card, R.id.layout_status_spot_expiration_date));
        assertEquals("Hora real: " + serverLocalTime(paid.serverTime()), text(card, R.id.layout_status_spot_real_time));
        TextView remaining = home.findViewById(R.id.layout_status_spot_remaining_time);
        java.lang.reflect.Field timer = StatusFragment.class.getDeclaredField("countDownTimer");
        timer.setAccessible(true);
        ShadowCountDownTimer countdown = shadowOf((CountDownTimer) timer.get(
                home.getSupportFragmentManager().findFragmentByTag(StatusFragment.class.getName())));
        assertEquals(3600_000L, countdown.getMillisInFuture()); // expires less the server's own time
        countdown.invokeTick(1800_000L);
        assertEquals("00:30:00", remaining.getText().toString());

        home.findViewById(R.id.layout_status_spot_help_button).performClick();
        QrScanTest.dialogShowing(home.getString(R.string.label_alerta_contigo_info));
        View pay = home.findViewById(R.id.layout_status_spot_pay_button);
        pay.performClick();
        assertEquals("https://www.pueblacapital.gob.mx/parquimetros", QrScanTest.opened(home).getDataString());
    }

    private static String send(String token, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("x-token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
