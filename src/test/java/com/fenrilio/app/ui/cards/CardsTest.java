package com.fenrilio.app.ui.cards;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.cards.detail.CardDetailActivity;
import com.fenrilio.app.ui.cards.detail.PaypalBillingAgreement;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cards: the list from the server, the add-card form, a card's detail and delete, and the PayPal pages. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /** Opens the add-card sheet of the cards screen, types a card and submits it. */
    public static View typeCard(CardsActivity cards, String number) {
        cards.findViewById(R.id.activity_cards_add_card_button).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("BottomSheetAddDialog");
        View form = sheet.getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.activity_add_card_edit_text_card_number)).setText(number);
        ((EditText) form.findViewById(R.id.activity_add_card_edit_text_expires)).setText("1239");
        ((EditText) form.findViewById(R.id.activity_add_card_edit_text_cvv)).setText("123");
        ((EditText) form.findViewById(R.id.activity_add_card_edit_text_name)).setText("Ana Perez");
        ((EditText) form.findViewById(R.id.activity_add_card_edit_text_address)).setText("Reforma 1");
        ((EditText) form.findViewById(R.id.activity_add_card_edit_text_postal_code)).setText("06600");
        form.findViewById(R.id.button_pay).performClick();
        settle();
        return form;
    }

    @Test
    public void aCardTypedInTheFormIsTokenizedStoredListedAndDeletedFromItsDetail() throws Exception {
        signUp();
        CardsActivity cards = launch(CardsActivity.class);
        typeCard(cards, "4242424242424242");
        waitForText(cards, "4242");
        assertEquals("4242", client().getPaymentMethods().blockingFirst().cards().get(0).last4());

        RecyclerView list = cards.findViewById(R.id.activity_cards_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = nextStarted(cards);
        CardDetailActivity detail = launch(CardDetailActivity.class, detailIntent);
        detail.findViewById(R.id.activity_card_detail_delete).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals(13274384, shadowOf(detail).getResultCode());
        assertTrue(client().getPaymentMethods().blockingFirst().cards().isEmpty());

        shadowOf(cards).receiveResult(detailIntent, 13274384, null);
        waitForText(cards, cards.getString(R.string.message_card_deleted));
    }

    @Test
    public void aBadNumberIsRefusedInTheForm() throws Exception {
        signUp();
        CardsActivity cards = launch(CardsActivity.class);
        View form = typeCard(cards, "4242424242424241");
        assertEquals(cards.getString(R.string.error_message_card_number),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.activity_add_card_layout_number)).getError()));
        assertTrue(client().getPaymentMethods().blockingFirst().cards().isEmpty());
    }

    @Test
    public void payPalIsLinkedThroughItsPageListedAndUnlinkedFromItsDetail() throws Exception {
        signUp();
        CardsActivity cards = launch(CardsActivity.class);
        cards.findViewById(R.id.activity_cards_add_card_button_paypal_token).performClick();
        Intent page = nextStarted(cards);
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches("http://127\\.0\\.0\\.1:\\d+/paypal/done\\?token=.+&app=android"));

        PaypalAddCardActivity paypal = launch(PaypalAddCardActivity.class, page);
        assertEquals(page.getStringExtra("url"), shadowOf(paypal.webView).getLastLoadedUrl());
        PaypalAddCardActivity.PaypalJsBridge bridge = (PaypalAddCardActivity.PaypalJsBridge) shadowOf(paypal.webView).getJavascriptInterface("androidBridge");
        Thread page2 = new Thread(() -> bridge.closeAfterCreateCard("success"));
        page2.start();
        page2.join();
        dialogShows(paypal.getString(R.string.success_card_added_paypal));

        CardsActivity again = launch(CardsActivity.class);
        waitForText(again, "Nuevo");
        RecyclerView users = again.findViewById(R.id.activity_paypal_recycler_view);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        CardDetailActivity detail = launch(CardDetailActivity.class, nextStarted(again));
        detail.findViewById(R.id.activity_card_detail_delete).performClick();
        dialogShows(detail.getString(R.string.simple_message_success));
        assertTrue(client().getPaymentMethods().blockingFirst().paypal().isEmpty());
    }

    @Test
    public void theBillingAgreementPageOpensAndReportsItsErrorOnTheMainThread() throws Exception {
        signIn("52", "5512345678");
        CardsActivity cards = launch(CardsActivity.class);
        cards.findViewById(R.id.activity_cards_add_card_button_paypal).performClick();
        Intent page = nextStarted(cards);
        assertTrue(cards.isFinishing());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches("http://127\\.0\\.0\\.1:\\d+/paypal/approve\\?token=BA-.+&app=android"));

        PaypalBillingAgreement agreement = launch(PaypalBillingAgreement.class, page);
        WebView web = agreement.webView;
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        PaypalBillingAgreement.JavascriptBridge bridge = (PaypalBillingAgreement.JavascriptBridge) shadowOf(web).getJavascriptInterface("androidBridge");
        Thread js = new Thread(() -> bridge.closeAfterPayment("El acuerdo fue rechazado"));
        js.start();
        js.join();
        dialogShows("El acuerdo fue rechazado");
    }
}
