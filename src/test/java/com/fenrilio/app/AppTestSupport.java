package com.fenrilio.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenrilio.shared.model.shared.Session;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClient;
import backend.StandInBackend;

/**
 * What the job tests share: the stand-in backend, a signed-in user, launching a screen the way the app starts it,
 * and waiting while the app's background calls to the backend run.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static StandInBackend backend() throws Exception {
        return StandInBackend.startShared();
    }

    public static ApiClient client() {
        return FenrilioApplication.from(ApplicationProvider.getApplicationContext()).getComponent().dataManager();
    }

    /** Logs a seeded or new phone in through the backend, as the login screens do, and stores the session. */
    public static Session signIn(String areaCode, String phone) throws Exception {
        backend();
        ApiClient client = client();
        JSONObject body = new JSONObject().put("areaCode", areaCode).put("phone", phone).put("useWhatsapp", 0);
        String code = codeFromLog(() -> client.loginWithPhone(body).blockingFirst());
        Session session = client.fetchSession(body.put("code", code), null).blockingFirst();
        client.getPreferences().putValueNow("session_token", session.token());
        client.getPreferences().putValueNow("session_user_id", session.userId());
        // what the confirm-code screen keeps of the session
        client.getPreferences().putValueNow("session_email", session.user().username());
        client.getPreferences().putValueNow("session_first_name", session.user().profile().firstName());
        client.getPreferences().putValueNow("session_last_name", session.user().profile().lastName());
        client.getPreferences().putValueNow("session_phone", session.user().profile().phoneNumber());
        client.getPreferences().putValueNow("", session.user().profile().phoneAreaCode());
        return session;
    }

    /** Registers a new user (no cards, vehicles or funds yet) through the backend, as sign-up does, and signs it in. */
    public static Session signUp() throws Exception {
        backend();
        String phone = String.format("56%08d", (System.nanoTime() / 1000) % 100000000);
        JSONObject user = new JSONObject().put("phoneAreaCode", "52").put("phoneNumber", phone)
                .put("username", phone + "@example.com").put("firstName", "Nuevo").put("lastName", "Usuario").put("useWhatsapp", 0);
        codeFromLog(() -> client().registerUser(user).blockingFirst());
        return signIn("52", phone);
    }

    /** Runs a call that comes back on the main thread (observeOn mainThread) while the main looper runs. */
    public static <T> T offMain(Callable<T> call) throws Exception {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(call);
        new Thread(task).start();
        assertTrue("the call did not end", waitFor(task::isDone));
        return task.get();
    }

    /** The stand-in prints the one-time code to its log, as the real system sends it by SMS or WhatsApp. */
    public static String codeFromLog(Callable<?> call) throws Exception {
        String log = logOf(call);
        Matcher m = Pattern.compile("one-time code for \\S+ by \\S+: (\\d+)").matcher(log);
        assertTrue(log, m.find());
        return m.group(1);
    }

    /** What the backend (and the app) printed while the call ran. */
    public static String logOf(Callable<?> call) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            call.call();
        } finally {
            System.setOut(out);
        }
        return log.toString("UTF-8");
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(ApplicationProvider.getApplicationContext(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper while the backend calls (on Rx's io threads) come back, for about a second. */
    public static void settle() {
        waitFor(() -> false, 1000);
    }

    /** Runs the main looper until the condition holds, for up to ten seconds; false if it never did. */
    public static boolean waitFor(Supplier<Boolean> condition) {
        return waitFor(condition, 10000);
    }

    private static boolean waitFor(Supplier<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            runScheduledJobs();
            ShadowLooper.idleMainLooper();
            if (condition.get()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
        return condition.get();
    }

    /**
     * Stands in for the device's job scheduler, which Robolectric's keeps jobs in without running them: starts each
     * pending job's service, as the system does (WorkManager's seed work of the launcher runs this way).
     */
    public static void runScheduledJobs() {
        JobScheduler scheduler = context().getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            try {
                JobService service = (JobService) Robolectric.setupService(Class.forName(job.getService().getClassName()).asSubclass(android.app.Service.class));
                service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Each test starts a new application, as a new process would, but WorkManager keeps its instance in a static
     * field, bound to the last test's application: drops it, so the next start builds one from FenrilioApplication.
     */
    public static void resetWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
    }

    /** The next screen the activity starts, waiting for it; the system\'s permission requests are passed over. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        assertTrue("no screen was started", waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction())));
        return next[0];
    }

    /** The next screen of that class the activity starts, waiting for it; other intents (a permission prompt) are passed. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> cls) {
        Intent next;
        do {
            next = nextStarted(activity);
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(cls.getName()));
        return next;
    }

    /** The dialog shown last, waiting for one to show. */
    public static Dialog shownDialog() {
        assertTrue("no dialog showed", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the dialog shown last holds the text. */
    public static void dialogShows(String text) {
        assertTrue("a dialog shows \"" + text + "\"", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null));
    }

    /** The first shown view under root whose text contains the given text, or null. */
    public static TextView findText(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the text, and returns its view. */
    public static TextView waitForText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        assertNotNull("the screen shows \"" + text + "\"", found[0]);
        return found[0];
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A time on the backend's local clock (Mexico City), in the form the screens show it. */
    public static String serverLocalTime(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(millis).atZone(ZoneId.of("America/Mexico_City")));
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
