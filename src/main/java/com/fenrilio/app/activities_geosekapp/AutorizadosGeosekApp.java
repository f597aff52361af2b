package com.fenrilio.app.activities_geosekapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;

import app.core.ActiveUserStore;

/**
 * The authorized people of one place (PlacesGeosekApp, TYPE_AUTHORIZED, extra "index"): opens the
 * list of authorized people, the list of recurring guests, or the form for a new recurring guest.
 */
public class AutorizadosGeosekApp extends GuestScreen implements View.OnClickListener {

    static final int TYPE_AUTHORIZED_PEOPLE = 1;
    static final int TYPE_RECURRENT_GUESTS = 5;

    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_autorizados_geosekapp);

        index = getIntent().getIntExtra("index", 0);
        AdminPlaceGeosekApp place = ActiveUserStore.getActiveUser(getApplicationContext()).getPlaces().get(index);
        setTitle(place.getName());

        findViewById(R.id.button_authorized_list).setOnClickListener(this);
        findViewById(R.id.button_recurrent_list).setOnClickListener(this);
        findViewById(R.id.button_new_recurrent).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.button_new_recurrent) {
            intent = new Intent(this, ActivityNewRecurrentesGeosekApp.class);
        } else {
            intent = new Intent(this, AutorizadosListGeosekApp.class);
            intent.putExtra("type", v.getId() == R.id.button_recurrent_list ? TYPE_RECURRENT_GUESTS : TYPE_AUTHORIZED_PEOPLE);
        }
        intent.putExtra("index", index);
        startActivity(intent);
    }
}
