package com.fenrilio.app.activities_geosekapp;

import static com.fenrilio.app.AppTestSupport.client;
import static com.fenrilio.app.AppTestSupport.context;
import static com.fenrilio.app.AppTestSupport.launch;
import static com.fenrilio.app.AppTestSupport.nextStarted;
import static com.fenrilio.app.AppTestSupport.shownDialog;
import static com.fenrilio.app.AppTestSupport.signIn;
import static com.fenrilio.app.AppTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.fenrilio.app.R;

import app.core.ActiveUserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entry of the GeoSek guest screens: Home's geosek item and the push links, signing in to the guest service. */
@RunWith(RobolectricTestRunner.class)
public class LoginGeosekAppTest {

    private static void signedIn(String phone) throws Exception {
        signIn("52", "5512345678");
        // as ConfirmCodePresenter stores it on login
        client().getPreferences().putValueNow("session_phone", phone);
    }

    @Test
    public void signsTheSessionUserInAndTheMenuOpensItsScreens() throws Exception {
        signedIn("5512345678");
        // as Home's geosek item opens it
        LoginGeosekApp login = launch(LoginGeosekApp.class);
        waitForText(login, "Ana López");
        assertEquals("Torre Norte", ActiveUserStore.getActiveUser(context()).getPlaces().get(1).getName());

        login.findViewById(R.id.menu_balance).performClick();
        Intent places = nextStarted(login);
        assertEquals(PlacesGeosekApp.class.getName(), places.getComponent().getClassName());
        assertEquals(PlacesGeosekApp.TYPE_BALANCE, places.getIntExtra("fromto", 0));
    }

    @Test
    public void thePushLinkToVisitorsOpensThemOnceSignedIn() throws Exception {
        signedIn("5512345678");
        // as HomeActivity.handleDeepLink opens it for a push with action "1"
        LoginGeosekApp login = launch(LoginGeosekApp.class, new Intent(context(), LoginGeosekApp.class)
                .putExtra("to_notifications", false).putExtra("to_visitors", true));
        assertEquals(VisitantesActivityGeosekApp.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aNumberTheGuestServiceDoesNotKnowIsToldAndNoUserIsStored() throws Exception {
        signedIn("5500000000");
        LoginGeosekApp login = launch(LoginGeosekApp.class);
        assertEquals("El número no está registrado en GeoSek",
                ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(ActiveUserStore.getActiveUser(context()));
    }
}
