package com.fenrilio.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.StandInBackend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the start command. Surefire's default includes do not match it, so it runs only when asked for:
 * <pre>
 *   mvn -q test -Dtest=ShowScreen                                   # the launcher, MainActivity
 *   mvn -q test -Dtest=ShowScreen -Dactivity=com.fenrilio.app.ui.home.HomeActivity -Dextras=url=https://x,count:int=2
 * </pre>
 * It starts the stand-in backend, boots Robolectric with FenrilioApplication, launches the activity with the given
 * extras (name=value, name:int=, name:long=, name:bool=), follows the activities it starts (up to five), prints what
 * the last screen shows and writes target/screenshots/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    @Test
    public void show() throws Exception {
        StandInBackend.startShared();
        String name = System.getProperty("activity", "com.fenrilio.app.ui.main.MainActivity");
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), name);
        String extras = System.getProperty("extras", "");
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            String[] key = kv[0].split(":");
            String type = key.length > 1 ? key[1] : "";
            switch (type) {
                case "int": intent.putExtra(key[0], Integer.parseInt(kv[1])); break;
                case "long": intent.putExtra(key[0], Long.parseLong(kv[1])); break;
                case "bool": intent.putExtra(key[0], Boolean.parseBoolean(kv[1])); break;
                default: intent.putExtra(key[0], kv[1]);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = settle(Robolectric.buildActivity(cls, intent).setup());
        for (int i = 0; i < 5; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = settle(Robolectric.buildActivity(nextCls, next).setup());
        }

        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        out.append("=== ").append(activity.getClass().getName()).append(" (title: ").append(activity.getTitle()).append(")\n");
        dump(root, 0, out);
        System.out.print(out);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }

    /** Lets the background work (server calls, timers) of a freshly started activity run for up to five seconds. */
    private static Activity settle(ActivityController<? extends Activity> controller) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.runScheduledJobs();
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            if (Shadows.shadowOf(controller.get()).peekNextStartedActivity() != null) break;
        }
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.append(" \"").append(t).append('"');
        }
        CharSequence cd = v.getContentDescription();
        if (cd != null && cd.length() > 0) out.append(" [").append(cd).append(']');
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
