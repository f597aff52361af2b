package com.fenrilio.app.activities_geosekapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.GuestGeosekApp;
import com.fenrilio.app.data_geosekapp.GuestsAdapterGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.TemporaryAdapter;

import org.json.JSONObject;

/**
 * Guests of one place (PlacesGeosekApp, TYPE_GUEST, extra "index"): the invitations already given
 * and a form that invites a phone number for one of the place's lapses (or with no expiry) and
 * shares the invitation by WhatsApp.
 */
public class GuestsGeosekApp extends GuestScreen {

    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    GuestsAdapterGeosekApp adapter;
    ArrayList<GuestsAdapterGeosekApp.TemporaryObj> lapses = new ArrayList<>();

    /** The place's lapses, minutes separated by commas; one day when it gives none. */
    void loadLapses() {
        String text = place.getLapses() == null ? "" : place.getLapses();
        for (String part : text.split(",")) {
            long minutes = AppUtils.parseLongSafe(part.trim());
            if (minutes > 0) lapses.add(new GuestsAdapterGeosekApp.TemporaryObj(minutes, this));
        }
        if (lapses.isEmpty()) lapses.add(new GuestsAdapterGeosekApp.TemporaryObj(24 * 60, this));
    }

    public void loadGuests() {
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("idreferencia", place.getIdreferencia());
        data.put("number", user.getNumber());
        GuestCalls.send(this, GuestRequest.GuestAction.INVITADOS, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ArrayList<GuestGeosekApp> guests = new Gson().fromJson(
                        response.optJSONArray("guests") == null ? "[]" : response.optJSONArray("guests").toString(),
                        new TypeToken<ArrayList<GuestGeosekApp>>() {}.getType());
                for (GuestGeosekApp guest : guests) guest.configureGuest(GuestsGeosekApp.this);
                adapter.updateData(guests);
            }
        });
    }

    public void inviteGuest() {
        final String phone = ((EditText) findViewById(R.id.guestPhone)).getText().toString().replaceAll("[^0-9]", "");
        if (phone.isEmpty()) {
            AppUtils.buildOkDialog(this, getString(R.string.error_message_invalid_phoneNumber), getString(R.string.error_label));
            return;
        }
        final boolean permanent = ((CheckBox) findViewById(R.id.permanentCheck)).isChecked();
        GuestsAdapterGeosekApp.TemporaryObj lapse = (GuestsAdapterGeosekApp.TemporaryObj)
                ((Spinner) findViewById(R.id.lapseSpinner)).getSelectedItem();
        long end = permanent ? 0 : System.currentTimeMillis() / 1000 + lapse.minutes * 60;
        String name = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                ? AppUtils.lookupContactName(phone, this) : "";

        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("idreferencia", place.getIdreferencia());
        data.put("idadmin", place.getIdadmin());
        data.put("number", user.getNumber());
        data.put("name", user.getName());
        data.put("guest", phone);
        data.put("nombre", name);
        data.put("end", end + "");
        data.put("permanent", permanent ? "1" : "0");
        GuestCalls.send(this, GuestRequest.GuestAction.NUEVO_INVITADO, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                GuestGeosekApp guest = new Gson().fromJson(response.optJSONObject("guest").toString(), GuestGeosekApp.class);
                guest.configureGuest(GuestsGeosekApp.this);
                ((EditText) findViewById(R.id.guestPhone)).setText("");
                shareInvitation(guest);
                loadGuests();
            }
        });
    }

    /** Opens WhatsApp with the invitation for this guest (AppUtils.shareAccessInvitation). */
    public void shareInvitation(GuestGeosekApp guest) {
        String expiration = guest.getEnd() == 0 ? "" : new SimpleDateFormat("EEE dd MMM HH:mm").format(new Date(guest.getEnd() * 1000));
        AppUtils.shareAccessInvitation(this, guest.getUser(), place, guest.isPermanente(), expiration,
                guest.getQRalternative() == null ? "" : guest.getQRalternative(), guest.getCustomMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_guests_geosekapp);

        user = ActiveUserStore.getActiveUser(getApplicationContext());
        place = user.getPlaces().get(getIntent().getIntExtra("index", 0));
        setTitle(place.getName());

        loadLapses();
        ((Spinner) findViewById(R.id.lapseSpinner)).setAdapter(new TemporaryAdapter(this, lapses));

        adapter = new GuestsAdapterGeosekApp(new ArrayList<GuestGeosekApp>(), this);
        showList(adapter);

        findViewById(R.id.button_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteGuest();
            }
        });
        loadGuests();
    }
}
