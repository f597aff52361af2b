package com.fenrilio.app.ui.home.geosek;

import static com.fenrilio.app.AppTestSupport.client;
import static com.fenrilio.app.AppTestSupport.launch;
import static com.fenrilio.app.AppTestSupport.nextStarted;
import static com.fenrilio.app.AppTestSupport.shownDialog;
import static com.fenrilio.app.AppTestSupport.signIn;
import static com.fenrilio.app.AppTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;

import app.format.Formats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GeoSek access list, from the profile menu, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GeoSekActivityTest {

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void theProfileMenuOpensTheUsersAccessesWithAliasTypeAndEndDate() throws Exception {
        signIn("52", "5512345678");
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.fragment_profile_btn_geosek).performClick();
        GeoSekActivity list = launch(GeoSekActivity.class, nextStarted(home, GeoSekActivity.class));
        waitForText(list, "Oficina");

        RecyclerView rows = list.findViewById(R.id.activity_geosek_recycler_view);
        // one holder bound to the permanent host access (no end date), then recycled for the dated guest access
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(holder, 0);
        assertEquals("Casa|Tipo de acceso: Permanente (invitado)|", text(holder.itemView, R.id.list_item_geo_sek_access_alias)
                + "|" + text(holder.itemView, R.id.list_item_geo_sek_access_type) + "|" + text(holder.itemView, R.id.list_item_geo_sek_access_date));
        rows.getAdapter().bindViewHolder(holder, 1);
        assertEquals("Oficina|Tipo de acceso: Invitado|" + Formats.formatEndDate("2030-12-31 23:59:59"), text(holder.itemView, R.id.list_item_geo_sek_access_alias)
                + "|" + text(holder.itemView, R.id.list_item_geo_sek_access_type) + "|" + text(holder.itemView, R.id.list_item_geo_sek_access_date));
    }

    @Test
    public void aUserWithoutAccessesSeesTheEmptyState() throws Exception {
        signIn("52", "5511110011");
        GeoSekActivity list = launch(GeoSekActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.activity_geosek_empty_view).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.activity_geosek_recycler_view).getVisibility());
    }

    @Test
    public void aRejectedSessionIsClearedAndLeadsToLogin() throws Exception {
        signIn("52", "5512345678");
        client().getPreferences().putValueNow("session_token", "expired");
        GeoSekActivity list = launch(GeoSekActivity.class);
        AlertDialog dialog = (AlertDialog) shownDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginWithPhoneActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertFalse(client().getPreferences().hasKey("session_token"));
    }
}
