/*
 * Runs the main screen: a bottom navigation bar switches among profile, map, QR scanner and status
 * fragments that share one container. The screen also routes requests from those fragments and
 * from HomePresenter to other activities. onCreate sets things up in a fixed order: binding,
 * dependency injection, presenter attach, intent extras, the hidden fragments, then the restored
 * tab. HomePresenter sends map data and dialogs back through the HomeView methods. switchFragment
 * keeps currentFragment and currentTabIndex in step, and onResume applies them again. onResume and
 * onPause open and close an analytics session whose start time is kept in the presenter.
 */
package com.fenrilio.app.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.qr.presenter.StatusFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenrilio.app.PushMessagingService;
import com.fenrilio.app.R;
import com.fenrilio.app.activities_geosekapp.LoginGeosekApp;
import com.fenrilio.app.ui.about.AboutActivity;
import com.fenrilio.app.ui.base.BaseActivity;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.ui.funds.FundsActivity;
import com.fenrilio.app.ui.home.geosek.GeoSekActivity;
import com.fenrilio.app.ui.home.lodging.PayLodgingActivity;
import com.fenrilio.app.ui.home.map.ParkingMeterActivity;
import com.fenrilio.app.ui.home.profile.MyCodeActivity;
import com.fenrilio.app.ui.home.webview.WebViewHelper;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.payments.PaymentsActivity;
import com.fenrilio.app.ui.preference.PreferenceActivity;
import com.fenrilio.app.ui.vehicles.VehiclesActivity;
import com.fenrilio.app.util.view.UiUtils;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Feature;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;
import com.fenrilio.shared.model.shared.routes.Route;
import com.fenrilio.shared.model.shared.sdk.MapFragment;
import com.fenrilio.shared.model.shared.sdk.Venue;

import common.AlertDialogFragment;

import im.crisp.client.Crisp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.HomeActivityBinding;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.AppPreferences;

import profile.ProfileFragment;

import app.qr.QrScanFragment;

import app.analytics.AnalyticsTracker;

import visitors.VisitorsFragment;

public class HomeActivity extends BaseActivity implements
        HomeView,
        ProfileFragment.FragmentListener,
        QrScanFragment.QrScanListener,
        VisitorsFragment.VisitorListener,
        BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Created in onCreate and used there to fetch a push token when no firebase_id is stored.
     */
    public PushMessagingService pushService;

    /**
     * Set during getActivityComponent().inject(this) in onCreate, which must run before
     * attachView; detached again in onDestroy.
     */
    HomePresenter presenter;

    // Firebase Analytics
    private FirebaseAnalytics analytics;

    // map object
    private MapFragment mapFragment;

    // profile object
    private ProfileFragment profileFragment;

    // options object
    private VisitorsFragment optionsFragment;

    // Qr Code object
    private QrScanFragment qrCodeFragment;

    // StatusFragment
    private StatusFragment statusFragment;

    // indicadores de viro
    private int currentTabIndex = -1;


    // utils progress dialog
    private ProgressDialog loadingDialog;

    // analíticas.
    private Map<String, String> eventParams = new HashMap<>();

    /**
     * The fragment now shown; null until the first switchFragment call, which then shows a
     * fragment without hiding anything.
     */
    private Fragment currentFragment;

    /**
     * Session user id read from preferences in onCreate; 0 means no stored session, and it is
     * still sent as-is in the session analytics events.
     */
    private int userId = 0;

    /**
     * Inflated first in onCreate and set to null in onDestroy, so any view access after onDestroy
     * would fail.
     */
    private HomeActivityBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());

        loadingDialog = com.fenrilio.app.util.view.ProgressDialogs.create(this, R.string.message_loading_data);
        analytics = FirebaseAnalytics.getInstance(this);
        for (int i = 0; i <= 1000; i++) {
            ViewCompat.generateViewId();
        }
        setContentView(binding.getRoot());
        // Injection must come before presenter.attachView below, because injection is what sets
        // presenter.
        this.getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        pushService = new PushMessagingService();
        presenter.attachView(this);

        // Extras are handled before the tab fragments exist, which works because handleDeepLink
        // only starts other activities.
        handleIntentExtras(getIntent());
        // initialize map fragments adapter
        profileFragment = createProfileFragment();
        // Each creator adds its fragment, hidden, to the same container in its own transaction;
        // all of them must exist before restoreSelectedTab shows one.
        mapFragment = createMapFragment();
        qrCodeFragment = createQrCodeFragment();
        statusFragment = createStatusFragment();
        optionsFragment = createOptionsFragment();

        // Runs before the navigation listener is attached on the next line, so the
        // setSelectedItemId calls inside it only mark the item, and its own switchFragment call
        // does the showing.
        restoreSelectedTab();

        binding.bottomBar.setOnNavigationItemSelectedListener(this);
        // Oculta la barra inferior cuando el teclado está visible
        binding.bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateBottomNavVisibility());
        // Empty strings and 0 are the defaults here when no login has been stored.
        SharedPreferences preferences = AppPreferences.get(getApplicationContext());

        String firebaseId = preferences.getString("firebase_id", "");

        userId = preferences.getInt("session_user_id", 0);
        String userPhone = preferences.getString("session_phone", "");

        Logger.debug(preferences.getString("last_notification", ""));
        // Only a user with a non-zero id is tagged in Crashlytics, Analytics and Crisp; without a
        // session, no user identity is set from here.
        if (userId != 0) {
            // Configura el ID de usuario en Crashlytics
            FirebaseCrashlytics.getInstance().setUserId(Integer.toString(userId));
            analytics.setUserId(Integer.toString(userId));
            analytics.setUserProperty("user_id", Integer.toString(userId));
            analytics.setUserProperty("mobile_phone", userPhone);

            // Configura información adicional en Crisp
            Crisp.setUserNickname(preferences.getString("session_first_name", "") + " " + preferences.getString("session_last_name", ""));
            Crisp.setUserPhone(preferences.getString("session_phone", ""));
            Crisp.setUserEmail(preferences.getString("session_email", ""));

            // Agrega un identificador adicional como clave personalizada
            com.google.firebase.crashlytics.CustomKeysAndValues customKeys = new com.google.firebase.crashlytics.CustomKeysAndValues.Builder()
                    .putString("userId", Integer.toString(userId))
                    .build();
            FirebaseCrashlytics.getInstance().setCustomKeys(customKeys);
        }

        // A stored firebase_id means a token was already obtained, so the presenter refreshes it;
        // otherwise the push service fetches a new one.
        if (!firebaseId.isEmpty()) {
            presenter.refreshFirebaseToken2();
        } else {
            pushService.fetchFcmToken(getContext());
        }
        // A new map per event, because onResume and onPause reuse eventParams and would otherwise
        // carry old keys.
        eventParams = new HashMap<>();
        eventParams.put("page_name", "Home Screen");
        eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getContext(),"screen_view", eventParams, true);
        // Routes come back through showRoutes, which only passes them to the map fragment.
        presenter.loadRoutes();
    }

    /**
     * Builds the map fragment with a callback object that turns map requests into presenter loads,
     * then adds it hidden under its class name.
     */
    private MapFragment createMapFragment() {
        MapFragment mapFragment = new MapFragment(new MapFragment.OnMapFragmentInteraction() {
            @Override
            public void navigateToPay(Venue venue) {
                try {
                    Intent intent = new Intent(getContext(), ParkingMeterActivity.class);
                    // The zone extra is a JSON string with name and properties keys, the same keys
                    // onZoneSelected sends to ParkingMeterActivity.
                    JSONObject zone = new JSONObject();
                    zone.put("name", venue.getName());
                    zone.put("properties", venue.getProperties().toString());
                    intent.putExtra("zone", zone.toString());
                    // Started for a result, so onActivityResult can check the returned result
                    // code.
                    startActivityForResult(intent, 2012);
                } catch (JSONException e) {
                    // A JSON failure is only logged and no screen opens.
                    Logger.error(e);
                }
            }

            @Override
            public void getNearbyAforo(double swLat, double swLng, double neLat) {
                // Map requests are only forwarded to the presenter; results return through
                // HomeView methods such as showVenues, setBuses and setZones.
                presenter.loadAforo(swLat, swLng, neLat);
            }

            @Override
            public void getNearestBusByStop(int zoomLevel,
                                            int routeId, int routeDirection,
                                            double stopLatitude, double stopLongitude,
                                            MapFragment.OnBusesReceivedListener listener) {
                presenter.loadNearestBus(zoomLevel, routeId, routeDirection, stopLatitude, stopLongitude);
            }

            @Override
            public void getNearbyPlaces(double swLat, double swLng, double neLat) {
                presenter.loadNearbyPlaces(swLat, swLng, neLat);
            }

            @Override
            public void getBuses(int zoomLevel,
                                 int routeId, int routeDirection,
                                 double stopLatitude, double stopLongitude,
                                 MapFragment.OnBusesReceivedListener listener) {
                presenter.loadBuses(zoomLevel, routeId, routeDirection, stopLatitude, stopLongitude);
            }

            @Override
            public void clearMapCache() {
                presenter.clearSeenVenues(); // Limpia la caché
            }

            @Override
            public void removeFromMapCache(String venueId) {
                presenter.removeSeenVenue(venueId);
            }
        });
        // Added hidden; switchFragment shows it later.
        getSupportFragmentManager().beginTransaction()
               .add(R.id.activity_home_fragmentContainer, mapFragment, MapFragment.class.getName())
               .hide(mapFragment)
               .commit();

        return mapFragment;
    }

    private ProfileFragment createProfileFragment() {
        // Added hidden under ProfileFragment.TAG, like the other tab fragments.
        ProfileFragment profileFragment = profile.ProfileFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_fragmentContainer, profileFragment, ProfileFragment.TAG)
                .hide(profileFragment)
                .commit();
        return profileFragment;
    }

    private VisitorsFragment createOptionsFragment() {
        // This fragment is created and added hidden, but no tab index in this class shows it; it
        // reports button taps through onOptionSelected.
        VisitorsFragment optionsFragment = VisitorsFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_fragmentContainer, optionsFragment, VisitorsFragment.class.getName())
                .hide(optionsFragment)
                .commit();
        return optionsFragment;
    }

    private QrScanFragment createQrCodeFragment() {
        // The activity implements QrScanFragment.QrScanListener and is handed to the fragment
        // here.
        QrScanFragment qrCodeFragment = QrScanFragment.newInstance(this, this);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_fragmentContainer, qrCodeFragment, QrScanFragment.class.getName())
                .hide(qrCodeFragment)
                .commit();

        return qrCodeFragment;
    }

    private StatusFragment createStatusFragment() {
        StatusFragment statusFragment = StatusFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_fragmentContainer, statusFragment, StatusFragment.class.getName())
                .hide(statusFragment)
                .commit();
        return statusFragment;
    }

    /**
     * Looks for deep-link values in two places. In a JSON string under EXTRA_TEXT, the action and
     * function values are each dispatched, so both can fire. In plain action and function extras,
     * function overrides action and only one dispatch happens. Called from onCreate and
     * onNewIntent.
     */
    private void handleIntentExtras(Intent intent) {
        if (intent != null) {
            String intentExtra = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (intentExtra != null) {
                Logger.verbose(intentExtra);
                try {
                    // Malformed JSON is caught below and only logged; the bundle extras are still
                    // checked.
                    JSONObject jsonObject = new JSONObject(intentExtra);
                    String action = jsonObject.optString("action");
                    if (!TextUtils.isEmpty(action)) {
                        handleDeepLink(action);
                    }
                    action = jsonObject.optString("function");
                    if (!TextUtils.isEmpty(action)) {
                        handleDeepLink(action);
                    }
                } catch (JSONException e) {
                    Logger.error(e);
                }
            }
            Bundle extrasCarry = intent.getExtras();
            if (extrasCarry != null) {
                String action="";
                if (extrasCarry.containsKey("action")) {
                    Logger.info(extrasCarry.getString("action"));
                    action = extrasCarry.getString("action");
                }
                // Example: extras action=5 and function=1 dispatch only "1".
                if (extrasCarry.containsKey("function")) {
                    action = extrasCarry.getString("function");
                }
                // getString returns null when the key holds a non-string value, hence the null
                // check.
                if (action != null && !action.isEmpty()) {
                    handleDeepLink(action);
                }
            }
        }
    }

    /**
     * Called on every global layout pass, so the bar follows the keyboard as it opens and closes.
     */
    private void updateBottomNavVisibility() {
        if (UiUtils.isKeyboardVisible(binding.bottomBar.getRootView())) {
            // El teclado está visible, oculta la barra
            binding.bottomBar.setVisibility(View.GONE);
        } else {
            // El teclado no está visible, muestra la barra
            binding.bottomBar.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Shows the requested fragment, hides the current one and records the new tab index; asking
     * for the fragment already shown does nothing. The slide direction comes from comparing
     * indexes: going from map (1) to status (3) uses the right-to-left pair, while going from 3
     * back to profile (0) uses the left-to-right pair.
     */
    private void switchFragment(Fragment currentFragmentCall, int indexFragment) {
        // On the first call nothing is visible yet, so there is nothing to hide or animate.
        if (currentFragment == null) {
            getSupportFragmentManager().beginTransaction().show(currentFragmentCall).commit();
            currentFragment = currentFragmentCall;
            currentTabIndex = indexFragment; // Syncronize the first fragment
        } else if (currentFragment != currentFragmentCall) {
            FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
            // Agregar animacion a fragmentos
            if (indexFragment > currentTabIndex) {
                // Derecha a izquierda
                tran.setCustomAnimations(R.anim.enter_rigth_to_left, R.anim.exit_left_to_rigth);
            } else {
                // Izquierda a derecha
                tran.setCustomAnimations(R.anim.enter_left_to_right, R.anim.exit_rigth_to_left);
            }

            // Hiding keeps the old fragment and its state alive for the next switch.
            tran.hide(currentFragment).show(currentFragmentCall).commit();
            currentFragment = currentFragmentCall;
            currentTabIndex = indexFragment; // Update the last index fragment
        }
    }
    /**
     * The target of the "5" and "1" intents depends on session state: LoginGeosekApp when a
     * non-zero user id is stored, a new HomeActivity otherwise. Any other value is read as JSON,
     * and a non-empty open_url opens WebViewHelper with that url.
     */
    private void handleDeepLink(String url) {
        SharedPreferences preferences = AppPreferences.get(this.getApplicationContext());
        Integer userId = preferences.getInt("session_user_id", 0);
        Intent intent = new Intent();
        if(userId != 0){
            intent = new Intent(this.getApplicationContext(), LoginGeosekApp.class);
        }else{
            intent = new Intent(this.getApplicationContext(), HomeActivity.class);
        }
        // "5" abre notificaciones, "1" abre visitantes; otro valor se lee como JSON
        switch (url) {
            case "5":
                intent.putExtra("to_notifications", true);
                intent.putExtra("to_visitors", false);
                startActivity(intent);
                break;
            case "1":
                intent.putExtra("to_notifications", false);
                intent.putExtra("to_visitors", true);
                startActivity(intent);
            break;
            default:
                // Non-JSON text lands in the catch and is only logged; JSON without open_url does
                // nothing.
                try {
                    JSONObject jsonObject = new JSONObject(url);
                    // Extraer el valor de open_url
                    String openUrl = jsonObject.optString("open_url");
                    if(!openUrl.isEmpty()){
                        Intent webIntent = new Intent(this, WebViewHelper.class);
                        // SINGLE_TOP reuses a WebViewHelper already on top instead of stacking
                        // another.
                        webIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        webIntent.putExtra("url",openUrl);
                        startActivity(webIntent);
                        return;
                    }
                } catch (Throwable e) {
                    Logger.error(e);
                }
        }
    }

    /**
     * Picks the start tab from the default_tab preference. Indexes 0-3 map to profile, map, QR and
     * status. Any other value, including -1 for a missing preference, shows the QR tab.
     */
    private void restoreSelectedTab() {
        SharedPreferences preferences = AppPreferences.get(HomeActivity.this);
        //get selected tab from intent
        final boolean cardSend = getIntent().getBooleanExtra("card_send", false);
        int savedTabIndex = preferences.getInt("default_tab", -1);
        // card_send overrides any saved preference and opens the map tab.
        if(cardSend) savedTabIndex = 1;
        if (savedTabIndex == 0) {
            binding.bottomBar.setSelectedItemId(R.id.action_profile);
            switchFragment(profileFragment, savedTabIndex);
        } else if (savedTabIndex == 1) {
            binding.bottomBar.setSelectedItemId(R.id.action_parking_meter);
            switchFragment(mapFragment, savedTabIndex);
        } else if (savedTabIndex == 2) {
            binding.bottomBar.setSelectedItemId(R.id.action_qr_code);
            switchFragment(qrCodeFragment, 2);
        } else if (savedTabIndex == 3) {
            binding.bottomBar.setSelectedItemId(R.id.action_status);
            switchFragment(statusFragment, savedTabIndex);
        } else {
            // Default behavior
            binding.bottomBar.setSelectedItemId(R.id.action_qr_code);
            // The odd index is kept as-is, so with -1 any later move to a real tab counts as a
            // higher index and slides right to left, and onResume takes its default branch.
            switchFragment(qrCodeFragment, savedTabIndex);
        }

        // Actualiza el índice de la pestaña actual
        currentTabIndex = savedTabIndex;
    }


    /**
     * The null guard covers presenter calls that arrive between attachView and createMapFragment
     * in onCreate.
     */
    @Override
    public void showRoutes(List<Route> routes) {
        if (mapFragment != null) {
            mapFragment.setFeatureCollection(routes);
        }
    }

    /**
     * Clears the whole task so Back cannot return here, and also finishes this activity.
     */
    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(this, LoginWithPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
        finish();
    }

    @Override
    public void showVenues(List<Venue> venues) {
        if (mapFragment != null) {
            mapFragment.setVenues(venues);
        }
    }

    /**
     * Always moves to the map tab with routes mode on; the bus info dialog is set only when
     * goToTab is false.
     */
    @Override
    public void showBusDialog(int operatorId,String operatorName, int routeDirection, String routeName, boolean goToTab, String stopTitle) {
        if (mapFragment != null) {
            binding.bottomBar.setSelectedItemId(R.id.action_parking_meter);
            switchFragment(mapFragment, 1);
            mapFragment.setMapRoutesActivated();
            if (!goToTab) {
                mapFragment.setDialogInfoBus(operatorId, operatorName, routeDirection, routeName, stopTitle);
            }
        }
    }

    /**
     * Tab items switch fragments with the fixed indexes 0-3 that set switchFragment's animation
     * direction. The geosek item opens an activity without changing the shown fragment. Returning
     * true lets the bar mark any chosen item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_profile) {
            switchFragment(this.profileFragment, 0);
        }else if (id == R.id.action_parking_meter) {
            switchFragment(this.mapFragment, 1);
        }else if (id == R.id.action_qr_code) {
            switchFragment(this.qrCodeFragment, 2);
        } else if (id == R.id.action_status) {
            switchFragment(this.statusFragment, 3);
        } else if(id == R.id.geosek) {
            Intent intent = new Intent(getContext(), LoginGeosekApp.class);
            startActivity(intent);
        }
        return true;
    }

    /**
     * The map item is selected in the bar in both branches. goToMap true switches to the map.
     * false opens ParkingMeterActivity for a result, with the zone name and the zone's own JSON as
     * properties.
     */
    @Override
    public void onZoneSelected(Zone zone, Boolean goToMap) {
        binding.bottomBar.setSelectedItemId(R.id.action_parking_meter);
        // Change the tab to map
        if(goToMap){
            switchFragment(mapFragment, 1);
        }
        else{
            JSONObject object = new JSONObject();
            try {
                Intent intent = new Intent(HomeActivity.this, ParkingMeterActivity.class);
                object.put("name", zone.name());
                object.put("properties", zone.toJson());
                intent.putExtra("zone", object.toString());
                startActivityForResult(intent, 2012);
            } catch (JSONException e) {
                // On a JSON failure the trace is printed and nothing opens.
                e.printStackTrace();
            }
        }
    }

    /**
     * The ids arrive as strings and go through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException. The loading dialog is shown and dismissed within this same call,
     * around the presenter request and the map toggle.
     */
    @Override
    public void onSessionStarted(String operatorId, String routeDirection, String routeName){
        setLoading(true);
        presenter.showBusEta(Integer.parseInt(operatorId), 1, Integer.parseInt(routeDirection), routeName);
        mapFragment.toggleMapStateRoutes();
        setLoading(false);
    }

    /**
     * Handles option buttons by view id and ignores unmatched ids. Logout goes straight to the
     * presenter, while account deletion first shows the presenter's dialog.
     */
    @Override
    public void onOptionSelected(int optionId) {
        if (optionId == R.id.fragment_options_btn_payments) {
            startActivity(new Intent(this, PaymentsActivity.class));
        } else if (optionId == R.id.fragment_options_btn_about_us) {
            Intent intent = new Intent(this, AboutActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }else if (optionId == R.id.fragment_options_btn_privacy) {
            openWebPage(R.id.fragment_options_btn_privacy);
        }else if (optionId == R.id.fragment_options_btn_terms_and_conditions) {
            openWebPage(R.id.fragment_options_btn_terms_and_conditions);
        } else if (optionId == R.id.fragment_options_btn_logout) {
            presenter.logout();
        } else if (optionId == R.id.fragment_options_btn_delete_account) {
            presenter.showDeleteAccountDialog(getContext());
        }

    }

    @Override
    public void showFeatures(List<Feature> features) {
        if (mapFragment != null) {
            // Map Fragment
            mapFragment.setFeatures(features);
        }
    }

    /**
     * Same map-tab-with-routes step as showBusDialog, wrapped in the loading dialog.
     */
    @Override
    public void onRetryRequested() {
        setLoading(true);
        binding.bottomBar.setSelectedItemId(R.id.action_parking_meter);
        // Change the tab to map
        switchFragment(mapFragment, 1);
        mapFragment.setMapRoutesActivated();
        setLoading(false);
    }

    /**
     * Maps numeric menu codes to destinations, and any intent built is started after the switch.
     * Code 8 only selects the QR item in the bar. Codes 11-14 open web pages or presenter dialogs.
     * 7 and unknown codes do nothing.
     */
    @Override
    public void onMenuItemSelected(int menuId) {
        Intent intent = null;
        switch (menuId) {
            case 1:
                intent = new Intent(this, FundsActivity.class);
                break;
            case 2:
                intent = new Intent(this, CardsActivity.class);
                break;
            case 3:
                intent = new Intent(this, VehiclesActivity.class);
                break;
            case 4:
                intent = new Intent(this, GeoSekActivity.class);
                break;
            case 5:
                intent = new Intent(this, PreferenceActivity.class);
                break;
            case 8:
                binding.bottomBar.setSelectedItemId(R.id.action_qr_code);
                break;
            case 6:
                intent = new Intent(this, MyCodeActivity.class);
                break;
            case 9:
                intent = new Intent(this, PaymentsActivity.class);
                break;
            case 10:
                intent = new Intent(this, AboutActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
            case 11:
                intent = null;
                openWebPage(R.id.fragment_options_btn_privacy);
                break;
            case 12:
                intent = null;
                openWebPage(R.id.fragment_options_btn_terms_and_conditions);
                break;
            case 13:
                intent = null;
                presenter.showLogoutDialog(getContext());
                break;
            case 14:
                intent = null;
                presenter.showDeleteAccountDialog(getContext());
                break;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * putExtra only accepts SmartQrCode here because it is Parcelable or Serializable;
     * PayLodgingActivity reads it back under the smartQrCode key.
     */
    @Override
    public void onSmartCodeScanned(SmartQrCode qrCode) {
        // Intent para iniciar la nueva actividad de pago de parqueo
        Intent payLodgingIntent = new Intent(this, PayLodgingActivity.class);

        // Agregar información del código QR como extras en el intent
        payLodgingIntent.putExtra("smartQrCode", qrCode);

        // Iniciar la nueva actividad para el pago de parqueo
        startActivity(payLodgingIntent);
    }

    /**
     * A returning activity whose result code equals 2012 moves the screen to the status tab; other
     * results leave the tab as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 2012) {
            binding.bottomBar.setSelectedItemId(R.id.action_status);
            switchFragment(statusFragment, 3);
        }
    }



    /**
     * Detaching stops presenter callbacks from reaching a destroyed activity; the loading dialog
     * is dismissed so it does not outlive its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        loadingDialog.dismiss();
        // Release binding
        binding = null;
    }

    /**
     * Reached when a running instance gets a new intent; only its deep-link extras are processed,
     * and the tab is not restored again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info("onNewIntent() called. new intent");
        handleIntentExtras(intent);
    }

    /**
     * Closes the analytics session opened in onResume; a presenter start string of "0" means there
     * is no session, and nothing is sent. Otherwise session_end is sent, then duration is added to
     * the same map for session_duration, so that event also carries userId and timestamp. Example:
     * start 1000, end 61000 gives a duration of 60000 ms. A non-numeric start string makes
     * Long.valueOf throw.
     */
    @Override
    protected void onPause() {
        String sessionStartTime = presenter.getSessionStartString();

        if(!sessionStartTime.equals("0")){
            Long endTime = System.currentTimeMillis();
            // Registrar el evento session_end
            eventParams = new HashMap<>();
            eventParams.put("userId", String.valueOf(userId));
            eventParams.put("timestamp", endTime.toString());
            AnalyticsTracker.trackEvent(getContext(),"session_end", eventParams, false);

            // Calcular la duracion de la sesion y registrar un evento session_duration
            Long startTimeLong = Long.valueOf(sessionStartTime);
            Long duration = endTime - startTimeLong;
            eventParams.put("duration", String.valueOf(duration));
            AnalyticsTracker.trackEvent(getContext(),"session_duration", eventParams, false);
        }
        super.onPause();
    }

    /**
     * Opens the analytics session with the current time, stored in the presenter for onPause. It
     * then shows the tab recorded in currentTabIndex again; -1 or any unknown index falls back to
     * the QR tab with index -1.
     */
    @Override
    public void onResume() {
        // Registrar cuando inicia la sesión cuando el usuario entra al menu.
        Long startTime = System.currentTimeMillis();
        presenter.setSessionStart(startTime.toString());
        eventParams = new HashMap<>();
        eventParams.put("userId", String.valueOf(userId));
        eventParams.put("timestamp", String.valueOf(startTime));
        AnalyticsTracker.trackEvent(getContext(),"session_start", eventParams, false);

        switch (currentTabIndex) {
            case 2:
                binding.bottomBar.setSelectedItemId(R.id.action_qr_code);
                switchFragment(qrCodeFragment, 2);
                break;
            case 0:
                binding.bottomBar.setSelectedItemId(R.id.action_profile);
                switchFragment(profileFragment, 0);
                break;
            case 1:
                binding.bottomBar.setSelectedItemId(R.id.action_parking_meter);
                switchFragment(mapFragment, 1);
                break;
            case 3:
                binding.bottomBar.setSelectedItemId(R.id.action_status);
                switchFragment(statusFragment, 3);
                break;
            default:
                binding.bottomBar.setSelectedItemId(R.id.action_qr_code);
                switchFragment(qrCodeFragment, -1);
                break;
        }
        super.onResume();
    }


    @Override
    public void setBuses(List<BusSanPedro> busesSanPedro) {
        if (mapFragment != null) {
            mapFragment.setBuses(busesSanPedro);
        }
    }

    @Override
    public void setZones(List<Zone> zonas) {
        if (mapFragment != null) {
            mapFragment.setZones(zonas);
        }
    }

    /**
     * Wraps the error text in an AlertDialogFragment, with the title_dialog_error string as its
     * first argument, shown through the support fragment manager.
     */
    @Override
    public void showError(String error) {
        String buttonText = getString(R.string.title_dialog_error);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(buttonText, error, false, false);
        dialog.show(getSupportFragmentManager(), "7");
    }

    /**
     * Not cancelable, so only the OK button, which dismisses it, closes the dialog.
     */
    @Override
    public void showNoBusesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.no_availbility_buses);
        builder.setPositiveButton(R.string.action_ok, (dialog, which) -> {
            dismissDialog(dialog, which);
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Uses the single progress dialog created in onCreate, which can be shown and dismissed again
     * and again.
     */
    @Override
    public void setLoading(boolean active) {
        if (active) {
            this.loadingDialog.show();
        } else {
            this.loadingDialog.dismiss();
        }
    }



    private static void dismissDialog(DialogInterface dialog, int which) {
        // Dismiss the dialog
        dialog.dismiss();
    }

    /**
     * Requires mapFragment, which onCreate creates before the presenter's first load.
     */
    @Override
    public void showBusInfo(BusSanPedro busSelected) {
        mapFragment.showInfoBus(busSelected);
    }

    /**
     * Returns the activity itself, which the presenter dialogs and analytics calls use as their
     * context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A cancelled scan only selects the status item in the bar.
     */
    @Override
    public void onScanCancelled() {
        binding.bottomBar.setSelectedItemId(R.id.action_status);
    }

    @Override
    public void onWebUrl(String url){
        UiUtils.openUrl(this, url);
    }

    /**
     * Maps the privacy and terms button ids to their fixed pages; any other id passes an empty
     * string to UiUtils.openUrl. Both onOptionSelected and onMenuItemSelected open pages through
     * here.
     */
    public void openWebPage(int option){
        UiUtils.openUrl(this, option == R.id.fragment_options_btn_privacy ? "https://www.parkingapp.example/aviso-privacidad.html" :
                option == R.id.fragment_options_btn_terms_and_conditions ? "https://www.parkingapp.example/terminos-y-condiciones.html" : "");
    }
}
