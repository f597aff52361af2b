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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrilio.app.PushMessagingService;
import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import app.core.ActiveUserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void homesGeosekItemSignsTheUserInAndTheMenuOpensItsScreens() throws Exception {
        signedIn("5512345678");
        HomeActivity home = launch(HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.activity_home_bottom_bar)).setSelectedItemId(R.id.geosek);
        LoginGeosekApp login = launch(LoginGeosekApp.class, nextStarted(home, LoginGeosekApp.class));
        waitForText(login, "Ana López");
        assertEquals("Torre Norte", ActiveUserStore.getActiveUser(context()).getPlaces().get(1).getName());

        login.findViewById(R.id.menu_balance).performClick();
        Intent places = nextStarted(login);
        assertEquals(PlacesGeosekApp.class.getName(), places.getComponent().getClassName());
        assertEquals(PlacesGeosekApp.TYPE_BALANCE, places.getIntExtra("fromto", 0));
    }

    @Test
    public void aPushWithTheVisitorsLinkOpensThemOnceSignedIn() throws Exception {
        signedIn("5512345678");
        Robolectric.setupService(PushMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("fenrilio@fcm.googleapis.com").addData("action", "1").build());
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        HomeActivity home = launch(HomeActivity.class, open);
        Intent next = nextStarted(home, LoginGeosekApp.class);
        assertTrue(next.getBooleanExtra("to_visitors", false));
        assertNull("one sign-in per push", shadowOf(home).getNextStartedActivity());
        LoginGeosekApp login = launch(LoginGeosekApp.class, next);
        assertEquals(VisitantesActivityGeosekApp.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aNumberTheGuestServiceDoesNotKnowIsToldAndNoUserIsStored() throws Exception {
        signedIn("5500000000");
        LoginGeosekApp login = launch(LoginGeosekApp.class);
        assertEquals("El número no está registrado en GeoSek",
                ((MaterialDialog) shownDialog()).getContentView().getText().toString());
        assertNull(ActiveUserStore.getActiveUser(context()));
    }
}
