package com.fenrilio.app;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.app.activities_geosekapp.LoginGeosekApp;
import com.fenrilio.app.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Push messages as FCM hands them to the app's service, and the notification count on the QR tab. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {
    @Before
    public void signedIn() throws Exception {
        signIn("52", "5512345678");
    }

    @Test
    public void aNewTokenIsStoredAndHomeRegistersItWithTheServer() throws Exception {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));
        assertEquals("fcm-token-1", client().getPreferences().getValue("firebase_id", String.class));
        String log = logOf(() -> launch(HomeActivity.class));
        assertTrue(log, log.contains("PUT /v1/devices/fcm-token-1 -> 204"));
    }

    @Test
    public void aMessageBecomesANotificationWhoseTapOpensHomeOnItsAction() throws Exception {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
                .putExtra("from", "1234").putExtra("title", "Aviso").putExtra("body", "Tienes un aviso").putExtra("action", "5"));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Aviso", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tienes un aviso", shown.extras.getString(Notification.EXTRA_TEXT));

        client().getPreferences().putValueNow("default_tab", 0);
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        Intent next = nextStarted(launch(HomeActivity.class, tap));
        assertEquals(LoginGeosekApp.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("to_notifications", false));
    }

    @Test
    public void theUnseenNotificationCountShowsOnTheQrTabOnce() {
        HomeActivity home = launch(HomeActivity.class);
        TextView badge = home.findViewById(R.id.textViewBadgev2);
        assertTrue(waitFor(badge::isShown));
        assertEquals("2", badge.getText().toString());
        home.finish();
        // the same latest notification, now seen: no badge
        TextView again = launch(HomeActivity.class).findViewById(R.id.textViewBadgev2);
        settle();
        assertEquals(View.GONE, again.getVisibility());
    }
}
