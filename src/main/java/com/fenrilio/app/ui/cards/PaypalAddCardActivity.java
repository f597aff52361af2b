package com.fenrilio.app.ui.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityPaypalAddCardBinding;

import com.fenrilio.app.R;

import common.AlertDialogFragment;

/**
 * Hosts the PayPal card page in a WebView and shows the outcome that the page reports through the
 * JavaScript bridge.
 */
public class PaypalAddCardActivity extends AppCompatActivity {

    private ActivityPaypalAddCardBinding binding;

    public WebView webView;

    public String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaypalAddCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Replaces the empty default with null when the starter put no "url" extra.
        url = getIntent().getStringExtra("url");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_cards);
        }

        webView = binding.webView;
        // JavaScript must be on for the page to call androidBridge.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page calls closeAfterCreateCard on the object named "androidBridge".
        webView.addJavascriptInterface(new PaypalJsBridge(this), "androidBridge");
        webView.loadUrl(url);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public class PaypalJsBridge {
        Context context;

        PaypalJsBridge(Context context) {
            this.context = context;
        }

        /**
         * Called from page JavaScript on a WebView background thread, so the dialog is shown on
         * the main thread. "success" reports an added card, any other text is shown as the error, and null gets a generic message.
         */
        @JavascriptInterface
        public void closeAfterCreateCard(String isReviewed) {
            runOnUiThread(() -> {
            if (isReviewed != null) {
                if (isReviewed.equals("success")) {
                    showResultDialog(getString(R.string.success_card_added_paypal), true);
                } else {
                    showResultDialog(isReviewed, false);
                }
            } else {
                showResultDialog(getString(R.string.label_add_card_paypal_error), false);
            }
            });
        }
    }

    public void showResultDialog(String message, Boolean success) {
        AlertDialogFragment dialogFragment;
        // OK opens a new CardsActivity on either outcome. This screen is not finished and stays
        // underneath.
        Runnable onOk = () -> openCardsScreen();

        if (success) {
            dialogFragment = AlertDialogFragment.newInstance(getString(R.string.title_dialog_qr_paypal_success), message, true, false);
        } else {
            dialogFragment = AlertDialogFragment.newInstance(getString(R.string.title_dialog_error), message, false, false);
        }
        dialogFragment.setPositiveAction(onOk);

        dialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.TAG_PREFIX + "6");
    }

    private void openCardsScreen() {
        Intent intent = new Intent(this, CardsActivity.class);
        startActivity(intent);
    }
}
