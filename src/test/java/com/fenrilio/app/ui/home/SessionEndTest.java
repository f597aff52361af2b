package com.fenrilio.app.ui.home;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.shared.model.shared.Session;
import com.fenrilio.shared.model.shared.User;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** The ways a user ends a session from the profile menu: logout and account deletion (a 401: GeoSekActivityTest, AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    @Before
    public void start() throws Exception {
        backend();
    }

    private static HomeActivity profileTab() {
        HomeActivity home = launch(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.activity_home_bottom_bar)).setSelectedItemId(R.id.action_profile);
        settle();
        return home;
    }

    private static void ok(String text) {
        dialogShows(text);
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void logoutAfterItsConfirmationClearsTheSessionAndReturnsToLogin() throws Exception {
        signIn("52", "5512345678");
        HomeActivity home = profileTab();
        home.findViewById(R.id.fragment_options_btn_logout).performClick();
        ok(home.getString(R.string.label_logout_confirm));

        assertEquals(LoginWithPhoneActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(client().getPreferences().hasKey("session_token"));
    }

    @Test
    public void deletingTheAccountTakesTwoConfirmationsAndItsPhoneIsThenUnknown() throws Exception {
        // a user of its own, signed up through the backend as the sign-up screens do
        JSONObject form = new JSONObject().put("username", "del@example.com").put("firstName", "Del").put("lastName", "Eted")
                .put("phoneAreaCode", "52").put("phoneNumber", "5500001111").put("useWhatsapp", false).put("password", "x");
        User[] user = new User[1];
        String code = codeFromLog(() -> user[0] = client().registerUser(form).blockingFirst());
        Session session = client().updateSession(new JSONObject().put("userId", user[0].id()).put("activationCode", code)).blockingFirst();
        client().getPreferences().putValueNow("session_token", session.token());

        HomeActivity home = profileTab();
        home.findViewById(R.id.fragment_options_btn_delete_account).performClick();
        ok(home.getString(R.string.label_delete_confirm));
        ok(home.getString(R.string.label_delete_second_confirm));

        assertEquals(LoginWithPhoneActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(client().getPreferences().hasKey("session_token"));
        try {
            client().loginWithPhone(new JSONObject().put("areaCode", "52").put("phone", "5500001111").put("useWhatsapp", 0)).blockingFirst();
            throw new AssertionError("the deleted phone still logs in");
        } catch (HttpException e) {
            assertTrue(e.response().errorBody().string().contains("1007"));
        }
    }
}
