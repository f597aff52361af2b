/*
 * Runs the screen for an open panic alert; the id of that alert is kept in the ALERTAS_OPEN
 * preference, and it is cleared whenever the alert ends. On start, the screen shows the 911 button
 * if any of the user's places allows it, asks the server for the alert's status, and begins
 * listening for preference changes. The user can send comments or cancel the alert, and both
 * requests cover every place whose panico flag is 1. The alert ends when a cancel succeeds, when
 * the server reports it closed, when the user presses back, or when ALERTAS_OPEN is emptied from
 * outside while this screen is open, which shows a dialog before the screen closes. Where the
 * screen ends things itself, it calls finish before clearing the preference, so its own listener
 * does not show the closed dialog.
 */
package com.fenrilio.app.activities_geosekapp;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.util.HashMap;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.VolleyManager;
import prefs.AppPreferences;

import org.json.JSONObject;

import static app.core.PrefKey.ALERTAS_OPEN;

public class AlertaActivityGeosekApp extends AppCompatActivity implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {

    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    int index;
    int state = 1;





    /**
     * Sends one entry per panic place, keyed by plaza plus referencia id: plaza "12" with id "7"
     * gives the key "127", so two places that produce the same concatenation overwrite each other.
     * Every entry carries the same idalertas value. If no place has panico 1, the body is "{}".
     */
    public void cancelPanicAlerts(){
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        for (AdminPlaceGeosekApp app: user.getPlaces()) {
            if (app.getPanico() == 1){
                LinkedTreeMap<String, Object> vals = new LinkedTreeMap<>();
                String plaza = app.getQr().substring(1,3);
                String refID = app.getIdreferencia();
                String cell = user.getNumber();
                String name = user.getName();
                vals.put("plaza", plaza);
                vals.put("refID", refID);
                vals.put("cell", cell);
                vals.put("name", name);
                vals.put("idalertas",ALERTAS_OPEN.readString(getApplicationContext()));
                map.put(plaza + refID, vals);
            }
        }
        String urlEncoded = new Gson().toJson(map);
        HashMap<String, String> headers = new HashMap<>();
        GuestRequest request = new GuestRequest(GuestRequest.GuestAction.CANCELALERTA, headers, urlEncoded, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                boolean success = jsonObject.optBoolean("success");
                if (!success){
                    // Quote characters are stripped from the server's error text before it is
                    // shown.
                    AppUtils.buildOkDialog(AlertaActivityGeosekApp.this, jsonObject.optString("error").replace("\"",""), getString(R.string.error_label));
                } else {
                    // finish comes before the clear, so onSharedPreferenceChanged sees isFinishing
                    // and shows no second dialog.
                    finish();
                    ALERTAS_OPEN.writeString(getApplicationContext(), "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppUtils.buildOkDialog(AlertaActivityGeosekApp.this, error.getMessage(), "Error");
            }
        }, getApplicationContext(), false, this);
        VolleyManager.getInstance(getApplicationContext()).addToQueue(request);
    }

    public void checkAlertStatus(){
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        map.put("idalertas", ALERTAS_OPEN.readString(getApplicationContext()));
        String urlEncoded = new Gson().toJson(map);
        HashMap<String, String> headers = new HashMap<>();
        GuestRequest request = new GuestRequest(GuestRequest.GuestAction.STATUSALERTA, headers, urlEncoded, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                // optInt returns 0 when "count" is missing, so a reply without it is treated as an
                // alert closed by the administrator.
                int count = jsonObject.optInt("count");
                if (count == 0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AlertaActivityGeosekApp.this);

                    // The dialog cannot be cancelled, so leaving the screen this way always passes
                    // through the OK button, which finishes and then clears the stored id.
                    builder.setTitle(R.string.alert_closed);
                    builder.setMessage(R.string.alert_closed_by_admin_label);
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.ok_label), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            //Set the idalertas preference to ""
                            finish();
                            ALERTAS_OPEN.writeString(getApplicationContext(), "");
                        }
                    });
                    builder.create().show();
                }else {
                    showAlertSentDialog();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored, so the screen stays open and shows no status dialog.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, getApplicationContext(), false, this);
        VolleyManager.getInstance(getApplicationContext()).addToQueue(request);
    }


    public void sendComments(String comments){
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        // Collects the plaza codes of every panic place, joined by commas; QRs "A12..." and
        // "B34..." give "12,34", and no panic places give "".
        String plazas = "";
        for (AdminPlaceGeosekApp app: user.getPlaces()) {
            if (app.getPanico() == 1){
                if (plazas.equals("")){
                    plazas = app.getQr().substring(1,3);
                }else {
                    plazas += "," + app.getQr().substring(1,3);
                }
            }
        }
        map.put("comments", comments);
        map.put("plazas", plazas);
        map.put("idalertas", ALERTAS_OPEN.readString(getApplicationContext()));


        String urlEncoded = new Gson().toJson(map);
        HashMap<String, String> headers = new HashMap<>();
        GuestRequest request = new GuestRequest(GuestRequest.GuestAction.SEND_COMMENTS, headers, urlEncoded, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                boolean success = jsonObject.optBoolean("success");
                if (success){
                    AppUtils.buildOkDialog(AlertaActivityGeosekApp.this, getString(R.string.message_sent_successfully_label), getString(R.string.comment_sent_label));
                    ((EditText) findViewById(R.id.commentsTXT)).setText("");
                }else {
                    AppUtils.buildOkDialog(AlertaActivityGeosekApp.this, jsonObject.optString("error").replace("\"",""), getString(R.string.error_label));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppUtils.buildOkDialog(AlertaActivityGeosekApp.this, error.getMessage(), getString(R.string.error_label));
            }
        }, getApplicationContext(), true, this);
        VolleyManager.getInstance(getApplicationContext()).addToQueue(request);
    }

    /**
     * Shows the 911 button if at least one place has show_911 equal to "1"; this method never
     * hides it, so otherwise the layout's visibility stands.
     */
    public void showEmergencyButton(){
        for (AdminPlaceGeosekApp app: user.getPlaces()) {
            if (app.getShow_911().equals("1")){
                findViewById(R.id.button911).setVisibility(View.VISIBLE);
            }
        }
    }

    public void showAlertSentDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.alert_sent_label);
        builder.setMessage(R.string.alert_sent_message_label);
        builder.setPositiveButton("Ok", null);
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen first, so the clear below does not trigger the
        // closed dialog.
        super.onBackPressed();
        ALERTAS_OPEN.writeString(getApplicationContext(), "");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button911:
                // Without CALL_PHONE this tap only asks for the permission under code 43, and a
                // later tap, once it is granted, places the call.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 43);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is concatenated into the Uri "tel:911", and ACTION_CALL dials it
                    // directly instead of opening the dialer.
                    intent.setData(Uri.parse("tel:" + 911));
                    startActivity(intent);
                }
                break;
            case R.id.button_cancelar:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(R.string.cancel_alert_label);
                builder.setMessage(R.string.cancel_alert_message_label);
                builder.setPositiveButton(R.string.cancel_alert_positive_button_label, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        cancelPanicAlerts();
                        // cancelPanicAlerts reads ALERTAS_OPEN while building its body; the value
                        // is cleared and this screen finished only once the server confirms.
                    }
                });
                builder.setNegativeButton(R.string.back_label, null);

                builder.create().show();
                break;
            case R.id.button_enviar:

                String message =  ((EditText) findViewById(R.id.commentsTXT)).getText().toString();
                // Only a completely empty field is rejected; text made only of spaces is still
                // sent.
                if (!message.isEmpty()){
                    sendComments(message);
                }else {
                    Toast.makeText(getApplicationContext(), R.string.empty_message_label, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerta_geosekapp);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        user = ActiveUserStore.getActiveUser(getApplicationContext());
        // With no "index" extra the first place is used; an index outside the place list throws
        // here.
        index = getIntent().getIntExtra("index", 0);
        place = user.getPlaces().get(index);


        findViewById(R.id.button_cancelar).setOnClickListener(this);
        findViewById(R.id.button_enviar).setOnClickListener(this);
        findViewById(R.id.button911).setOnClickListener(this);

        // The listener is registered last, after the status request is queued, and onDestroy
        // removes it again.
        showEmergencyButton();
        checkAlertStatus();
        AppPreferences.getPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate, so preference changes stop reaching this
        // finished screen.
        AppPreferences.getPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The case label is a literal string, so it matches only if ALERTAS_OPEN is stored under
        // exactly that key name. A null key would make the switch throw, and the empty catch below
        // absorbs that along with any other failure in this handler.
        Log.d("SharedPreferenceChange", "key= " + key);
        try {
            switch (key) {
                case "ALERTAS_OPEN":
                    // An empty ALERTAS_OPEN, written elsewhere while this screen stays open, means the
                    // alert is closed, and this screen is dismissed after the user confirms. This
                    // screen clears it itself only once it is finishing, which shows nothing.
                    if (!isFinishing() && ALERTAS_OPEN.readString(getApplicationContext()).equals("")) {
                        //Show dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);

                        builder.setTitle(R.string.alert_closed);
                        builder.setMessage(R.string.alert_closed_message_label);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //Set the idalertas preference to ""
                                ALERTAS_OPEN.writeString(getApplicationContext(), "");
                                finish();
                            }
                        });
                        builder.create().show();


                    }
                    break;
                default:
                    break;
            }
        } catch (Exception exception){
        }
    }
}
