package com.fenrilio.app.ui.payments;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.util.view.PaymentReceiptDialog;
import com.fenrilio.shared.model.shared.PaypalUser;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        list.scrollToPosition(21);
        settle();
        list.findViewHolderForAdapterPosition(21).itemView.performClick(); // the parking lot, oldest
        settle();
        assertNotNull(findText(receipt(payments), "Estacionamiento Reforma"));
    }

    private static View receipt(PaymentsActivity payments) {
        PaymentReceiptDialog dialog = (PaymentReceiptDialog) payments.getSupportFragmentManager().findFragmentByTag(PaymentReceiptDialog.TAG);
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void anEmptyHistoryShowsItsMessage() throws Exception {
        signUp();
        PaymentsActivity payments = launch(PaymentsActivity.class);
        dialogShows(payments.getString(R.string.message_no_payments_found));
    }
}
