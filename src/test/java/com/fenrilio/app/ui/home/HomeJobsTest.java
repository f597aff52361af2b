package com.fenrilio.app.ui.home;

import static com.fenrilio.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenrilio.app.R;
import com.fenrilio.app.activities_geosekapp.LoginGeosekApp;
import com.fenrilio.app.ui.about.AboutActivity;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.ui.funds.FundsActivity;
import com.fenrilio.app.ui.home.geosek.GeoSekActivity;
import com.fenrilio.app.ui.home.profile.MyCodeActivity;
import com.fenrilio.app.ui.home.profile.ProfileActivity;
import com.fenrilio.app.ui.home.webview.WebViewHelper;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.payments.PaymentsActivity;
import com.fenrilio.app.ui.preference.PreferenceActivity;
import com.fenrilio.app.ui.vehicles.VehiclesActivity;
import com.fenrilio.shared.model.shared.sdk.MapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDisplay;

import app.qr.QrScanFragment;
import app.qr.presenter.StatusFragment;
import im.crisp.client.ChatActivity;
import im.crisp.client.Crisp;
import profile.ProfileFragment;
import visitors.VisitorsFragment;

/** Home's tabs, the profile tab's menu, the options list, the about screen with its chat, and a pushed web page. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String[] TABS = {ProfileFragment.TAG, MapFragment.class.getName(), QrScanFragment.class.getName(),
            StatusFragment.class.getName()};

    @Before
    public void signedIn() throws Exception {
        signIn("52", "5512345678");
    }

    private static HomeActivity home(int defaultTab) {
        client().getPreferences().putValueNow("default_tab", defaultTab);
        return launch(HomeActivity.class);
    }

    /** The tag of the one tab fragment that shows. */
    private static String shownTab(AppCompatActivity home) {
        settle();
        String shown = null;
        for (String tag : TABS) {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
            assertNotNull(tag, f);
            if (!f.isHidden()) {
                assertNull("two tabs show: " + shown + ", " + tag, shown);
                shown = tag;
            }
        }
        return shown;
    }

    private static View in(AppCompatActivity home, String tag, int id) {
        return home.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(id);
    }

    private static String started(AppCompatActivity from, String tag, int id) {
        in(from, tag, id).performClick();
        Intent next = nextStarted(from);
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void bottomBarSwitchesTabsFromTheStoredDefaultAndGeosekOpensItsEntry() {
        HomeActivity home = home(3);
        assertEquals(StatusFragment.class.getName(), shownTab(home));
        int[] items = {R.id.action_profile, R.id.action_parking_meter, R.id.action_qr_code, R.id.action_status};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            assertEquals(TABS[i], shownTab(home));
        }
        home.findViewById(R.id.geosek).performClick();
        assertEquals(LoginGeosekApp.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void bottomBarHidesWhileTheKeyboardIsUp() {
        HomeActivity home = home(0);
        View bar = home.findViewById(R.id.activity_home_bottom_bar);
        assertTrue(bar.isShown());
        // the keyboard takes the lower half of the window's visible frame
        ShadowDisplay display = Shadows.shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        display.setHeight(bar.getRootView().getHeight() / 2);
        bar.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, bar.getVisibility());
        display.setHeight(height);
        bar.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(bar.isShown());
    }

    @Test
    public void profileTabShowsTheUserAndEachEntryOpensItsTarget() {
        HomeActivity home = home(0);
        waitForText(home, "Ana López");
        waitForText(home, "ana@example.com");
        String tag = ProfileFragment.TAG;
        assertEquals(ProfileActivity.class.getName(), started(home, tag, R.id.fragment_profile_cv_profile));
        assertEquals(FundsActivity.class.getName(), started(home, tag, R.id.fragment_profile_btn_funds));
        assertEquals(CardsActivity.class.getName(), started(home, tag, R.id.fragment_profile_btn_cards));
        assertEquals(VehiclesActivity.class.getName(), started(home, tag, R.id.fragment_profile_btn_vehicles));
        assertEquals(GeoSekActivity.class.getName(), started(home, tag, R.id.fragment_profile_btn_geosek));
        assertEquals(PreferenceActivity.class.getName(), started(home, tag, R.id.fragment_profile_btn_preference));
        assertEquals(MyCodeActivity.class.getName(), started(home, tag, R.id.fragment_profile_btn_code));
        assertEquals(PaymentsActivity.class.getName(), started(home, tag, R.id.fragment_payments_profile));
        assertEquals(AboutActivity.class.getName(), started(home, tag, R.id.fragment_options_btn_about_us));
        assertTrue(started(home, tag, R.id.fragment_options_btn_privacy).endsWith("/aviso-privacidad.html"));
        assertTrue(started(home, tag, R.id.fragment_options_btn_terms_and_conditions).endsWith("/terminos-y-condiciones.html"));
        in(home, tag, R.id.fragment_ibi_qr_code_btn).performClick();
        assertEquals(QrScanFragment.class.getName(), shownTab(home));

        in(home, tag, R.id.fragment_options_btn_logout).performClick();
        assertEquals(home.getString(R.string.label_logout_confirm), ((android.widget.TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        shownDialog().dismiss();
        in(home, tag, R.id.fragment_options_btn_delete_account).performClick();
        assertEquals(home.getString(R.string.label_delete_confirm), ((android.widget.TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void cardsAreHiddenForAreaCode507() {
        client().getPreferences().putValueNow("", "507");
        HomeActivity home = home(0);
        assertFalse(in(home, ProfileFragment.TAG, R.id.fragment_profile_btn_cards).isShown());
        assertTrue(in(home, ProfileFragment.TAG, R.id.fragment_profile_btn_funds).isShown());
    }

    @Test
    public void optionsListButtonsDoWhatTheyName() {
        HomeActivity home = home(2);
        String tag = VisitorsFragment.class.getName();
        assertEquals(PaymentsActivity.class.getName(), started(home, tag, R.id.fragment_options_btn_payments));
        assertEquals(AboutActivity.class.getName(), started(home, tag, R.id.fragment_options_btn_about_us));
        assertTrue(started(home, tag, R.id.fragment_options_btn_privacy).endsWith("/aviso-privacidad.html"));
        assertTrue(started(home, tag, R.id.fragment_options_btn_terms_and_conditions).endsWith("/terminos-y-condiciones.html"));
        in(home, tag, R.id.fragment_options_btn_delete_account).performClick();
        assertEquals(home.getString(R.string.label_delete_confirm), ((android.widget.TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
        shownDialog().dismiss();
        // logging out asks nothing here: the session is gone and the login screen opens
        assertEquals(LoginWithPhoneActivity.class.getName(), started(home, tag, R.id.fragment_options_btn_logout));
        assertEquals("", client().getPreferences().getValue("session_token", String.class));
    }

    @Test
    public void aboutShowsTheVersionOpensSocialLinksAndChatsAsTheSignedInUser() {
        HomeActivity home = home(0);
        in(home, ProfileFragment.TAG, R.id.fragment_options_btn_about_us).performClick();
        AboutActivity about = launch(AboutActivity.class, nextStarted(home));
        assertEquals("Versión 6.15.3", ((android.widget.TextView) about.findViewById(R.id.activity_about_text_version)).getText().toString());
        about.findViewById(R.id.activity_about_image_facebook).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted(about).getAction());
        about.findViewById(R.id.activity_about_image_whats).performClick();
        Intent chat = nextStarted(about);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        launch(ChatActivity.class, chat);
        assertEquals("Ana López", Crisp.getUserNickname());
        assertEquals("5512345678", Crisp.getUserPhone());
        assertEquals("ana@example.com", Crisp.getUserEmail());
    }

    @Test
    public void aPushedOpenUrlShowsThePageInTheWebView() throws Exception {
        String url = backend().url() + "/guest/avisos?number=1";
        client().getPreferences().putValueNow("default_tab", 0);
        Intent push = new Intent(context(), HomeActivity.class).putExtra("action", "{\"open_url\":\"" + url + "\"}");
        Intent next = nextStarted(launch(HomeActivity.class, push));
        assertEquals(WebViewHelper.class.getName(), next.getComponent().getClassName());
        WebViewHelper page = launch(WebViewHelper.class, next);
        assertEquals(url, Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewGeneral)).getLastLoadedUrl());
    }
}
