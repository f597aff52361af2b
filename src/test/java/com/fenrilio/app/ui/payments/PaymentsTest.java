package com.fenrilio.app.ui.payments;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.util.view.PaymentReceiptDialog;
import com.fenrilio.shared.model.shared.PaymentV2;
import com.fenrilio.shared.model.shared.PaymentV2Collection;
import com.fenrilio.shared.model.shared.PaypalUser;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Payment history: the server's payments paged as the list scrolls, a receipt per service, the empty history. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Test
    public void theHistoryPagesAsItScrollsAndShowsAReceiptPerService() throws Exception {
        signUp();
        client().getPaypalResponse("device-session").blockingFirst();
        PaypalUser paypal = client().getPaymentMethods().blockingFirst().paypal().get(0);
        client().getSmartQrCode("PL-100-IN", null).blockingFirst();
        client().getSmartQrCode("PL-100-IN", null).blockingFirst(); // leaves the lot: a parking-lot charge
        for (int i = 0; i < 20; i++) {
            offMain(() -> client().rechargeWalletWithPaypal(paypal, new BigDecimal(500000)).blockingFirst());
        }
        // enough for the valet after the server clock was moved on by other tests
        offMain(() -> client().payValet(client().getValetParams("VT-1001").blockingFirst()).blockingFirst());
        PaymentV2Collection newest = client().getPaymentsV2(null).blockingFirst();
        PaymentV2 valetPaid = newest.data().get(0), lotPaid = client().getPaymentsV2(newest.lastSeen()).blockingFirst().data().get(1);

        PaymentsActivity payments = launch(PaymentsActivity.class);
        RecyclerView list = payments.findViewById(R.id.activity_payments_recycler_view);
        assertTrue("rows: " + list.getAdapter().getItemCount(), waitFor(() -> list.getAdapter().getItemCount() == 20));
        list.scrollBy(0, 500); // the user scrolls down the first page
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 22));

        list.scrollToPosition(0);
        settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the valet, newest
        settle();
        View valet = receipt(payments);
        assertNotNull(findText(valet, "Valet Hotel Centro"));
        // the row and the receipt show the payment's local time, as does the valet's check-out beside it
        String paidAt = serverLocalTime(valetPaid.creationDate());
        assertEquals(paidAt, text(list.findViewHolderForAdapterPosition(0).itemView, R.id.list_item_payment_tv_payment_date));
        assertEquals(paidAt, text(valet, R.id.spot_payment_date_value) + " " + text(valet, R.id.spot_payment_time_value));
        assertEquals(serverLocalTime(valetPaid.detail().checkOutDate()), text(valet, R.id.l_text_view_end_vp_value));

        list.scrollToPosition(21);
        settle();
        list.findViewHolderForAdapterPosition(21).itemView.performClick(); // the parking lot, oldest
        settle();
        View lot = receipt(payments);
        assertNotNull(findText(lot, "Estacionamiento Reforma"));
        assertEquals(serverLocalTime(lotPaid.creationDate()), text(list.findViewHolderForAdapterPosition(21).itemView, R.id.list_item_payment_tv_payment_date));
        assertEquals(serverLocalTime(lotPaid.creationDate()), text(lot, R.id.spot_payment_date_value) + " " + text(lot, R.id.spot_payment_time_value));
        assertEquals(serverLocalTime(lotPaid.detail().checkInDate()), text(lot, R.id.l_text_view_start_ed_value));
        assertEquals(serverLocalTime(lotPaid.detail().checkOutDate()), text(lot, R.id.l_text_view_end_ed_value));
    }

    @Test
    public void aReceiptStillShowsItsPaymentAfterATurnOfTheDevice() throws Exception {
        signUp();
        client().getSmartQrCode("PL-100-IN", null).blockingFirst();
        client().getSmartQrCode("PL-100-IN", null).blockingFirst(); // leaves the lot: a parking-lot charge
        String reference = client().getPaymentsV2(null).blockingFirst().data().get(0).reference();

        ActivityController<PaymentsActivity> controller = Robolectric.buildActivity(PaymentsActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.activity_payments_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        PaymentsActivity payments = controller.recreate().get();
        settle();
        assertEquals(reference, text(receipt(payments), R.id.spot_payment_receipt_value));
    }

    private static View receipt(PaymentsActivity payments) {
        PaymentReceiptDialog dialog = (PaymentReceiptDialog) payments.getSupportFragmentManager().findFragmentByTag(PaymentReceiptDialog.TAG);
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void aServiceWithoutItsOwnLogoShowsThePlaceholderInARecycledRow() throws Exception {
        signUp();
        client().getPaypalResponse("device-session").blockingFirst();
        PaypalUser paypal = client().getPaymentMethods().blockingFirst().paypal().get(0);
        offMain(() -> client().rechargeWalletWithPaypal(paypal, new BigDecimal(500000)).blockingFirst());
        client().getSmartQrCode("TOLL-5", null).blockingFirst(); // a toll: no logo of its own
        for (int i = 0; i < 12; i++) {
            offMain(() -> client().rechargeWalletWithPaypal(paypal, new BigDecimal(500000)).blockingFirst());
        }

        PaymentsActivity payments = launch(PaymentsActivity.class);
        RecyclerView list = payments.findViewById(R.id.activity_payments_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 14));
        for (int i = 0; i < 30; i++) {
            list.scrollBy(0, 100); // the user scrolls down: rows that showed the wallet logo come back for the oldest ones
        }
        settle();
        View toll = list.findViewHolderForAdapterPosition(12).itemView;
        assertEquals("Peaje TOLL-5", text(toll, R.id.list_item_payment_tv_payment_receipt));
        assertTrue(((ImageView) toll.findViewById(R.id._list_item_payment_logo)).getDrawable() instanceof GradientDrawable);
    }

    @Test
    public void anEmptyHistoryShowsItsMessage() throws Exception {
        signUp();
        PaymentsActivity payments = launch(PaymentsActivity.class);
        dialogShows(payments.getString(R.string.message_no_payments_found));
    }
}
