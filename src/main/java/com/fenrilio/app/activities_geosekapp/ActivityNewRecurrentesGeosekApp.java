/*
 * Shows a server-provided web page for one of the active user's places, chosen by the "index"
 * extra. onCreate picks a language parameter and starts requestRecurrentesUrl. On success, that
 * request stores the returned url and loads it into the WebView with the parameter appended; the
 * refresh menu item reuses the stored url. A custom WebViewClient hands links containing ".pdf" to
 * an external viewer and loads every other link in the same view. When the page asks for a file,
 * FileChooserChromeClient keeps the page's callback in filePathCallback and opens a chooser under
 * request code 1, offering an image picker and, when possible, a camera capture, and
 * onActivityResult answers that callback once with the chosen Uri.
 */
package com.fenrilio.app.activities_geosekapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.core.ActiveUserStore;
import app.core.AppUtils;
import app.core.GuestRequest;
import app.core.VolleyManager;

import org.json.JSONObject;

public class ActivityNewRecurrentesGeosekApp extends AppCompatActivity {

    WebView webView;
    String url;
    int index;
    UserGeosekApp user;
    AdminPlaceGeosekApp place;
    /**
     * Callback for the page's current file request; non-null only while a chooser opened by
     * FileChooserChromeClient is waiting for its result.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * "file:"-prefixed path of the temp file handed to the camera, used as the result when the
     * returned Intent carries no data string.
     */
    private String cameraPhotoPath;
    private Uri pendingUri = null;
    private String language = Locale.getDefault().getLanguage();
    /**
     * Starts with "&", so it is added to the server URL as one more query parameter.
     */
    private String langParam;

    /**
     * Builds a name like JPEG_yyyyMMdd_HHmmss_ and lets createTempFile add a unique suffix and
     * ".jpg" in the public Pictures directory; an IOException here makes the chooser drop the
     * camera option.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    public void requestRecurrentesUrl(){
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        map.put("idreferencia", place.getIdreferencia());
        map.put("number",user.getNumber());
        map.put("name", user.getName());
        // plaza is the two QR characters at index 1 and 2, so a QR of "A12345" sends "12"; a QR
        // shorter than three characters throws here.
        map.put("plaza", place.getQr().substring(1,3));

        String urlEncoded = new Gson().toJson(map);
        HashMap<String, String> headers = new HashMap<>();
        GuestRequest request = new GuestRequest(GuestRequest.GuestAction.RECURRENTES, headers, urlEncoded, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                boolean success = jsonObject.optBoolean("success");
                // When success is false nothing is loaded or shown, and url keeps its previous
                // value, which the refresh item depends on.
                if (success){
                    url = jsonObject.optString("url");
                    webView.loadUrl(url + langParam);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppUtils.buildOkDialog(ActivityNewRecurrentesGeosekApp.this, error.getMessage(), "Error");
            }
        }, getApplicationContext(), true, this);
        VolleyManager.getInstance(getApplicationContext()).addToQueue(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the chooser started with request code 1 is handled here, and only while its
        // callback is still waiting; every other result goes to the default handling.
        if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return ;
        }
        // Stays null when the user cancels or the result is not RESULT_OK, which tells the page
        // that no file was chosen.
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            // A camera capture written to EXTRA_OUTPUT can come back with no data Intent or no
            // data string, so the path stored when the chooser opened is used instead.
            if (data == null) {
                // If there is not data, then we may have taken a photo
                if (cameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else if (cameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            }
        }
        // The page's callback is answered exactly once, and clearing it lets the next
        // onShowFileChooser start without cancelling a stale request.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
        return ;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recurrentes_geosek_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        user = ActiveUserStore.getActiveUser(getApplicationContext());
        index = getIntent().getIntExtra("index", 0);
        place = user.getPlaces().get(index);
        setTitle(place.getName());

        // Any language code containing "en" gets English, and every other code falls back to
        // Spanish.
        if (language.contains("en")){
            langParam = "&lang=en";
        } else {
            langParam = "&lang=es";
        }

        requestRecurrentesUrl();



        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);

        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load, including a refresh, fetch the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().supportZoom();

        webView.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The check matches ".pdf" anywhere in the URL, including a query string; when no
                // app can open the PDF the exception is swallowed, and the tap does nothing.
                if (url.contains(".pdf")){
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                }else {
                    webView.loadUrl(url);
                }
                // Returning true stops the WebView from loading the link itself, so non-PDF links
                // load only through the explicit loadUrl above.
                return true;
            }

            public void onPageFinished(WebView view, String url) {

            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // This older error callback only logs the description, and the page stays as the
            // WebView left it.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("error", description);
            }
        });

        webView.setWebChromeClient(new FileChooserChromeClient());

    }

    /**
     * Returning true from onShowFileChooser means the app must answer filePath itself, which
     * onActivityResult does when request code 1 comes back.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = filePath;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is offered only when some app can handle image capture.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                } catch (IOException ex) {
                    Log.e("Common.TAG", "Unable to create Image File", ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The "file:" prefix lets Uri.parse in onActivityResult turn this string back
                    // into a file Uri.
                    cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    // Without a file to write into, the camera option is dropped and only the
                    // image picker is shown.
                    takePictureIntent = null;
                }
            }
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            // The image picker is the chooser's main intent, and the camera, when present, is
            // shown next to it as an extra entry.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            startActivityForResult(chooserIntent, 1);
            return true;
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_refresh:
                // Reloads the URL from the last successful response with the language parameter
                // reapplied, or requests the URL again when none has been received yet.
                if (url != null) {
                    webView.loadUrl(url + langParam);
                } else {
                    requestRecurrentesUrl();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }
}
