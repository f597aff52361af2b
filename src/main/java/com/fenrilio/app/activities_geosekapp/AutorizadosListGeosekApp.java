package com.fenrilio.app.activities_geosekapp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.AutorizadosListAdapterGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.util.ArrayList;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.GuestRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One list of a place's authorized people (extras "index" and "type"; type 5 is the recurring
 * guests, whose rows block and unblock through editRecurrent). The search box filters the rows.
 */
public class AutorizadosListGeosekApp extends GuestScreen {

    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    int type;
    AutorizadosListAdapterGeosekApp adapter;

    public void loadList() {
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("idreferencia", place.getIdreferencia());
        data.put("number", user.getNumber());
        data.put("type", type + "");
        GuestCalls.send(this, GuestRequest.GuestAction.AUTORIZADOS, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray rows = response.optJSONArray("data");
                ArrayList<LinkedTreeMap<String, String>> list = new Gson().fromJson(rows == null ? "[]" : rows.toString(),
                        new TypeToken<ArrayList<LinkedTreeMap<String, String>>>() {}.getType());
                findViewById(R.id.emptyText).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.updateData(list);
            }
        });
    }

    /** Blocks ("1") or unblocks ("2") a recurring guest, then reloads the list. */
    public void editRecurrent(String id, String status) {
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("id", id);
        data.put("status", status);
        data.put("idreferencia", place.getIdreferencia());
        GuestCalls.send(this, GuestRequest.GuestAction.EDIT_RECURRENTE, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadList();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_autorizados_list_geosekapp);

        user = ActiveUserStore.getActiveUser(getApplicationContext());
        place = user.getPlaces().get(getIntent().getIntExtra("index", 0));
        type = getIntent().getIntExtra("type", AutorizadosGeosekApp.TYPE_AUTHORIZED_PEOPLE);
        setTitle(getString(type == AutorizadosGeosekApp.TYPE_RECURRENT_GUESTS
                ? R.string.geosek_recurrent_guests_label : R.string.title_activity_autorizados));

        adapter = new AutorizadosListAdapterGeosekApp(new ArrayList<LinkedTreeMap<String, String>>(), this, this, place, type);
        showList(adapter);
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(adapter.searchListener);

        loadList();
    }
}
