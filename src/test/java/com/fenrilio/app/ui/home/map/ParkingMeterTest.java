package com.fenrilio.app.ui.home.map;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.home.MapTabTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.math.BigDecimal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The parking meter: duration and vehicle, the server's price, the payment method, the charge and the receipt. */
@RunWith(RobolectricTestRunner.class)
public class ParkingMeterTest {

    private static DialogFragment sheet(ParkingMeterActivity meter, String tag) {
        assertTrue(tag, waitFor(() -> meter.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) meter.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null));
        return (DialogFragment) meter.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(ParkingMeterActivity meter, int id) {
        meter.findViewById(id).performClick();
        settle();
    }

    /** Confirms on step 3 and answers the confirmation dialog. */
    private static void pay(ParkingMeterActivity meter) {
        click(meter, R.id.fragment_parking_meter_step_three_button);
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Sets up the account through the backend's API, with the signed-in user's token. */
    private static void post(String path, String json) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend().url() + "/" + path)
                .header("x-token", (String) client().getPreferences().get("session_token", String.class))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string(), response.isSuccessful());
        }
    }

    /** Opens the payment-method sheet of step 2: its rows. */
    private static RecyclerView methods(ParkingMeterActivity meter) {
        click(meter, R.id.fragment_parking_meter_step_two_paymentSelector);
        RecyclerView rows = sheet(meter, "bottomSheetPaymentMethod").requireView().findViewById(R.id.layout_payment_method_picker_recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        return rows;
    }

    private static Intent meterIntent(String zoneName) throws Exception {
        com.fenrilio.shared.model.parkingMeter.Zone zone = client().getZones().blockingFirst().stream()
                .filter(z -> z.name().equals(zoneName)).findFirst().get();
        String extra = new JSONObject().put("name", zone.name()).put("properties", zone.toJson()).toString();
        return new Intent(context(), ParkingMeterActivity.class).putExtra("zone", extra);
    }

    private static ParkingMeterActivity loaded(ParkingMeterActivity meter) {
        assertTrue(waitFor(() -> meter.findViewById(R.id.activity_parking_meter_loading).getVisibility() == View.GONE));
        return meter;
    }

    private static ParkingMeterActivity openMeter(String zoneName) throws Exception {
        return loaded(launch(ParkingMeterActivity.class, meterIntent(zoneName)));
    }

    @Test
    public void aVenuePaidWithTheWalletReturnsToTheStatusTab() throws Exception {
        signIn("52", "5511110011");
        post("v1/vehicles", "{\"stateId\":1,\"modelId\":1,\"colorId\":1,\"licensePlate\":\"MTR123\"}");
        HomeActivity home = MapTabTest.openMapAtZone("5511110011", "Roma Norte");
        waitForText(home, "Av. Álvaro Obregón");
        home.findViewById(R.id.place_item_chipPay).performClick();
        Intent intent = nextStarted(home);
        ParkingMeterActivity meter = launch(ParkingMeterActivity.class, intent);
        assertTrue(waitFor(() -> meter.findViewById(R.id.activity_parking_meter_loading).getVisibility() == View.GONE));
        waitForText(meter, "MTR123");

        // 1 h 15 min at 16.00/h + 16 % is 23.20, more than the 20.00 in the wallet
        for (int i = 0; i < 4; i++) click(meter, R.id.fragment_parking_meter_buttonAdd);
        click(meter, R.id.fragment_parking_meter_button);
        waitForText(meter, "23.20");
        click(meter, R.id.fragment_parking_meter_step_two_button);
        pay(meter);
        assertTrue(waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Insufficient funds") != null));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        // one step less: 1 h is 18.56
        click(meter, R.id.fragment_parking_meter_buttonMinus);
        click(meter, R.id.fragment_parking_meter_button);
        waitForText(meter, "18.56");
        click(meter, R.id.fragment_parking_meter_step_two_button);
        pay(meter);
        DialogFragment receipt = sheet(meter, "spotPayment");
        assertTrue(text(receipt.requireView(), R.id.payment_spot_success_dialog_textViewTotal).contains("18.56"));
        assertEquals("Roma Norte", text(receipt.requireView(), R.id.payment_spot_success_dialog_textViewPaidZone));
        assertEquals(0, new BigDecimal("1.44").compareTo(client().getWallet().blockingFirst().funds()));

        // the reminder ten minutes before the end, and what it posts
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) meter.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        long expires = client().getOperation().blockingFirst().payment().expires();
        assertEquals(expires - 600_000, alarm.getTriggerAtMs());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        alarm.operation.send();
        settle();
        NotificationManager notifications = meter.getSystemService(NotificationManager.class);
        assertEquals(meter.getString(R.string.message_payment_expiring),
                Shadows.shadowOf(notifications).getNotification(3).extras.getString("android.text"));

        // back closes the receipt: the meter ends with 2012 and home shows the status tab
        receipt.requireDialog().onBackPressed();
        settle();
        assertTrue(meter.isFinishing());
        assertEquals(2012, Shadows.shadowOf(meter).getResultCode());
        Shadows.shadowOf(home).receiveResult(intent, 2012, null);
        settle();
        assertEquals(R.id.action_status, ((BottomNavigationView) home.findViewById(R.id.activity_home_bottom_bar)).getSelectedItemId());
    }

    @Test
    public void cardAndPayPalAreOfferedOnlyForAreaCode52AndTheCardIsCharged() throws Exception {
        signIn("52", "5512345678");
        post("v1/vehicles", "{\"stateId\":1,\"modelId\":1,\"colorId\":1,\"licensePlate\":\"CRD4242\"}");
        post("v1/cards", "{\"tokens\":[{\"token\":\"tok0123456789abcdef0123\",\"gateway\":\"openpay\"}],\"last4\":\"4242\",\"brand\":\"visa\",\"holder\":\"Ana\"}");
        BigDecimal funds = client().getWallet().blockingFirst().funds();
        ParkingMeterActivity meter = openMeter("Condesa");
        click(meter, R.id.fragment_parking_meter_button);
        waitForText(meter, "4.06");
        RecyclerView rows = methods(meter);
        assertEquals(2, rows.getChildCount());
        View card = findText(rows, "4242");
        while (card.getParent() != rows) card = (View) card.getParent();
        card.performClick();
        settle();
        click(meter, R.id.fragment_parking_meter_step_two_button);
        waitForText(meter, "4242");
        pay(meter);
        DialogFragment receipt = sheet(meter, "spotPayment");
        assertEquals(meter.getString(R.string.label_debit_credit_card), text(receipt.requireView(), R.id.payment_spot_success_dialog_textViewMethodTitle));
        assertEquals(Integer.valueOf(1), client().getOperation().blockingFirst().payment().paymentType());
        assertEquals(0, funds.compareTo(client().getWallet().blockingFirst().funds()));

        // another area: the wallet alone
        client().getPreferences().putValueNow("", "507");
        try {
            ParkingMeterActivity other = openMeter("Condesa");
            click(other, R.id.fragment_parking_meter_button);
            RecyclerView only = methods(other);
            assertEquals(1, only.getChildCount());
            assertNull(findText(only, "4242"));
        } finally {
            client().getPreferences().putValueNow("", "");
        }
    }

    @Test
    public void aTurnedMeterStartsAgainAtTheFirstStepWithoutItsSheetsAndStillPays() throws Exception {
        signIn("52", "5512345678");
        post("v1/vehicles", "{\"stateId\":1,\"modelId\":1,\"colorId\":1,\"licensePlate\":\"TRN123\"}");
        ActivityController<ParkingMeterActivity> controller = Robolectric.buildActivity(ParkingMeterActivity.class, meterIntent("Condesa")).setup();
        click(loaded(controller.get()), R.id.fragment_parking_meter_button);
        waitForText(controller.get(), "4.06");
        methods(controller.get());

        // the steps and the method sheet come back without their zone and listeners
        ParkingMeterActivity meter = loaded(controller.recreate().get());
        assertNull(meter.getSupportFragmentManager().findFragmentByTag("bottomSheetPaymentMethod"));
        waitForText(meter, "TRN123");
        click(meter, R.id.fragment_parking_meter_button);
        waitForText(meter, "4.06");
        click(meter, R.id.fragment_parking_meter_step_two_button);
        pay(meter);
        sheet(meter, "spotPayment");
        assertEquals("TRN123", client().getOperation().blockingFirst().payment().licensePlate());

        // so does the receipt
        ParkingMeterActivity paid = loaded(controller.recreate().get());
        assertNull(paid.getSupportFragmentManager().findFragmentByTag("spotPayment"));
        assertTrue(paid.findViewById(R.id.fragment_parking_meter_button).isShown());
    }

    @Test
    public void theDurationStopsAtTheZoneMaximumAndABadZoneEndsTheScreen() throws Exception {
        signIn("52", "5512345678");
        JSONObject zone = new JSONObject().put("name", "Puebla").put("properties", new JSONObject().put("zoneId", 79)
                .put("cityId", 2467).put("isMultiSpace", true).put("spot", "2").put("interval", 3600).put("maxAllowedTime", 9000).toString());
        ParkingMeterActivity meter = launch(ParkingMeterActivity.class,
                new Intent(context(), ParkingMeterActivity.class).putExtra("zone", zone.toString()));
        for (int i = 0; i < 5; i++) click(meter, R.id.fragment_parking_meter_buttonAdd);
        assertEquals(formatsDuration(meter, 7200), text(meter.getWindow().getDecorView(), R.id.fragment_parking_meter_textViewTimeToPay));
        assertFalse(meter.findViewById(R.id.fragment_parking_meter_buttonAdd).isEnabled());

        ParkingMeterActivity bad = launch(ParkingMeterActivity.class,
                new Intent(context(), ParkingMeterActivity.class).putExtra("zone", "{\"name\":\"x\"}"));
        assertTrue(bad.isFinishing());
        assertEquals(bad.getString(R.string.error_message_invalid_zone), ShadowToast.getTextOfLatestToast());
    }

    private static String formatsDuration(ParkingMeterActivity meter, int seconds) {
        return app.format.Formats.formatDuration(meter, seconds);
    }
}
