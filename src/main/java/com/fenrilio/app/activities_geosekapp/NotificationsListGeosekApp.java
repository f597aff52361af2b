/*
 * Shows the active user's notifications page in a WebView. onCreate picks a language suffix, then
 * calls loadNotifications, which posts the user's number, name and joined admin ids to the guest
 * API and loads the returned URL plus that suffix. loadNotifications also fills the user field,
 * which onCreate reads right after the call to choose the place, so that call must come first. The
 * request runs asynchronously through Retrofit, and a failed or unsuccessful response shows an OK
 * dialog instead of a page.
 */
package com.fenrilio.app.activities_geosekapp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;
import com.fenrilio.app.data_geosekapp.new_services.ApiAdapterGuest;
import com.fenrilio.app.data_geosekapp.new_services.UrlResponse;

import app.core.ActiveUserStore;
import app.core.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class NotificationsListGeosekApp extends AppCompatActivity {

    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    WebView webView;
    /**
     * Two-letter language code of the device default locale, read once when the activity is
     * constructed; onCreate maps it to a query suffix.
     */
    private String language = Locale.getDefault().getLanguage();
    /**
     * Query suffix appended to the server URL; it is set in onCreate before loadNotifications
     * runs, so the response callback can use it.
     */
    private String langQuery;
    String url;
    public void loadNotifications(){
        JSONObject obj = new JSONObject();
        ArrayList<AdminPlaceGeosekApp> places = ActiveUserStore.getActiveUser(getApplicationContext()).getPlaces();

        // Builds a comma-separated list of each place's admin id with no leading comma: ids 3, 8
        // and 11 give "3,8,11", and no places give an empty string.
        String idadmins="";
        for(int i=0; i<places.size(); i++){
            if(i==0){
                idadmins+=places.get(i).getIdadmin();
            }else {
                idadmins +=","+places.get(i).getIdadmin();
            }
        }
            // Stored in the field so that onCreate can use the same user to pick a place after
            // this method returns.
            user= ActiveUserStore.getActiveUser(getApplicationContext());
        try {
            obj.put("number",user.getNumber());
            obj.put("name",user.getName());
            obj.put("idadmins",idadmins);
        }catch (Exception ex){
            Log.e("JSONERROR",ex.getMessage());
        }
        // The token is the MD5 hex of the current millisecond time followed by a fixed salt, and
        // the same time string is sent alongside it so the server can recompute the token.
        final String time = System.currentTimeMillis()+"";
        String token =AppUtils.md5Hex(time+"YOUR_API_SALT");


        Call<UrlResponse> call= ApiAdapterGuest.getApiService().postgeosekAvisos(token,time, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString()));
        call.enqueue(new Callback<UrlResponse>() {
            @Override
            public void onResponse(Call<UrlResponse> call, Response<UrlResponse> response) {
                if(response.isSuccessful()){
                   url= response.body().getUrl();
                    // JavaScript and a plain WebViewClient are set only once a URL arrives; the
                    // plain client keeps followed links inside this WebView.
                    webView.setWebViewClient(new WebViewClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    // The suffix starts with "&", so it extends a query string already in the
                    // returned URL: for an English device, a URL ending in "?id=5" loads as
                    // "?id=5&lang=en".
                    webView.loadUrl(response.body().getUrl()+langQuery);
                }else {
                    AppUtils.buildOkDialog(NotificationsListGeosekApp.this, getString(R.string.was_not_possible_get_info_label),getString(R.string.error_label));
                }
            }

            @Override
            public void onFailure(Call<UrlResponse> call, Throwable t) {
                AppUtils.buildOkDialog(NotificationsListGeosekApp.this, "error:"+getString(R.string.was_not_possible_get_info_label),getString(R.string.error_label));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_geosekapp);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        webView = (WebView)findViewById(R.id.webViewNotifications);
        // Any language code containing "en" selects English, and every other language falls back
        // to Spanish.
        if(language.contains("en")){
            langQuery = "&lang=en";
        }else{
            langQuery="&lang=es";
        }
        loadNotifications();
        // An index past the end of the place list falls back to the first place, and with no
        // places at all, place stays null.
        int index = getIntent().getIntExtra("index",0);
        if(index>=user.getPlaces().size()) {
           if(!user.getPlaces().isEmpty()) {
               place = user.getPlaces().get(0);
           }
        }else {
            place = user.getPlaces().get(index);
        }


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
