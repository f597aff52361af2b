/*
 * Builds and launches outbound intents: web-profile links for several social networks, a WhatsApp
 * chat link, and URLs opened in a Chrome Custom Tab with a plain browser fallback. It also checks
 * whether a package is installed, maps month numbers to localized names, and swaps a URLSpan in
 * styled text for a clickable span that opens its link in a Custom Tab. Every method is static and
 * keeps no state between calls.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.fenrilio.app.R;

import org.jetbrains.annotations.NotNull;

public final class ExternalLinks {

  /**
   * Looks up the app package only to test whether it is enabled; the intent always carries the
   * fixed web URL, and FLAG_ACTIVITY_NEW_TASK lets it be started from a non-Activity context.
   */
  public static Intent facebookIntent(PackageManager packageManager) {
    Uri uri = Uri.parse("https://www.facebook.com/exampleapp");
    try {
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.facebook.katana", 0);
      // The installed app is given the same web URL
      if (applicationInfo.enabled) {
        uri = Uri.parse("https://www.facebook.com/exampleapp");
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * Same pattern as facebookIntent, with its own package and profile URL.
   */
  public static Intent instagramIntent(PackageManager packageManager) {
    Uri uri = Uri.parse("https://www.instagram.com/example.app/");
    try {
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.instagram.android", 0);
      // The installed app is given the same web URL
      if (applicationInfo.enabled) {
        uri = Uri.parse("https://www.instagram.com/example.app/");
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static Intent tiktokIntent(PackageManager packageManager) {
    Uri uri = Uri.parse("https://www.tiktok.com/@example.app");
    try {
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.tiktok.android", 0);
      // The installed app is given the same web URL
      if (applicationInfo.enabled) {
        uri = Uri.parse("https://www.tiktok.com/@example.app");
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * Same pattern again; an absent or disabled package still yields the web URL.
   */
  public static Intent twitterIntent(PackageManager packageManager) {
    Uri uri = Uri.parse("https://twitter.com/example_app");
    try {
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.twitter.android", 0);
      // The installed app is given the same web URL
      if (applicationInfo.enabled) {
        uri = Uri.parse("https://twitter.com/example_app");
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static Intent youtubeIntent(PackageManager packageManager) {
    Uri uri = Uri.parse("https://www.youtube.com/@example_app");
    try {
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.youtube.android", 0);
      // The installed app is given the same web URL
      if (applicationInfo.enabled) {
        uri = Uri.parse("https://www.youtube.com/@example_app");
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public static void openWhatsAppChat(Context context, String contactNumber) {
    // The string resource acts as a format template that receives contactNumber and must yield a
    // URI that a chat app can open.
    String url = context.getString(R.string.wa_message_label, contactNumber);
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    try {
      context.startActivity(i);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(context, R.string.wa_not_installed_label, Toast.LENGTH_SHORT)
          .show();
    }
  }

  public static boolean isPackageInstalled(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    boolean isInstalled;
    try {
      // GET_ACTIVITIES only affects what the returned info holds; the result itself is discarded,
      // and a lookup without an exception alone means installed.
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      isInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      isInstalled = false;
    }

    return isInstalled;
  }

  public static String getMonthName(Context context, int month) {
    // Months are 1-based: 1 gives the January label, 12 gives December, and any other value such
    // as 0 or 13 returns the empty string.
    String monthText = "";
    switch (month) {
      case 1:
        monthText = context.getString(R.string.january_label);
        break;

      case 2:
        monthText = context.getString(R.string.february_label);
        break;

      case 3:
        monthText = context.getString(R.string.march_label);
        break;

      case 4:
        monthText = context.getString(R.string.april_label);
        break;

      case 5:
        monthText = context.getString(R.string.may_label);
        break;

      case 6:
        monthText = context.getString(R.string.june_label);
        break;

      case 7:
        monthText = context.getString(R.string.july_label);
        break;

      case 8:
        monthText = context.getString(R.string.august_label);
        break;

      case 9:
        monthText = context.getString(R.string.september_label);
        break;

      case 10:
        monthText = context.getString(R.string.october_label);
        break;

      case 11:
        monthText = context.getString(R.string.november_label);
        break;

      case 12:
        monthText = context.getString(R.string.december_label);
        break;
    }

    return monthText;
  }

  public static void openUrl(Context context, String url) {
    try {
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
      builder.setShowTitle(true);
      CustomTabsIntent customTabsIntent = builder.build();

      String PACKAGE_NAME = "com.android.chrome";
      // Pinning the intent to Chrome makes launchUrl throw ActivityNotFoundException when Chrome
      // cannot take it, which triggers the fallback below.
      customTabsIntent.intent.setPackage(PACKAGE_NAME);

      customTabsIntent.launchUrl(context, Uri.parse(url));
    } catch (ActivityNotFoundException e) {
      // The fallback opens the URL with whatever app handles a plain view intent, without tab
      // styling.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  /**
   * Same first attempt as openUrl, but the fallback still uses a Custom Tab, unstyled and not
   * pinned to any package.
   */
  private static void openInCustomTab(@NotNull Context context, @NotNull String url) {
    try {
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
      builder.setShowTitle(true);
      CustomTabsIntent customTabsIntent = builder.build();

      String PACKAGE_NAME = "com.android.chrome";
      customTabsIntent.intent.setPackage(PACKAGE_NAME);

      customTabsIntent.launchUrl(context, Uri.parse(url));
    } catch (ActivityNotFoundException e) {
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      CustomTabsIntent customTabsIntent = builder.build();
      customTabsIntent.launchUrl(context, Uri.parse(url));
    }
  }

  public static void replaceWithCustomTabSpan(Context context, SpannableStringBuilder spannableStringBuilder, URLSpan urlSpan) {
    // Start, end and flags are read before the URLSpan is removed, since a removed span no longer
    // reports its position.
    int start = spannableStringBuilder.getSpanStart(urlSpan);
    int end = spannableStringBuilder.getSpanEnd(urlSpan);
    int flags = spannableStringBuilder.getSpanFlags(urlSpan);

    // The click opens the span's own URL in a Custom Tab instead of the URLSpan's default
    // handling.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NotNull View widget) {
        openInCustomTab(context, urlSpan.getURL());
      }
    };

    // Adding the new span with the same range and flags before removing the old one keeps the link
    // text clickable with the same span behavior.
    spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
    spannableStringBuilder.removeSpan(urlSpan);
  }
}
