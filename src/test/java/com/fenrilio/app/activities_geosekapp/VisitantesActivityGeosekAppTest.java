package com.fenrilio.app.activities_geosekapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.PrefKey;
import backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisitantesActivityGeosekAppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.startShared();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String status(int id) {
        for (Object row : PrefKey.VISITANTES.readUserList(ApplicationProvider.getApplicationContext())) {
            com.google.gson.internal.LinkedTreeMap<?, ?> map = (com.google.gson.internal.LinkedTreeMap<?, ?>) row;
            if (AppUtils.asInt(map.get("id")) == id) return (String) map.get("status");
        }
        return null;
    }

    @Test
    public void pendingVisitIsAuthorizedFromItsDetailAndTheListReloads() throws Exception {
        ActiveUserStore.saveActiveUser(ApplicationProvider.getApplicationContext(), new Gson().fromJson(
                "{\"name\":\"Ana López\",\"number\":\"5512345678\",\"places\":[{\"idreferencia\":\"12\"}]}", UserGeosekApp.class));
        VisitantesActivityGeosekApp list = Robolectric.buildActivity(VisitantesActivityGeosekApp.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("0", status(501));

        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(44, next.requestCode);

        AutDetailsGeosekApp detail = Robolectric.buildActivity(AutDetailsGeosekApp.class, next.intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_authorize).getVisibility());
        detail.findViewById(R.id.button_authorize).performClick();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(list).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "1".equals(status(501)));
    }
}
