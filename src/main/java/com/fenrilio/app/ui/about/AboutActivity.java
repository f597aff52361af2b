package com.fenrilio.app.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import app.databinding.AboutBinding;
import app.util.ExternalLinks;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.base.BaseActivity;

import im.crisp.client.ChatActivity;

public class AboutActivity extends BaseActivity {

  private AboutBinding binding;

  /**
   * Bound to facebookImage in onCreate. It starts the intent from ExternalLinks.facebookIntent,
   * and the next four handlers follow the same pattern for the other images.
   */
  private void openMapsApp(View view) {
    startActivity(ExternalLinks.facebookIntent(getPackageManager()));
  }

  private void openPhoneApp(View view) {
    startActivity(ExternalLinks.twitterIntent(getPackageManager()));
  }

  private void openMailApp(View view) {
    startActivity(ExternalLinks.instagramIntent(getPackageManager()));
  }

  private void openBrowserApp(View view) {
    startActivity(ExternalLinks.youtubeIntent(getPackageManager()));
  }

  private void openSocialApp(View view) {
    startActivity(ExternalLinks.tiktokIntent(getPackageManager()));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = AboutBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.toolbar);
    // The action bar is only set up when one is present after setSupportActionBar.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle(R.string.title_activity_about_us);
    }

    binding.contactText.setText(Html.fromHtml(getString(R.string.label_about_site)));
    binding.copyrightText.setText(Html.fromHtml(getString(R.string.html_copyright)));
    // The version passed as the format argument is a fixed string and is not read from the
    // installed package.
    binding.versionText.setText(getString(R.string.label_version, "6.15.3"));

    // The chat image and the email button both end in startChat, so both open the same chat
    // screen.
    binding.whatsAppImage.setOnClickListener(this::onChatClick);
    binding.contactText.setOnClickListener(this::openWebsite);
    binding.facebookImage.setOnClickListener(this::openMapsApp);
    binding.twitterImage.setOnClickListener(this::openPhoneApp);
    binding.instagramImage.setOnClickListener(this::openMailApp);
    binding.youtubeImage.setOnClickListener(this::openBrowserApp);
    binding.tikTokImage.setOnClickListener(this::openSocialApp);
    binding.sendEmailFab.setOnClickListener(this::onSupportClick);
  }

  @Override
  protected void onDestroy() {

    super.onDestroy();
    // Cleared after super.onDestroy so the inflated views are not held once the activity is gone.
    binding = null;
  }

  private void onChatClick(View view) {
    startChat();
  }

  private void openWebsite(View view) {
    ExternalLinks.openUrl(this, "https://site.example");
  }

  private void onSupportClick(View view) {
    startChat();
  }

  private void startChat() {
    Intent intent = new Intent(this, ChatActivity.class);
    startActivity(intent);
  }
}
