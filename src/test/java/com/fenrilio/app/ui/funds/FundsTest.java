package com.fenrilio.app.ui.funds;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.util.view.ConfirmationBottomSheet;
import com.fenrilio.app.util.view.CurrencyEditText;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.google.android.material.textfield.TextInputLayout;
import com.robinhood.ticker.TickerView;
import com.stripe.android.view.CardInputWidget;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.format.Formats;

/** Wallet top-up: the balance screen, the product picker, its amount limits and each way to pay. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    /** Opens the top-up form from the balance screen and picks the product with this description. */
    private static void pick(FundsActivity funds, String product) {
        funds.findViewById(R.id.fragment_funds_button).performClick();
        settle();
        RecyclerView products = funds.findViewById(R.id.activity_wallet_products_recycler_view);
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            products.scrollToPosition(i);
            settle();
            View item = products.findViewHolderForAdapterPosition(i).itemView;
            if (findText(item, product) != null) item.performClick();
        }
        settle();
    }

    private static void choose(FundsActivity funds, String pickerTag, int position) {
        DialogFragment picker = (DialogFragment) funds.getSupportFragmentManager().findFragmentByTag(pickerTag);
        RecyclerView methods = picker.getDialog().findViewById(R.id.layout_payment_method_picker_recycler_view);
        methods.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static void confirm(FundsActivity funds) {
        DialogFragment sheet = (DialogFragment) funds.getSupportFragmentManager().findFragmentByTag(ConfirmationBottomSheet.class.getSimpleName());
        sheet.getDialog().findViewById(R.id.layout_confirm_payment_btnDialogConfirm).performClick();
        settle();
    }

    private static BigDecimal balance() {
        return client().getWallet().blockingFirst().funds();
    }

    /** The method's button, the first entry of its dialog, Pagar: the server's balance then reaches the amount. */
    private static void payWithFirstMethod(FundsActivity funds, int button, String dialog, int balanceAfter) {
        funds.findViewById(button).performClick();
        settle();
        choose(funds, dialog, 0);
        confirm(funds);
        assertTrue(waitFor(() -> balance().compareTo(new BigDecimal(balanceAfter)) == 0));
    }

    @Test
    public void aNewCardFromTheCardsScreenComesBackAndIsChargedThenASavedCardIsForAProductAndATypedAmount() throws Exception {
        signUp();
        FundsActivity funds = launch(FundsActivity.class);
        waitForText(funds, Formats.formatCurrency(BigDecimal.ZERO));
        pick(funds, "Saldo $100");
        assertFalse(funds.findViewById(R.id.fragment_add_funds_btn_card_stripe).isShown()); // Stripe and Yappy are for 507
        funds.findViewById(R.id.fragment_add_funds_btn_card).performClick();
        settle();
        choose(funds, "PaymentMethodDialog", 0); // no cards yet: the entry that adds one

        ShadowActivity.IntentForResult forResult = shadowOf(funds).getNextStartedActivityForResult();
        assertEquals(CardsActivity.class.getName(), forResult.intent.getComponent().getClassName());
        CardsActivity cards = launch(CardsActivity.class, forResult.intent);
        shadowOf(cards).setCallingActivity(funds.getComponentName());
        com.fenrilio.app.ui.cards.CardsTest.typeCard(cards, "5555555555554444");
        assertTrue(waitFor(cards::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        assertEquals("4444", shadowOf(cards).getResultIntent().<com.fenrilio.shared.model.shared.CardV2>getParcelableExtra("card").last4());

        shadowOf(funds).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        settle();
        DialogFragment sheet = (DialogFragment) funds.getSupportFragmentManager().findFragmentByTag(ConfirmationBottomSheet.class.getSimpleName());
        assertEquals(Formats.formatCurrency(new BigDecimal(100)), // the product's price, not its cents
                ((TickerView) sheet.getDialog().findViewById(R.id.layout_confirm_payment_txtConfirmTotalValue)).getText());
        confirm(funds);
        assertTrue(waitFor(() -> balance().compareTo(new BigDecimal(100)) == 0));

        pick(funds, "Saldo $200");
        payWithFirstMethod(funds, R.id.fragment_add_funds_btn_card, "PaymentMethodDialog", 300);

        pick(funds, "Otra Cantidad"); // a typed amount is in whole pesos
        CurrencyEditText amount = funds.findViewById(R.id.fragment_add_funds_edit_text_amount);
        amount.append("8");
        amount.append("5");
        assertEquals("$85", amount.getText().toString());
        payWithFirstMethod(funds, R.id.fragment_add_funds_btn_card, "PaymentMethodDialog", 385);
    }

    @Test
    public void anOxxoOrderShowsItsReceiptAndStaysOnTheBalanceScreenWhileValid() throws Exception {
        signUp();
        FundsActivity funds = launch(FundsActivity.class);
        pick(funds, "Saldo $200");
        funds.findViewById(R.id.fragment_add_funds_btn_oxxo).performClick();
        assertTrue(waitFor(() -> funds.getSupportFragmentManager().findFragmentByTag(oxxo.OxxoOrderFragment.TAG) != null));
        String reference = client().getPreferences().getValue("oxxo_pay_reference", String.class);
        waitForText(funds, reference);
        waitForText(funds, Formats.formatCurrency(new BigDecimal(200)));

        FundsActivity again = launch(FundsActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.fragment_funds_cv_reference).getVisibility());
        waitForText(again, reference);
    }

    @Test
    public void aTypedAmountIsHeldBetweenTheMinimumAndTheMaximumOf1000() throws Exception {
        signUp();
        FundsActivity funds = launch(FundsActivity.class);
        pick(funds, "Otra Cantidad");
        CurrencyEditText amount = funds.findViewById(R.id.fragment_add_funds_edit_text_amount);
        TextInputLayout layout = funds.findViewById(R.id.fragment_add_funds_text_layout);
        amount.setValue(1500L);
        funds.findViewById(R.id.fragment_add_funds_btn_oxxo).performClick();
        settle();
        assertEquals(funds.getString(R.string.error_max_amount, Formats.formatCurrency(new BigDecimal(1000))), String.valueOf(layout.getError()));
        amount.setValue(5L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2)); // past the double-click guard
        funds.findViewById(R.id.fragment_add_funds_btn_oxxo).performClick();
        settle();
        assertEquals(funds.getString(R.string.error_min_amount, Formats.formatCurrency(new BigDecimal(20))), String.valueOf(layout.getError()));
        assertNull(funds.getSupportFragmentManager().findFragmentByTag(oxxo.OxxoOrderFragment.TAG));
    }

    @Test
    public void payPalTopsUpTheBalance() throws Exception {
        signUp();
        client().getPaypalResponse("device-session").blockingFirst();
        FundsActivity funds = launch(FundsActivity.class);
        pick(funds, "Saldo $100");
        payWithFirstMethod(funds, R.id.paypalButton, "PaymentMethodDialogPaypal", 100);
    }

    /** A new user of area code 507 opens the top-up form and picks the product. */
    private static FundsActivity pickIn507(String product) throws Exception {
        signUp();
        client().getPreferences().putValueNow("", "507");
        FundsActivity funds = launch(FundsActivity.class);
        pick(funds, product);
        return funds;
    }

    @Test
    public void in507StripeEndsAsNotPaidAndYappyOpensItsOrder() throws Exception {
        FundsActivity funds = pickIn507("Saldo $100");
        assertEquals(View.VISIBLE, funds.findViewById(R.id.linear_Stripe).getVisibility());
        assertFalse(funds.findViewById(R.id.fragment_add_funds_btn_oxxo).isShown());

        funds.findViewById(R.id.fragment_add_funds_btn_card_Yappy).performClick();
        Intent yappy = nextStarted(funds);
        assertTrue(String.valueOf(yappy.getData()), String.valueOf(yappy.getData()).matches("http://127\\.0\\.0\\.1:\\d+/yappy/pay\\?order=YP-.+"));

        funds.findViewById(R.id.fragment_add_funds_btn_card_stripe).performClick();
        settle();
        DialogFragment pay = (DialogFragment) funds.getSupportFragmentManager().findFragmentByTag(PaymentConfirmDialog.class.getSimpleName());
        CardInputWidget card = pay.getDialog().findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2039);
        card.setCvcCode("123");
        card.getPostalCodeEditText$payments_core_release().setText("06600");
        pay.getDialog().findViewById(R.id.payButton).performClick();
        dialogShows(funds.getString(R.string.error_processing_payment_label));
        assertEquals(0, balance().signum());
    }

    /** A typed amount is checked and sent in cents, as a product's amount is: the stand-in makes the intent for 8500. */
    @Test
    public void in507StripeAsksForATypedAmountInCents() throws Exception {
        FundsActivity funds = pickIn507("Otra Cantidad");
        ((CurrencyEditText) funds.findViewById(R.id.fragment_add_funds_edit_text_amount)).setValue(85L);
        funds.findViewById(R.id.fragment_add_funds_btn_card_stripe).performClick();
        // the presenter logs the payment intent the stand-in answered with
        assertTrue(waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.matches("PaymentIntentFenrilio\\{.*, amount=8500}"))));
    }
}
