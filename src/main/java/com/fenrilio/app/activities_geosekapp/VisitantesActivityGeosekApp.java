package com.fenrilio.app.activities_geosekapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;


import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.AutAdapterGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.util.ArrayList;

import app.core.ActiveUserStore;
import app.core.GuestRequest;
import app.core.PrefKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The visits to the user's places (from LoginGeosekApp, also by the "to_visitors" push link). The
 * last list is kept in PrefKey.VISITANTES and shown at once; the guest service's answer replaces
 * it. A row opens AutDetailsGeosekApp (request 44), whose decision reloads the list.
 */
public class VisitantesActivityGeosekApp extends GuestScreen {

    UserGeosekApp user;
    AutAdapterGeosekApp adapter;

    public void loadVisitors() {
        String idreferencias = "";
        for (AdminPlaceGeosekApp place : user.getPlaces()) {
            idreferencias += (idreferencias.isEmpty() ? "" : ",") + place.getIdreferencia();
        }
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("number", user.getNumber());
        data.put("idreferencias", idreferencias);

        GuestCalls.send(this, GuestRequest.GuestAction.VISITANTES, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray rows = response.optJSONArray("data");
                ArrayList<LinkedTreeMap<String, Object>> list = new Gson().fromJson(rows == null ? "[]" : rows.toString(),
                        new TypeToken<ArrayList<LinkedTreeMap<String, Object>>>() {}.getType());
                PrefKey.VISITANTES.writeUserList(getApplicationContext(), list);
                showVisitors(PrefKey.VISITANTES.readUserList(getApplicationContext()));
            }
        });
    }

    void showVisitors(ArrayList<LinkedTreeMap<String, Object>> list) {
        if (list == null) list = new ArrayList<>();
        findViewById(R.id.emptyText).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.updateData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_visitantes_geosekapp);
        setTitle(R.string.geosek_visitors_label);

        user = ActiveUserStore.getActiveUser(getApplicationContext());
        adapter = new AutAdapterGeosekApp(new ArrayList<LinkedTreeMap<String, Object>>(), getApplicationContext(), this);
        showList(adapter);
        ((EditText) findViewById(R.id.searchText)).addTextChangedListener(adapter.textWatcher);

        showVisitors(PrefKey.VISITANTES.readUserList(getApplicationContext()));
        loadVisitors();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 44 && resultCode == RESULT_OK) loadVisitors();
    }
}
