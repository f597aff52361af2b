package com.fenrilio.app.activities_geosekapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import com.android.volley.Response;
import com.google.gson.internal.LinkedTreeMap;
import com.fenrilio.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.PrefKey;

import org.json.JSONObject;

/**
 * One visit, picked in VisitantesActivityGeosekApp (its id in PrefKey.AUT_SELECTED, the row in
 * PrefKey.VISITANTES). A pending visit ("0", under an hour old) can be authorized ("1") or denied
 * ("13"); the decision ends the screen with RESULT_OK so that the list reloads.
 */
public class AutDetailsGeosekApp extends GuestScreen implements View.OnClickListener {

    LinkedTreeMap<String, Object> aut;

    static LinkedTreeMap<String, Object> findVisit(ArrayList<LinkedTreeMap<String, Object>> list, String id) {
        if (list == null) return null;
        for (LinkedTreeMap<String, Object> item : list) {
            if ((AppUtils.asInt(item.get("id")) + "").equals(id)) return item;
        }
        return null;
    }

    static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_aut_details_geosekapp);
        setTitle(R.string.geosek_visitors_label);

        aut = findVisit(PrefKey.VISITANTES.readUserList(getApplicationContext()),
                PrefKey.AUT_SELECTED.readString(getApplicationContext()));
        if (aut == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.guestName)).setText(AppUtils.capitalizeWords(text(aut.get("vi_name"))));
        ((TextView) findViewById(R.id.guestNumber)).setText(text(aut.get("placa")));
        ((TextView) findViewById(R.id.detailVehicle)).setText(
                (text(aut.get("marca")) + " " + text(aut.get("modelo")) + " " + text(aut.get("color"))).trim());
        ((TextView) findViewById(R.id.temporaryText)).setText(
                new SimpleDateFormat("dd MMM HH:mm").format(new Date(AppUtils.asLong(aut.get("fecha")) * 1000L)));
        ((TextView) findViewById(R.id.detailComments)).setText(text(aut.get("comments")));

        boolean pending = text(aut.get("status")).equals("0") && AppUtils.asInt(aut.get("activetime")) <= 60 * 60;
        findViewById(R.id.button_authorize).setVisibility(pending ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_deny).setVisibility(pending ? View.VISIBLE : View.GONE);
        findViewById(R.id.button_authorize).setOnClickListener(this);
        findViewById(R.id.button_deny).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("id", AppUtils.asInt(aut.get("id")) + "");
        data.put("status", v.getId() == R.id.button_authorize ? "1" : "13");
        GuestCalls.send(this, GuestRequest.GuestAction.AUTORIZAR_VISITA, data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
