package com.fenrilio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.shared.model.shared.Session;

import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClient;
import backend.StandInBackend;

/**
 * The app starts as a user starts it: FenrilioApplication from the manifest, the LAUNCHER activity, the
 * session check against the stand-in backend, and the screen the launcher goes on to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.startShared();
    }

    @Test
    public void withoutSessionTheLauncherSeedsTheCatalogAndOpensPhoneLogin() throws Exception {
        Intent next = launchAndWait();
        assertEquals(LoginWithPhoneActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginWithPhoneActivity.class, next).setup().get();
        TextView title = login.findViewById(R.id.login_by_phone_title_label);
        assertEquals(login.getString(R.string.label_login_title), title.getText().toString());
        assertTrue(login.findViewById(R.id.login_by_phone_button_send).isShown());
        // the seed work ran once and is remembered
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(login).getBoolean("db_initialized", false));
    }

    @Test
    public void withAValidSessionTokenTheLauncherOpensHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ApiClient client = FenrilioApplication.from(context).getComponent().dataManager();
        JSONObject phone = new JSONObject().put("areaCode", "52").put("phone", "5512345678").put("useWhatsapp", 0);
        String code = AppTestSupport.codeFromLog(() -> client.loginWithPhone(phone).blockingFirst());
        Session session = client.fetchSession(phone.put("code", code), null).blockingFirst();
        client.getPreferences().putValueNow("session_token", session.token());
        client.getPreferences().putValueNow("session_user_id", session.userId());

        Intent next = launchAndWait();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        View bottomBar = home.findViewById(R.id.activity_home_bottom_bar);
        assertNotNull(bottomBar);
        assertTrue(bottomBar.isShown());
    }

    @Test
    public void aStaleSessionTokenIsClearedAndEndsOnPhoneLogin() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        FenrilioApplication.from(context).getComponent().preferencesHelper().putValueNow("session_token", "not-a-session");

        Intent next = launchAndWaitForDialogThenOk();
        assertEquals(LoginWithPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", FenrilioApplication.from(context).getComponent().preferencesHelper().getValue("session_token", String.class));
    }

    @Test
    public void whenTheServerCannotBeReachedTheLauncherStillOpensHome() throws Exception {
        String api = System.getProperty(StandInBackend.API_URL);
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(StandInBackend.API_URL, "http://127.0.0.1:" + closedPort + "/");
        try {
            Context context = ApplicationProvider.getApplicationContext();
            FenrilioApplication.from(context).getComponent().preferencesHelper().putValueNow("session_token", "a-token");
            assertEquals(HomeActivity.class.getName(), launchAndWait().getComponent().getClassName());
        } finally {
            System.setProperty(StandInBackend.API_URL, api);
        }
    }

    private static ActivityController<? extends Activity> launcher() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AppTestSupport.resetWorkManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        return Robolectric.buildActivity(cls, main.setClassName(context, cls.getName())).setup();
    }

    /** Starts the launcher and lets its background work (seeding, the session call) run until it moves on. */
    private static Intent launchAndWait() throws Exception {
        ActivityController<? extends Activity> controller = launcher();
        return waitForNext(controller.get());
    }

    /** As launchAndWait, for a launcher that first shows a dialog: its OK button is pressed. */
    private static Intent launchAndWaitForDialogThenOk() throws Exception {
        Activity activity = launcher().get();
        long end = System.currentTimeMillis() + 20000;
        androidx.appcompat.app.AlertDialog dialog = null;
        while (dialog == null && System.currentTimeMillis() < end) {
            AppTestSupport.runScheduledJobs();
            ShadowLooper.idleMainLooper();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (shown instanceof androidx.appcompat.app.AlertDialog && shown.isShowing()) {
                dialog = (androidx.appcompat.app.AlertDialog) shown;
            } else {
                Thread.sleep(50);
            }
        }
        assertNotNull("the expired-session dialog", dialog);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        return waitForNext(activity);
    }

    private static Intent waitForNext(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.runScheduledJobs();
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the launcher started no screen");
    }
}
