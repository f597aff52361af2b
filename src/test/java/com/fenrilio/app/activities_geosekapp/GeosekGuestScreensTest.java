package com.fenrilio.app.activities_geosekapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrilio.app.AppTestSupport;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.time.Duration;
import java.util.function.Supplier;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.PrefKey;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The GeoSek guest screens, opened with the extras the app opens them with, against the stand-in guest service. */
@RunWith(RobolectricTestRunner.class)
public class GeosekGuestScreensTest {

    private final Context ctx = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    /** The seeded resident signed in to the guest service the app's way, by its GeoSek entry. */
    @Before
    public void signedInResident() throws Exception {
        AppTestSupport.client().getPreferences().putValueNow("session_phone", "5512345678");
        AppTestSupport.launch(LoginGeosekApp.class);
        waitFor(() -> ActiveUserStore.getActiveUser(ctx) != null);
    }

    private static void waitFor(Supplier<Boolean> done) {
        assertTrue(AppTestSupport.waitFor(done));
    }

    private <T extends Activity> ActivityController<T> open(Class<T> cls, String extra, int value) {
        return Robolectric.buildActivity(cls, new Intent(ctx, cls).putExtra(extra, value)).setup();
    }

    private static View row(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.my_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rowCount(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount();
    }

    /** "title / message" of the alert or Material dialog shown last, waiting for one (past a progress dialog). */
    private static String dialogShown() {
        waitFor(() -> (ShadowDialog.getLatestDialog() instanceof AlertDialog || ShadowDialog.getLatestDialog() instanceof MaterialDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof MaterialDialog) return ((MaterialDialog) d).getTitleView().getText() + " / " + ((MaterialDialog) d).getContentView().getText();
        return ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + " / "
                + ((TextView) d.findViewById(android.R.id.message)).getText();
    }

    private static void press(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof MaterialDialog) {
            ((MaterialDialog) d).getActionButton(button == DialogInterface.BUTTON_POSITIVE ? DialogAction.POSITIVE : DialogAction.NEGATIVE).performClick();
        } else {
            ((AlertDialog) d).getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loadedUrl(Activity screen, int webViewId) {
        WebView web = screen.findViewById(webViewId);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void placesOpenTheScreenOfThePickedPlaceAndBookingsListOnlyPlacesWithBookings() throws Exception {
        PlacesGeosekApp balances = open(PlacesGeosekApp.class, "fromto", PlacesGeosekApp.TYPE_BALANCE).get();
        assertEquals(2, rowCount(balances));
        row(balances, 1).performClick();
        Intent next = shadowOf(balances).getNextStartedActivity();
        assertEquals(SaldoGeosekApp.class.getName(), next.getComponent().getClassName());
        SaldoGeosekApp saldo = Robolectric.buildActivity(SaldoGeosekApp.class, next).setup().get();
        assertEquals("Torre Norte", saldo.getTitle().toString());
        assertEquals("$120", ((TextView) saldo.findViewById(R.id.saldo_tx)).getText().toString());
        assertEquals(View.GONE, saldo.findViewById(R.id.imageQR).getVisibility());

        PlacesGeosekApp bookings = open(PlacesGeosekApp.class, "fromto", PlacesGeosekApp.TYPE_BOOKINGS).get();
        assertEquals(1, rowCount(bookings));
        row(bookings, 0).performClick();
        ReservasActivityGeosekApp reservas = Robolectric.buildActivity(ReservasActivityGeosekApp.class,
                shadowOf(bookings).getNextStartedActivity()).setup().get();
        assertTrue(loadedUrl(reservas, R.id.webview).matches(".*/guest/reservaciones\\?ref=12&plaza=12&lang=(en|es)"));
    }

    @Test
    public void balanceShowsTheWalletAndItsSignedQrRefreshesUntilTheScreenCloses() throws Exception {
        ActivityController<SaldoGeosekApp> controller = open(SaldoGeosekApp.class, "index", 0);
        SaldoGeosekApp saldo = controller.get();
        assertEquals("-$250", ((TextView) saldo.findViewById(R.id.saldo_tx)).getText().toString());
        TextView wallet = saldo.findViewById(R.id.saldo_cartera);
        waitFor(() -> wallet.getText().toString().equals("$180"));

        String[] qr = new String(Base64.decode(saldo.buildQrPayload(), Base64.DEFAULT)).trim().split("#");
        assertEquals("5512345678#12#12", qr[0] + "#" + qr[1] + "#" + qr[2]);
        assertEquals(AppUtils.md5Hex(qr[0] + "#" + qr[1] + "#" + qr[2] + "#" + qr[3] + "YOUR_QR_SALT").substring(0, 5), qr[4]);

        ImageView image = saldo.findViewById(R.id.imageQR);
        Drawable first = image.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        Drawable refreshed = image.getDrawable();
        assertNotEquals(first, refreshed);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(refreshed, image.getDrawable());
    }

    @Test
    public void newRecurrentGuestAndNoticesLoadThePagesTheGuestServiceGives() throws Exception {
        Activity recurrent = open(ActivityNewRecurrentesGeosekApp.class, "index", 0).get();
        assertTrue(loadedUrl(recurrent, R.id.webview).matches(".*/guest/recurrentes\\?ref=12&plaza=12&lang=(en|es)"));

        Activity notices = open(NotificationsListGeosekApp.class, "index", 0).get();
        assertTrue(loadedUrl(notices, R.id.webViewNotifications).matches(".*/guest/avisos\\?number=5512345678&admins=7,9&lang=(en|es)"));
    }

    @Test
    public void aResidentWithNoPlacesStillOpensTheNotices() {
        ActiveUserStore.saveActiveUser(ctx, new Gson().fromJson("{\"name\":\"Ana López\",\"number\":\"5512345678\",\"places\":[]}", UserGeosekApp.class));
        Activity notices = Robolectric.buildActivity(NotificationsListGeosekApp.class).setup().get();
        assertTrue(loadedUrl(notices, R.id.webViewNotifications).matches(".*/guest/avisos\\?number=5512345678&admins=&lang=(en|es)"));
    }

    @Test
    public void profileShowsTheActiveUser() {
        Activity perfil = Robolectric.buildActivity(PerfilGeosekApp.class).setup().get();
        assertEquals("Ana López", ((TextView) perfil.findViewById(R.id.login_edittext_username)).getText().toString());
        assertEquals("5512345678", ((TextView) perfil.findViewById(R.id.login_edittext_tel)).getText().toString());
        assertEquals("ana@example.com", ((TextView) perfil.findViewById(R.id.login_edittext_email)).getText().toString());
    }

    @Test
    public void anOpenAlertTakesCommentsAndOnceCancelledReadsAsClosed() throws Exception {
        PrefKey.ALERTAS_OPEN.writeString(ctx, "77");
        AlertaActivityGeosekApp alert = open(AlertaActivityGeosekApp.class, "index", 0).get();
        assertEquals(ctx.getString(R.string.alert_sent_label) + " / " + ctx.getString(R.string.alert_sent_message_label), dialogShown());
        assertEquals(View.VISIBLE, alert.findViewById(R.id.button911).getVisibility());
        press(DialogInterface.BUTTON_POSITIVE);

        ((EditText) alert.findViewById(R.id.commentsTXT)).setText("Hay humo en el pasillo");
        alert.findViewById(R.id.button_enviar).performClick();
        assertEquals(ctx.getString(R.string.comment_sent_label) + " / " + ctx.getString(R.string.message_sent_successfully_label), dialogShown());
        assertEquals("", ((EditText) alert.findViewById(R.id.commentsTXT)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);

        alert.findViewById(R.id.button_cancelar).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(alert::isFinishing);
        assertEquals("", PrefKey.ALERTAS_OPEN.readString(ctx));
        assertSame("no \"closed\" dialog over the closing screen", confirm, ShadowDialog.getLatestDialog());

        PrefKey.ALERTAS_OPEN.writeString(ctx, "77");
        AlertaActivityGeosekApp again = open(AlertaActivityGeosekApp.class, "index", 0).get();
        assertEquals(ctx.getString(R.string.alert_closed) + " / " + ctx.getString(R.string.alert_closed_by_admin_label), dialogShown());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aRecurringGuestIsBlockedAndUnblockedFromItsRow() throws Exception {
        AutorizadosGeosekApp place = open(AutorizadosGeosekApp.class, "index", 0).get();
        place.findViewById(R.id.button_recurrent_list).performClick();
        Activity list = Robolectric.buildActivity(AutorizadosListGeosekApp.class, shadowOf(place).getNextStartedActivity()).setup().get();
        waitFor(() -> rowCount(list) == 1);
        TextView name = row(list, 0).findViewById(R.id.guestName);
        assertEquals("Rosa Pérez", name.getText().toString());
        assertEquals("the schedule shows", View.VISIBLE, row(list, 0).findViewById(R.id.temporaryText).getVisibility());

        row(list, 0).findViewById(R.id.container).performClick();
        assertEquals(ctx.getString(R.string.block_label) + " / " + ctx.getString(R.string.block_guest_label), dialogShown());
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.guestName)).getText().toString().equals("Rosa Pérez (Bloqueado)"));

        row(list, 0).findViewById(R.id.container).performClick();
        assertEquals(ctx.getString(R.string.unblock_label) + " / " + ctx.getString(R.string.unblock_guest_label), dialogShown());
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.guestName)).getText().toString().equals("Rosa Pérez"));
    }

    @Test
    public void anInvitedNumberIsListedAndSharedByWhatsappAndAnEmptyOneIsRefused() throws Exception {
        GuestsGeosekApp guests = open(GuestsGeosekApp.class, "index", 0).get();
        waitFor(() -> rowCount(guests) >= 1);
        int before = rowCount(guests);

        guests.findViewById(R.id.button_invite).performClick();
        assertEquals(ctx.getString(R.string.error_label) + " / " + ctx.getString(R.string.error_message_invalid_phoneNumber), dialogShown());
        press(DialogInterface.BUTTON_POSITIVE);

        ((EditText) guests.findViewById(R.id.guestPhone)).setText("55 1234 0000");
        guests.findViewById(R.id.button_invite).performClick();
        waitFor(() -> rowCount(guests) == before + 1);
        Intent share = shadowOf(guests).getNextStartedActivity();
        assertTrue(share.getDataString(), share.getDataString().startsWith("whatsapp://send?text=")
                && share.getDataString().endsWith("&phone=525512340000"));
    }

    private String visitStatus(int id) {
        for (Object row : PrefKey.VISITANTES.readUserList(ctx)) {
            LinkedTreeMap<?, ?> map = (LinkedTreeMap<?, ?>) row;
            if (AppUtils.asInt(map.get("id")) == id) return (String) map.get("status");
        }
        return null;
    }

    @Test
    public void pendingVisitIsAuthorizedFromItsDetailAndTheListReloads() throws Exception {
        VisitantesActivityGeosekApp list = Robolectric.buildActivity(VisitantesActivityGeosekApp.class).setup().get();
        waitFor(() -> visitStatus(501) != null && rowCount(list) == 3);
        assertEquals("0", visitStatus(501));

        row(list, 0).findViewById(R.id.container).performClick();
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(44, next.requestCode);

        AutDetailsGeosekApp detail = Robolectric.buildActivity(AutDetailsGeosekApp.class, next.intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_authorize).getVisibility());
        detail.findViewById(R.id.button_authorize).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(list).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "1".equals(visitStatus(501)));
    }
}
