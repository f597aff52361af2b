/*
 * Hosts a WebView that loads the "url" extra of the launching Intent and lets that page report its
 * outcome through a JavaScript bridge named androidBridge. When the page calls closeAfterPayment,
 * the bridge moves to the UI thread and shows a success dialog for the exact string "success", or
 * an error dialog otherwise. The positive action of both dialogs runs onBackPressed, which clears
 * the WebView's cache and history and finishes; the toolbar's up button takes the same path.
 */
package com.fenrilio.app.ui.cards.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrilio.app.R;
import com.fenrilio.app.util.view.ProgressDialogs;
import com.fenrilio.app.util.view.UiUtils;

import common.AlertDialogFragment;
import app.databinding.ActivityPaypalBillingAgreementBinding;

public class PaypalBillingAgreement extends AppCompatActivity {
    private ActivityPaypalBillingAgreementBinding binding;
    /**
     * Empty until onCreate reads the extra; the WebView loads only a non-empty value.
     */
    private String url = "";

    private ProgressDialog progressDialog;

    public WebView webView;

    public void showSuccessDialog(){
        Runnable action = this::onBackPressed;
        UiUtils.hideKeyboard(this);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_qr_paypal_success),
                getString(R.string.simple_message_success),
                Boolean.TRUE, Boolean.FALSE);
        dialog.setPositiveAction(action);
        dialog.show(this.getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    public void showErrorDialog(String msg){
        Runnable action = this::onBackPressed;
        UiUtils.hideKeyboard(this);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                getString(R.string.title_dialog_error),
                msg,
                Boolean.FALSE,Boolean.FALSE);
        dialog.setPositiveAction(action);
        dialog.show(this.getSupportFragmentManager(), AlertDialogFragment.TAG + "6");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cache and history are cleared on leaving, just as onCreate clears them before loading.
        webView.clearCache(true);
        webView.clearHistory();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaypalBillingAgreementBinding.inflate(getLayoutInflater());

        setSupportActionBar(this.binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.label_add_card_paypal_account);
        }

        Bundle extras = getIntent().getExtras();

        progressDialog = ProgressDialogs.create(this, R.string.message_loading_data);

        if (extras != null) {
            url = extras.getString("url");
        }

        webView = binding.billingWebView;

        // JavaScript must be on for the page to reach the bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClient webViewClient = new WebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.clearCache(true);
        webView.clearHistory();

        // The page calls androidBridge.closeAfterPayment; the interface is added before loadUrl so
        // the first page loaded already sees it.
        webView.addJavascriptInterface(new JavascriptBridge(this), "androidBridge");

        if(!url.equals("")){
            webView.loadUrl(url);
        }

        // The binding's views are set up above first; the layout is attached to the window last.
        setContentView(binding.getRoot());
    }

    public class JavascriptBridge {
        Context context;

        JavascriptBridge(Context c) {
            context = c;
        }
        /**
         * Page script calls this on a WebView background thread, so the dialog work is posted to
         * the UI thread. For example "success" shows the success dialog, "declined" shows an error
         * dialog with that text, and null shows the app's internal PayPal error message.
         */
        @JavascriptInterface
        public void closeAfterPayment(String result) {
            runOnUiThread(() -> {
            if(result != null){
                if(result.equals("success"))
                    showSuccessDialog();
                else{
                    showErrorDialog(result);
                }
            }else{
                showErrorDialog(getString(R.string.error_message_internal_paypal));
            }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The toolbar's up arrow is handled like the back key, so the WebView is cleared
            // before finishing.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
