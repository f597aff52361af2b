package com.fenrilio.app.activities_geosekapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.home.profile.ProfilePresenter;

import app.core.ActiveUserStore;
import app.core.PrefKey;
import prefs.AppPreferences;

import org.json.JSONObject;

/**
 * Entry of the GeoSek guest screens (Home's geosek item, and the push links with
 * "to_notifications" / "to_visitors"). Signs the app's session user (session_phone, name, email)
 * in to the guest service, stores the returned user with its places as the active user
 * (ActiveUserStore) and shows the GeoSek menu; a push link goes on to its screen.
 */
public class LoginGeosekApp extends BaseActivity implements View.OnClickListener {

    /** Injected by LoginGeosekAppMembersInjector (the presenter ProfileActivity shares). */
    ProfilePresenter profile;

    public void signIn() {
        SharedPreferences preferences = AppPreferences.get(getApplicationContext());
        String phone = preferences.getString("session_phone", "");
        if (phone.isEmpty()) {
            findViewById(R.id.progressBar).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.inst)).setText(R.string.geosek_no_session_label);
            return;
        }
        String name = (preferences.getString("session_first_name", "") + " "
                + preferences.getString("session_last_name", "")).trim();
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("number", phone);
        data.put("name", name);
        data.put("email", preferences.getString("session_email", ""));
        GuestCalls.send(this, app.core.GuestRequest.GuestAction.LOGIN, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserGeosekApp user = new Gson().fromJson(response.optJSONObject("user").toString(), UserGeosekApp.class);
                ActiveUserStore.saveActiveUser(getApplicationContext(), user);
                showMenu(user);
                if (getIntent().getBooleanExtra("to_notifications", false)) {
                    startActivity(new Intent(LoginGeosekApp.this, NotificationsListGeosekApp.class));
                } else if (getIntent().getBooleanExtra("to_visitors", false)) {
                    startActivity(new Intent(LoginGeosekApp.this, VisitantesActivityGeosekApp.class));
                }
            }
        });
    }

    void showMenu(UserGeosekApp user) {
        ((TextView) findViewById(R.id.inst)).setText(user.getName());
        findViewById(R.id.geosekMenu).setVisibility(View.VISIBLE);
        showAlertItem();
    }

    /** The open-alert item shows while ALERTAS_OPEN holds alert ids. */
    void showAlertItem() {
        findViewById(R.id.menu_alert).setVisibility(
                PrefKey.ALERTAS_OPEN.readString(getApplicationContext()).isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        if (id == R.id.menu_visitors) {
            intent = new Intent(this, VisitantesActivityGeosekApp.class);
        } else if (id == R.id.menu_notifications) {
            intent = new Intent(this, NotificationsListGeosekApp.class);
        } else if (id == R.id.menu_profile) {
            intent = new Intent(this, PerfilGeosekApp.class);
        } else if (id == R.id.menu_alert) {
            intent = new Intent(this, AlertaActivityGeosekApp.class);
        } else {
            intent = new Intent(this, PlacesGeosekApp.class);
            intent.putExtra("fromto", id == R.id.menu_balance ? PlacesGeosekApp.TYPE_BALANCE
                    : id == R.id.menu_authorized ? PlacesGeosekApp.TYPE_AUTHORIZED
                    : id == R.id.menu_guests ? PlacesGeosekApp.TYPE_GUEST : PlacesGeosekApp.TYPE_BOOKINGS);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_login_geosekapp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.geosek_title);

        int[] items = {R.id.menu_balance, R.id.menu_authorized, R.id.menu_guests, R.id.menu_bookings,
                R.id.menu_visitors, R.id.menu_notifications, R.id.menu_profile, R.id.menu_alert};
        for (int item : items) findViewById(item).setOnClickListener(this);
        signIn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAlertItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
