package com.fenrilio.app.ui;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.FenrilioApplication;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.ui.home.lodging.PayLodgingActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.valet.ValetActivity;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentV2;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.valet.ValetOperation;
import com.fenrilio.shared.model.valet.ValetParams;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.format.Formats;

/** Lodging charge (from a scanned lodging code) and valet payment (from the status tab's valet operation). */
@RunWith(RobolectricTestRunner.class)
public class LodgingValetTest {

    @Test
    public void lodgingShowsTheFirstProductAndIsPaidWithASavedCard() throws Exception {
        Session session = signUp();
        saveCard();
        PayLodgingActivity screen = openLodging();
        waitForText(screen, "Habitación 12");
        assertNotNull(findText(screen.getWindow().getDecorView(), "febrero"));
        assertNotNull(findText(screen.getWindow().getDecorView(), "$4,060.00"));

        screen.findViewById(R.id.fragment_pay_lodging_clPaymentSelector).performClick();
        pickRow(screen, "PaymentMethodDialog", 0, 1);
        waitForText(screen, "4242");
        screen.findViewById(R.id.fragment_pay_lodging_btnNext).performClick();
        clickIn(screen, "BottomSheetConfirmPayment", R.id.layout_confirm_payment_btnDialogConfirm);

        ok(shownDialog());
        assertTrue(waitFor(screen::isFinishing));
        PaymentV2 charge = client().getPaymentsV2(null).blockingFirst().data().get(0);
        assertEquals("Hospedaje HOTEL-7", charge.description());
        assertEquals(-4060.0, charge.amount(), 0.001);
    }

    @Test
    public void aLodgingConfirmationRebuiltWithTheScreenCloses() throws Exception {
        signUp();
        saveCard();
        ActivityController<PayLodgingActivity> controller = Robolectric.buildActivity(PayLodgingActivity.class, lodgingIntent()).setup();
        PayLodgingActivity screen = controller.get();
        screen.findViewById(R.id.fragment_pay_lodging_clPaymentSelector).performClick();
        pickRow(screen, "PaymentMethodDialog", 0, 1);
        waitForText(screen, "4242");
        screen.findViewById(R.id.fragment_pay_lodging_btnNext).performClick();
        assertTrue(waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("BottomSheetConfirmPayment") != null));

        PayLodgingActivity turned = controller.recreate().get();
        settle();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("BottomSheetConfirmPayment"));
        waitForText(turned, "Habitación 12");
    }

    @Test
    public void lodgingWithoutCardsOffersToAddOneAndAnExpiredSessionLeadsToLogin() throws Exception {
        signUp();
        PayLodgingActivity screen = openLodging();
        screen.findViewById(R.id.fragment_pay_lodging_clPaymentSelector).performClick();
        pickRow(screen, "PaymentMethodDialog", 0, 1);
        assertEquals(CardsActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        Intent scanned = lodgingIntent();
        client().getPreferences().putValueNow("session_token", "expired");
        PayLodgingActivity again = launch(PayLodgingActivity.class, scanned);
        ok(shownDialog());
        assertEquals(LoginWithPhoneActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void valetShowsTheTicketAndIsPaidFromTheWallet() throws Exception {
        signUp();
        ValetOperation operation = valetOperation("VT-1302");
        ValetParams ticket = client().getValetParams("VT-1302").blockingFirst();
        BigDecimal funds = ticket.total().add(new BigDecimal("50"));
        client().rechargeWallet(saveCard(), "dev-1", funds).blockingFirst();
        ValetActivity screen = launch(ValetActivity.class, new Intent(context(), ValetActivity.class).putExtra("valet", operation));
        waitForText(screen, "Valet Plaza Norte");
        LocalDateTime checkIn = new LocalDateTime(ticket.checkInDate());
        assertNotNull(findText(screen.getWindow().getDecorView(), checkIn.toString("yyyy-MM-dd")));
        assertNotNull(findText(screen.getWindow().getDecorView(), checkIn.toString("HH:mm:ss")));
        waitForText(screen, Formats.formatCurrency(ticket.total()));

        screen.findViewById(R.id.fragment_valet_payment_clPaymentSelector).performClick();
        pickRow(screen, "PaymentMethodDialog", 0, 2);
        screen.findViewById(R.id.fragment_valet_payment_btnNext).performClick();
        clickIn(screen, "BottomSheetConfirmPayment", R.id.layout_confirm_payment_btnDialogConfirm);

        ok(shownDialog());
        assertTrue(waitFor(screen::isFinishing));
        assertEquals(0, new BigDecimal("50").compareTo(client().getWallet().blockingFirst().funds()));

        // the paid ticket can't be loaded again: the error shows and the loading view goes away
        ShadowDialog.reset();
        ValetActivity paid = launch(ValetActivity.class, new Intent(context(), ValetActivity.class).putExtra("valet", operation));
        assertTrue(shownDialog().isShowing());
        assertNotNull(findText(shownDialog().getWindow().getDecorView(), "already paid"));
        assertFalse(paid.findViewById(R.id.activity_valet_progress).isShown());
    }

    @Test
    public void valetWithoutCardsOffersTheWalletOnlyAndShowsAPaymentError() throws Exception {
        signUp();
        ValetActivity screen = launch(ValetActivity.class,
                new Intent(context(), ValetActivity.class).putExtra("valet", valetOperation("VT-1303")));
        waitForText(screen, "Valet Plaza Norte");
        screen.findViewById(R.id.fragment_valet_payment_clPaymentSelector).performClick();
        pickRow(screen, "PaymentMethodDialog", 0, 1);
        screen.findViewById(R.id.fragment_valet_payment_btnNext).performClick();
        clickIn(screen, "BottomSheetConfirmPayment", R.id.layout_confirm_payment_btnDialogConfirm);

        assertNotNull(findText(shownDialog().getWindow().getDecorView(), "Insufficient funds"));
        assertFalse(screen.findViewById(R.id.activity_valet_progress).isShown());
        assertTrue(screen.findViewById(R.id.activity_valet_fragment_container).isShown());
    }

    /** The lodging screen as the QR scan opens it: the code read through the backend, with its products. */
    private static PayLodgingActivity openLodging() {
        return launch(PayLodgingActivity.class, lodgingIntent());
    }

    private static Intent lodgingIntent() {
        return new Intent(context(), PayLodgingActivity.class).putExtra("smartQrCode", client().getSmartQrCode("HOTEL-7", null).blockingFirst());
    }

    /** The valet operation the status tab shows after the ticket's QR is read. */
    private static ValetOperation valetOperation(String ticket) {
        client().getSmartQrCode(ticket, null).blockingFirst();
        return client().getOperation().blockingFirst().valet();
    }

    /** A card as ApiClient.addCard posts it, with a token of the Openpay stand-in. */
    private static CardV2 saveCard() {
        String card = "{\"holder\":\"Ana López\",\"last4\":\"4242\",\"brand\":\"visa\",\"deviceSessionId\":\"dev-1\","
                + "\"tokens\":[{\"token\":\"tok0123456789abcdef0123\",\"gateway\":\"openpay\"}]}";
        return FenrilioApplication.from(context()).getComponent().fenrilioService()
                .createCard(RequestBody.create(MediaType.parse("application/json"), card)).blockingFirst();
    }

    /** Waits for the sheet with the tag to list the rows, and taps the one at the position. */
    private static void pickRow(FragmentActivity screen, String tag, int position, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(tag + " lists " + rows, waitFor(() -> {
            DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            list[0] = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.layout_payment_method_picker_recycler_view);
            return list[0] != null && list[0].getAdapter().getItemCount() == rows && list[0].getChildCount() > position;
        }));
        list[0].getChildAt(position).performClick();
        settle();
    }

    private static void clickIn(FragmentActivity screen, String tag, int id) {
        View[] view = new View[1];
        assertTrue(tag, waitFor(() -> {
            DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            return sheet != null && sheet.getView() != null && (view[0] = sheet.getView().findViewById(id)) != null;
        }));
        view[0].performClick();
        settle();
    }

    private static void ok(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        settle();
    }
}
