package com.fenrilio.app.ui.register;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenrilio.app.R;
import com.fenrilio.app.data.PhoneNumberVerifier;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.login.PhoneLoginTest;
import com.fenrilio.app.util.view.ConfirmDialog;
import com.fenrilio.shared.model.shared.Session;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Sign-up: an unknown phone at login goes through RegisterActivity's steps to a verified user and Home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void start() throws Exception {
        backend();
    }

    private static RegisterActivity openSignUp(String phone) {
        Intent intent = nextStarted(PhoneLoginTest.enterPhone("52", phone, 1));
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return launch(RegisterActivity.class, intent);
    }

    /** Step 1: the data form; its submit asks the stand-in to create the user, which logs the code; step 3 shows. */
    private static String submitData(RegisterActivity register, String email) throws Exception {
        ((EditText) register.findViewById(R.id.fragment_register_email)).setText(email);
        ((EditText) register.findViewById(R.id.fragment_register_name)).setText("Luis");
        ((EditText) register.findViewById(R.id.fragment_register_last_name)).setText("Pérez");
        return codeFromLog(() -> {
            register.findViewById(R.id.fragment_register_buttonRegister).performClick();
            return waitFor(() -> register.findViewById(R.id.validate_code_et_verify_code) != null);
        });
    }

    private static void verify(RegisterActivity register, String code) {
        ((EditText) register.findViewById(R.id.validate_code_et_verify_code)).setText(code);
        register.findViewById(R.id.validate_code_btn_send_code).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(register).getComponent().getClassName());
    }

    @Test
    public void anUnknownPhoneSignsUpVerifiesItsCodeAndOpensHome() throws Exception {
        RegisterActivity register = openSignUp("5587654321");
        verify(register, submitData(register, "Luis.Signup@Example.com"));

        Session session = client().getSession().blockingFirst();
        assertEquals("luis.signup@example.com", session.user().username());
        assertEquals("5587654321", session.user().profile().phoneNumber());
        assertEquals(session.token(), client().getPreferences().getValue("session_token", String.class));
    }

    /** Step 1 is sent, then the device turns; on the phone step the phone is typed and sent, which asks to confirm it. */
    private static RegisterActivity sendPhoneAfterATurn(ActivityController<RegisterActivity> controller, String email, String phone) throws Exception {
        submitData(controller.get(), email);
        // turning the device recreates the screen on the stored step 2: the phone step
        RegisterActivity register = controller.recreate().get();
        settle();
        ((EditText) register.findViewById(R.id.fragment_phone_phone_number)).setText(phone);
        register.findViewById(R.id.fragment_phone_buttonSend).performClick();
        return register;
    }

    @Test
    public void aPhoneTypedOnThePhoneStepIsTheOneSignedUpAndVerified() throws Exception {
        Intent intent = nextStarted(PhoneLoginTest.enterPhone("52", "5522223333", 1));
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        RegisterActivity register = sendPhoneAfterATurn(controller, "eva.turn@example.com", "5544907799");
        String log = logOf(() -> {
            ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return waitFor(() -> register.findViewById(R.id.validate_code_et_verify_code) != null);
        });
        Matcher code = Pattern.compile("one-time code for \\+525544907799 by \\S+: (\\d+)").matcher(log);
        assertTrue(log, code.find());
        verify(register, code.group(1));
        assertEquals("5544907799", client().getSession().blockingFirst().user().profile().phoneNumber());
    }

    /** The SMS Retriever's broadcast hands the message's five-digit code to the receiver's listener. */
    @Test
    public void theSmsReceiverGivesItsListenerTheCode() {
        String[] received = new String[1];
        PhoneNumberVerifier verifier = new PhoneNumberVerifier(new PhoneNumberVerifier.SmsCodeListener() {
            public void onCodeReceived(String code) { received[0] = code; }
            public void onTimeout() { }
            public void onCancelled() { }
        });
        verifier.onReceive(RuntimeEnvironment.getApplication(), new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Tu código es 48213"));
        assertEquals("48213", received[0]);
    }

    @Test
    public void theCodeStepStillShowsThePhoneAfterAnotherTurn() throws Exception {
        Intent intent = nextStarted(PhoneLoginTest.enterPhone("52", "5566667777", 1));
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        sendPhoneAfterATurn(controller, "ivo.turn@example.com", "5544908800");
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> controller.get().findViewById(R.id.validate_code_phone_txt) != null));
        // step 3 is stored now, so the turn brings back the same code step
        RegisterActivity register = controller.recreate().get();
        settle();
        assertEquals("52 5544908800", ((TextView) register.findViewById(R.id.validate_code_phone_txt)).getText().toString());
    }

    @Test
    public void okOnThePhoneConfirmationClosesItAfterATurn() throws Exception {
        Intent intent = nextStarted(PhoneLoginTest.enterPhone("52", "5577778888", 1));
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        sendPhoneAfterATurn(controller, "rita.turn@example.com", "5544909911");
        shownDialog();
        // the turn brings back the confirmation, without the phone step as its listener
        RegisterActivity register = controller.recreate().get();
        settle();
        AlertDialog dialog = (AlertDialog) ((ConfirmDialog) register.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.TAG)).getDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resendAfterTheCountdownAsksForANewCodeAndUpFromTheFormLeavesTheFlow() throws Exception {
        RegisterActivity register = openSignUp("5511112222");
        String first = submitData(register, "ana.b@example.com");
        View resend = register.findViewById(R.id.retry_code_enable_txt);
        assertFalse(resend.isShown());
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(resend.isShown());
        resend.performClick();
        settle();
        // back on the data form, filled from what was stored
        assertEquals("ana.b@example.com", ((EditText) register.findViewById(R.id.fragment_register_email)).getText().toString());
        String second = submitData(register, "ana.b@example.com");
        assertNotEquals(first, second);
        verify(register, second);

        RegisterActivity again = openSignUp("5533334444");
        assertTrue(client().getPreferences().hasKey("sign_up_step"));
        // Up from the first step drops the whole draft (NavUtils then leaves for the parent, login)
        Shadows.shadowOf(again).clickMenuItem(android.R.id.home);
        assertFalse(client().getPreferences().hasKey("sign_up_step"));
        assertFalse(client().getPreferences().hasKey("sign_up_phone"));
    }
}
