/*
 * Shows a place's bookings page in a WebView. onCreate finds the place whose reference id matches
 * the "idref" extra, sets up the WebView, and calls requestBooking. requestBooking posts the
 * reference id, the user's number and name, and a two-character plaza code through a Volley guest
 * request, then loads the returned URL with a language suffix. The URL is kept so the refresh menu
 * item can reload it without asking the server again.
 */
package com.fenrilio.app.activities_geosekapp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.util.HashMap;
import java.util.Locale;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.VolleyManager;

import org.json.JSONObject;

public class ReservasActivityGeosekApp extends AppCompatActivity {
    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    String referenceId;
    WebView webView;
    /**
     * Page URL from the last successful response; it is null until then, which tells refresh to
     * request it again.
     */
    String url;
    private String language = Locale.getDefault().getLanguage();
    private String langQuery;

    public void requestBooking(){
        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("idreferencia", place.getIdreferencia());
        data.put("number",user.getNumber());
        data.put("name",user.getName());
        // The plaza code is the characters at positions 1 and 2 of the place's QR string, so
        // "A12XYZ" gives "12"; a QR shorter than three characters throws here.
        data.put("plaza",place.getQr().substring(1, 3));

        String params = new Gson().toJson(data);

        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        GuestRequest request = new GuestRequest(GuestRequest.GuestAction.RESERVACIONES,extraHeaders,params, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject obj=(JSONObject)response;


                // A response without success set to true leaves the WebView unchanged and shows
                // nothing.
                if(obj.optBoolean("success")){

                    url = obj.optString("url");
                    webView.loadUrl(url+langQuery);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppUtils.buildOkDialog(ReservasActivityGeosekApp.this,error.getMessage(),"Error");
            }
        },getApplicationContext(),true,this);

        VolleyManager.getInstance(getApplicationContext()).addToQueue(request);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservas_geosekapp);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        user = ActiveUserStore.getActiveUser(getApplicationContext());

        // The int extra becomes a string, so a missing extra gives "0"; it is compared
        // case-insensitively to each place's reference id.
        referenceId = getIntent().getIntExtra("idref",0)+"";
        if(language.contains("en")){
            langQuery = "&lang=en";
        }else{
            langQuery="&lang=es";
        }
        // The last matching place wins, and with no match place stays null, while setTitle and
        // requestBooking below need it set.
        for(AdminPlaceGeosekApp place:user.getPlaces()){
            if(place.getIdreferencia().equalsIgnoreCase(""+referenceId)){
                this.place = place;
            }
        }

        webView = (WebView) findViewById(R.id.webview);

        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);

        setTitle(place.getName());

        requestBooking();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                this.onBackPressed();
                return true;
            // Refresh asks the server only when no URL is known yet, and otherwise reloads the
            // stored URL; no return follows, so the superclass result is returned.
            case R.id.action_refresh:
                if (url == null) {
                    requestBooking();
                } else {
                    webView.loadUrl(url+langQuery);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }
}
