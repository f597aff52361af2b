/*
 * Shows the balance of one of the user's places, chosen by the "index" extra, with a WhatsApp
 * contact button. When the place's wallet flag is 1, a Handler regenerates a signed, time-stamped
 * QR code every 1200 ms. In that case wallet and balance amounts are also loaded through a Volley
 * guest request, and loaded again on tapping the update image or when the "SALDO_CARTERA_CHANGED"
 * preference key changes. onDestroy stops the Handler loop and removes the preference listener
 * registered in onCreate.
 */
package com.fenrilio.app.activities_geosekapp;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.AdminPlaceGeosekApp;
import com.fenrilio.app.data_geosekapp.UserGeosekApp;

import java.util.HashMap;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.VolleyManager;

import net.glxn.qrgen.android.QRCode;

import prefs.AppPreferences;

import org.json.JSONObject;

public class SaldoGeosekApp extends AppCompatActivity implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    int placeIndex;
    ImageView qrImage;
    /**
     * Created only for wallet places and null otherwise, which onDestroy checks before clearing
     * its callbacks.
     */
    Handler handler;

    /**
     * Builds the text number#plaza#idreferencia#seconds, appends "#" and the first five hex
     * characters of the MD5 of that text plus a fixed salt, then Base64-encodes the UTF-8 bytes.
     * For number 42, plaza 12, reference 7 and second 1000, the signed text is 42#12#7#1000#
     * followed by those five characters. Any exception, such as a QR string too short for
     * substring(1, 3), yields an empty string.
     */
    public String buildQrPayload(){

        try{
            // The time is in seconds, not milliseconds, so regenerating within the same second
            // gives the same payload.
            String unixTime = (System.currentTimeMillis()/1000)+"";
            String plaza = place.getQr().substring(1, 3);
            String idreferencia = place.getIdreferencia();

            String normalQR = user.getNumber()+"#"+plaza+"#"+idreferencia+"#"+unixTime;
            String finalValue = normalQR+"#"+AppUtils.md5Hex(normalQR+"YOUR_QR_SALT").substring(0,5);
            byte[] data = finalValue.getBytes("UTF-8");
            // Base64.DEFAULT wraps long output and ends it with a newline, and that newline
            // becomes part of the QR text.
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            return base64;
        }catch (Exception e){
            return "";
        }

    }


    public void loadWallet(){

        // The progress bar is shown here and hidden in both the success and the error callbacks.
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

        LinkedTreeMap<String, String> data = new LinkedTreeMap<>();
        data.put("idreferencia", place.getIdreferencia());

        String params = new Gson().toJson(data);

        HashMap<String, String> extraHeaders = new HashMap<String, String>();
        GuestRequest request = new GuestRequest(GuestRequest.GuestAction.WALLET,extraHeaders,params, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject obj=(JSONObject)response;

                if(obj.optBoolean("success")){
                    // Missing fields read as 0 through optInt. The sign of each amount is moved
                    // before the dollar symbol, so -250 becomes "-$250" and 250 becomes "$250".
                    int saldo =obj.optInt("saldo");
                    int cartera = obj.optInt("cartera");

                    String symbolSaldo = "$";

                    if(saldo<0){
                        symbolSaldo = "-$";
                    }

                    TextView tx =(TextView)SaldoGeosekApp.this.findViewById(R.id.saldo_tx);
                    tx.setText(symbolSaldo+Math.abs(saldo));

                    symbolSaldo ="$";
                    if(cartera<0){
                        symbolSaldo = "-$";
                    }
                    tx =(TextView)SaldoGeosekApp.this.findViewById(R.id.saldo_cartera);
                    tx.setText(symbolSaldo+Math.abs(cartera));
                }

                // The bar is hidden whether or not success was true, so an unsuccessful response
                // leaves the earlier amounts in place.
                findViewById(R.id.progressBar).setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
		        findViewById(R.id.progressBar).setVisibility(View.GONE);
                AppUtils.buildOkDialog(SaldoGeosekApp.this,error.getMessage(),getString(R.string.error_label));
            }
        },getApplicationContext(),false,this);

        VolleyManager.getInstance(getApplicationContext()).addToQueue(request);
    }

    public void refreshQrCode(){
        // A new 512×512 bitmap with medium error correction replaces the previous image on each
        // call.
        Bitmap qrImageBitmap = QRCode.from(buildQrPayload()).withSize(512,512).withErrorCorrection(ErrorCorrectionLevel.M).bitmap();
        qrImage.setImageBitmap(qrImageBitmap);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.button_WA){
            AppUtils.openWhatsappChat(this, place.getWhatsappPhone());
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saldo_geosekapp);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        user = ActiveUserStore.getActiveUser(getApplicationContext());
        placeIndex = getIntent().getIntExtra("index",0);
        place = user.getPlaces().get(placeIndex);

        setTitle(place.getName());

        String saldo = "$";

        if(place.getSaldo()<0){
            saldo ="-$";
        }

        TextView tx =(TextView)findViewById(R.id.saldo_tx);
        tx.setText(saldo+Math.abs(place.getSaldo()));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.button_WA).setOnClickListener(this);

        // The button gets its listener first, and is then hidden when the place has no WhatsApp
        // phone.
        if(place.getWhatsappPhone().isEmpty()){
            findViewById(R.id.button_WA).setVisibility(View.GONE);
        }

        qrImage = findViewById(R.id.imageQR);

        // Any wallet flag other than 1 hides the QR image, its caption and the wallet block, and
        // skips both the timer and the server load.
        if(place.getCartera() != 1){
            qrImage.setVisibility(View.GONE);
            findViewById(R.id.text1234).setVisibility(View.GONE);
            findViewById(R.id.carteracontent).setVisibility(View.GONE);
        }else {
            handler = new Handler();

            refreshQrCode();

            // Regenerate the time-stamped QR code periodically
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshQrCode();
                    // The runnable reposts itself, so the loop keeps running until onDestroy
                    // removes the handler's callbacks.
                    handler.postDelayed(this, 1200);
                }
            }, 1200);

            loadWallet();

	        findViewById(R.id.imageupdate).setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
			        loadWallet();
		        }
	        });
        }

        AppPreferences.getPreferences(this).registerOnSharedPreferenceChangeListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        AppPreferences.getPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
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

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        Log.d("SharedPreferenceChange", "key= " + key);
        try {
            // Only the "SALDO_CARTERA_CHANGED" key reloads the wallet, and other keys are only
            // logged; a null key would make the string switch throw, and the empty catch absorbs
            // that.
            switch (key) {
                case "SALDO_CARTERA_CHANGED":
                    loadWallet();
                    break;
            }
        }catch (Exception e){}
    }
}
