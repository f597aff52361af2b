package com.fenrilio.app.ui.login;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.register.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Phone login: LoginWithPhoneActivity asks the stand-in for a code, ConfirmCodeActivity sends it back. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Before
    public void start() throws Exception {
        backend();
    }

    /** Types the phone on the login screen, accepts both documents and presses SMS (0) or WhatsApp (1). */
    public static LoginWithPhoneActivity enterPhone(String areaCode, String phone, int channel) {
        LoginWithPhoneActivity login = launch(LoginWithPhoneActivity.class);
        ((CountryCodePicker) login.findViewById(R.id.login_by_phone_picker_country)).setCountryForPhoneCode(Integer.parseInt(areaCode));
        ((EditText) login.findViewById(R.id.login_by_phone_edit_text_number)).setText(phone);
        login.findViewById(R.id.checkbox_privacy).performClick();
        login.findViewById(R.id.checkbox_terms).performClick();
        login.findViewById(channel == 1 ? R.id.login_by_phone_button_whatsapp : R.id.login_by_phone_button_send).performClick();
        return login;
    }

    @Test
    public void aKnownPhoneLogsInByWhatsAppCodeAndOpensHome() throws Exception {
        Intent[] next = new Intent[1];
        String code = codeFromLog(() -> next[0] = nextStarted(enterPhone("52", "5512345678", 1)));
        assertEquals(ConfirmCodeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("use_whatsapp", false));

        ConfirmCodeActivity confirm = launch(ConfirmCodeActivity.class, next[0]);
        assertNotNull(findText(confirm.getWindow().getDecorView(), "+52 5512345678"));
        ((EditText) confirm.findViewById(R.id.validate_code_et_verify_code)).setText(code);
        confirm.findViewById(R.id.validate_code_btn_send_code).performClick();

        assertEquals(HomeActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
        String token = client().getPreferences().getValue("session_token", String.class);
        assertEquals(token, client().getSession().blockingFirst().token());
    }

    @Test
    public void aShortPhoneAWrongCodeAndAnUnknownPhone() throws Exception {
        LoginWithPhoneActivity login = enterPhone("52", "5512345", 0);
        settle();
        assertEquals(login.getString(R.string.error_message_invalid_phoneNumber),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.login_by_phone_text_input)).getError()));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        Intent confirmIntent = nextStarted(enterPhone("52", "5512345678", 0));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("use_whatsapp", true));
        ConfirmCodeActivity confirm = launch(ConfirmCodeActivity.class, confirmIntent);
        ((EditText) confirm.findViewById(R.id.validate_code_et_verify_code)).setText("00000x");
        confirm.findViewById(R.id.validate_code_btn_send_code).performClick();
        dialogShows("Invalid code");
        assertNull(Shadows.shadowOf(confirm).getNextStartedActivity());

        Intent signUp = nextStarted(enterPhone("52", "5598765432", 1));
        assertEquals(RegisterActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("52", signUp.getStringExtra("areaCode"));
        assertEquals("5598765432", signUp.getStringExtra("phone"));
        assertTrue(signUp.getBooleanExtra("useWhatsapp", false));
    }
}
