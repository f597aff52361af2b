/*
 * Static helpers for views: a card-brand icon lookup, hiding and detecting the soft keyboard, and
 * opening a URL in a Custom Tab with fallbacks. The methods share no state and can be called in
 * any order.
 */
package com.fenrilio.app.util.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.CardV2;

import java.util.List;

public final class UiUtils {

    /**
     * Get the representative card icon for the given card object
     * */
    public static Drawable getCardIcon(Context context, CardV2 card) {
        final int resource;
        // The switch matches exact, case-sensitive strings, so only the spellings listed match;
        // "Visa", for example, falls to the default icon. A null brand throws
        // NullPointerException, as switching on a null String does.
        switch(card.brand()) {
            case "visa":
                resource = R.drawable.ic_card_visa;
                break;
            case "mastercard":
            case "master_card":
                resource = R.drawable.ic_card_mastercard;
                break;
            case "maestro":
                resource = R.drawable.ic_card_maestro;
                break;
            case "discover":
                resource = R.drawable.ic_card_discover;
                break;
            case "jcb":
                resource = R.drawable.ic_card_jcb;
                break;
            case "diners":
                resource = R.drawable.ic_card_diners;
                break;
            case "amex":
            case "american_express":
            case "American_express":
                resource = R.drawable.ic_card_amex;
                break;
            default:
                resource = R.drawable.ic_card_default;
                break;
        }

        return ContextCompat.getDrawable(context, resource);
    }

    /**
     * Esconde el teclado
     * @param activity: actividad que tiene el teclado en screen
     * */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // Every view in a window carries the same window token, so the decor view works even when
        // no view has focus.
        View currentFocusedView = activity.getWindow().getDecorView();
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                0);
    }

    /**
     * Detecta si el teclado se esta mostrando en pantalla
     * */
    public static boolean isKeyboardVisible(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();

        // The keyboard counts as shown when the visible frame ends more than 128 dp above the
        // bottom of the root view. At density 3 that threshold is 384 pixels.
        return (rootView.getBottom() - r.bottom) > (128 * metrics.density);
    }

    public static void openUrl(
            Context context,
            String url
    ) {
        try {
            CustomTabsIntent.Builder customTabsIntent =
                    new CustomTabsIntent.Builder();
            customTabsIntent.setToolbarColor(
                    ContextCompat.getColor(
                            context,
                            R.color.primary
                    )
            );
            customTabsIntent.setShowTitle(true);
            CustomTabsIntent lCustomTabsIntent = customTabsIntent.build();
            // Pinning the intent to one browser package makes launchUrl throw
            // ActivityNotFoundException when that app is missing, which sends control to the
            // fallback below.
            lCustomTabsIntent.intent.setPackage("com.android.chrome");
            lCustomTabsIntent.launchUrl(
                    context,
                    Uri.parse(url)
            );
        } catch (ActivityNotFoundException e) {
            Intent lIntent = new Intent(Intent.ACTION_VIEW);
            lIntent.setData(Uri.parse(url));
            // The fallback first checks whether any activity can view the URL at all. With none, a
            // toast asks the user to install a browser; otherwise an unpinned Custom Tab opens in
            // whichever browser handles it.
            List<ResolveInfo> lResolvInfoList = context.getPackageManager()
                    .queryIntentActivities(
                            lIntent,
                            0
                    );
            if (
                    lResolvInfoList == null ||
                            lResolvInfoList.size() <= 0
            ) {
                Toast.makeText(
                        context,
                        "Instala un navegador de internet para continuar",
                        Toast.LENGTH_LONG
                ).show();
            } else {
                CustomTabsIntent lCustomTabsIntent = new CustomTabsIntent.Builder().build();
                lCustomTabsIntent.launchUrl(
                        context,
                        Uri.parse(url)
                );
            }
        }
    }
}
