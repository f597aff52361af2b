/*
 * Drives the home screen: it fetches zones, venues, occupancy features, bus routes and bus
 * positions through the ApiClient on the io scheduler, hands each result to the attached HomeView
 * on the Android main thread, and runs the logout and two-step account deletion dialogs. Each
 * request stores its DisposableObserver in a field that detachView disposes. Calling a load again
 * overwrites that field, so only the newest request of each kind is disposed. attachView starts a
 * zone load, and the other loads run only when called. seenVenueIds lasts across venue loads, so a
 * venue is shown once until it is cleared or removed.
 */
package com.fenrilio.app.ui.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.JsonArray;
import com.fenrilio.app.R;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.MapItem;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Aforo;
import com.fenrilio.shared.model.shared.routes.BusSanPedro;
import com.fenrilio.shared.model.shared.routes.DataExtractor;
import com.fenrilio.shared.model.shared.routes.Route;
import com.fenrilio.shared.model.shared.sdk.Venue;

import io.reactivex.CompletableObserver;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import app.util.ErrorMessages;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import io.reactivex.observers.DisposableObserver;
import common.Disposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

@ConfigPersistent
class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Each of these seven fields holds the latest request of one kind so detachView can dispose
     * it. showBusEta and loadNearestBus both write nearestBusSubscription, so a later call of
     * either replaces the other's reference.
     */
    private DisposableObserver<JsonArray> routesSubscription;
    private DisposableObserver<Aforo> aforoSubscription;
    private DisposableObserver<List<Venue>> venuesSubscription;
    private DisposableObserver<List<Zone>> zonesSubscription;
    private DisposableObserver<List<BusSanPedro>> busesSubscription;
    private DisposableObserver<List<BusSanPedro>> nearestBusSubscription;
    private DisposableObserver<ResponseBody> deleteAccountSubscription;
    private final ApiClient dataManager;
    /**
     * Replaced by a fresh map on each logout. The error handlers build their own local maps
     * instead of using it.
     */
    private Map<String, String> eventParams;
    /**
     * Ids of venues already sent to the view. It grows only in loadNearbyPlaces and shrinks only
     * through clearSeenVenues or removeSeenVenue.
     */
    private final Set<String> seenVenueIds = new HashSet<>(0);

    HomePresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
        this.eventParams = new HashMap<>();
    }

    private static void onFirstCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Closes the first dialog before opening the second, so only one confirmation is on screen at
     * a time.
     */
    private void onFirstDeleteConfirmed(Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
        showSecondDeleteDialog(context);
    }

    /**
     * Reached only from the second dialog's positive button, so the delete runs only after both
     * confirmations.
     */
    private void onSecondConfirmed(DialogInterface dialog, int which) {
        deleteAccount();
    }

    private static void onSecondCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Logout from the dialog takes effect at once, with no server call.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        logout();
    }

    private static void onLogoutCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The user id and timestamp are put into the event before clearSession and the preference
     * clear, so the event carries the id as it was before the stored data is cleared. If the
     * lookup yields a null Integer, String.valueOf records the text "null". Only after clearing is
     * the view sent to login.
     */
    void logout() {
        eventParams = new HashMap<>();
        eventParams.put("userId", String.valueOf(getSessionUserId()));
        eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        AnalyticsTracker.trackEvent(getView().getContext(),
                "user_logout",
                eventParams,
                false);
        dataManager.clearSession();
        dataManager.getPreferences().clear();
        getView().navigateToLogin();
    }

    /**
     * Fetches the user by Firebase id only for its side effects. Completion and subscription are
     * just logged, and on failure the error message is built but discarded, leaving only the log
     * entry. The Disposable given to onSubscribe is not kept, so detachView cannot cancel this
     * call. The outer catch logs a failure of checkViewAttached or of building the chain instead
     * of letting it propagate.
     */
    void refreshFirebaseToken2() {
        try {
            checkViewAttached();
            class RefreshTokenObserver implements CompletableObserver {

                @Override
                public void onError(Throwable e) {
                    ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e);
                    Logger.error(e);
                }

                @Override
                public void onComplete() {
                    Logger.info("refreshFirebaseToken() onComplete.");
                }

                @Override
                public void onSubscribe(Disposable d) {
                    Logger.info("refreshFirebaseToken() onSubscribe.");
                }
            }
            // Work subscribes on io and results are observed on the main thread. The order of
            // these two operators does not change where each one runs.
            dataManager.getUserByFirebaseId()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new RefreshTokenObserver());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * First of two confirmations. It is non-cancelable, so the back key or an outside tap cannot
     * close it and the user must pick a button. OK chains into showSecondDeleteDialog.
     */
    public void showDeleteAccountDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(R.string.label_delete_account)
                .setMessage(R.string.label_delete_confirm)
                .setPositiveButton(R.string.action_ok,
                        (dialog, which) -> onFirstDeleteConfirmed(context, dialog, which))
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> onFirstCancel(dialog, which))
                .setCancelable(false)
                .create().show();
    }

    public void showSecondDeleteDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(R.string.label_delete_account)
                .setMessage(R.string.label_delete_second_confirm)
                .setPositiveButton(R.string.action_ok,
                        (dialog, which) ->
                                onSecondConfirmed(dialog, which))
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> onSecondCancel(dialog, which))
                .setCancelable(false)
                .create().show();
    }

    /**
     * Same non-cancelable pattern as the delete dialogs, but with a single confirmation before
     * logout.
     */
    public void showLogoutDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(R.string.label_logout)
                .setMessage(R.string.label_logout_confirm)
                .setPositiveButton(R.string.label_log_out,
                        (dialog, which) -> onLogoutConfirmed(dialog, which))
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> onLogoutCancel(dialog, which))
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void detachView() {
        super.detachView();
        Disposables.dispose(venuesSubscription);
        Disposables.dispose(zonesSubscription);
        Disposables.dispose(aforoSubscription);
        Disposables.dispose(busesSubscription);
        Disposables.dispose(routesSubscription);
        Disposables.dispose(nearestBusSubscription);
        Disposables.dispose(deleteAccountSubscription);
    }

    @Override
    public void attachView(HomeView view) {
        // Zones are fetched on every attach, not once per presenter.
        super.attachView(view);
        loadZones();
    }

    /**
     * Any body emitted by this call counts as success and logs the user out locally through
     * logout. Every error is shown to the view and logged. HTTP errors also record an app_error
     * analytics log with the status code, so a 500 response gives error_code "500".
     */
    void deleteAccount() {
        deleteAccountSubscription =
                dataManager.getPaypalClientToken()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<ResponseBody>() {
                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof HttpException) {
                                    HttpException error = (HttpException) e;
                                    Map<String, String> eventParams = new HashMap<>();
                                    eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                    eventParams.put("error_code", String.valueOf(error.code()));
                                    eventParams.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                    AnalyticsTracker.recordLog("app_error",
                                            eventParams);
                                }
                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                Logger.error(e);
                            }

                            @Override
                            public void onComplete() {
                                Logger.info("delete onComplete.");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                logout();
                            }
                        });
    }

    void loadAforo(final double centerLat, final double centerLong, final double distance) {
        checkViewAttached();
        // The client receives longitude before latitude, the same order loadNearbyPlaces uses.
        // Failures are only logged and, for HTTP errors, recorded to analytics. The view is not
        // told, so it keeps whatever features it showed last.
        aforoSubscription =
                dataManager.getAforo(centerLong, centerLat, distance)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<Aforo>() {
                            @Override
                            public void onError(Throwable e) {
                                Logger.error(e);
                                if (e instanceof HttpException) {
                                    HttpException error = (HttpException) e;
                                    Map<String, String> eventParams = new HashMap<>();
                                    eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                    eventParams.put("error_code", String.valueOf(error.code()));
                                    eventParams.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                    AnalyticsTracker.recordLog("app_error",
                                            eventParams);
                                }
                            }

                            @Override
                            public void onComplete() {
                                Logger.debug("Get Aforo onCompleted");
                            }

                            @Override
                            public void onNext(Aforo result) {
                                // Only the features of the Aforo result reach the view.
                                getView().showFeatures(result.getFeatures());
                            }

                        });
    }

    /**
     * Unlike loadNearestBus, the whole list goes to the view and errors are only logged, with no
     * loading indicator.
     */
    public void loadBuses(final int unit,
                          final int lot,
                          final int dir,
                          final double lat,
                          final double lng) {
        checkViewAttached();
        busesSubscription =
                dataManager.getNearbyBuses(unit, lot, dir, lat, lng)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<List<BusSanPedro>>() {
                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onNext(List<BusSanPedro> buses) {
                                getView().setBuses(buses);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.error(e);
                            }
                        });
    }

    public void loadNearestBus(final int unit,
                               final int lot,
                               final int dir,
                               final double lat,
                               final double lng) {
        // The loading indicator is turned on here and turned off in both onNext branches and in
        // onError, but not in onComplete.
        getView().setLoading(true);
        checkViewAttached();
        nearestBusSubscription =
                dataManager.getNearbyBusList(unit, lot, dir, lat, lng)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<List<BusSanPedro>>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(List<BusSanPedro> buses) {
                                if (buses.isEmpty()) {
                                    // No bus was found
                                    getView().showNoBusesDialog();
                                    getView().setLoading(false);
                                } else {
                                    // Only the first bus of a non-empty list is shown, so which
                                    // bus that is depends on the order the client returns.
                                    getView().showBusInfo(buses.get(0));
                                    getView().setLoading(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.error(e);
                                getView().setLoading(false);
                            }
                        });
    }

    /**
     * Coordinates go longitude first, as in loadAforo. The outer catch logs a failure of
     * checkViewAttached or of building the chain.
     */
    void loadNearbyPlaces(final double centerLat, final double centerLong, final double distance) {
        try {
            checkViewAttached();
            venuesSubscription =
                    dataManager.getVenues(centerLong, centerLat, distance)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(new DisposableObserver<List<Venue>>() {

                                @Override
                                public void onNext(List<Venue> venues) {
                                    // Get a filtered list
                                    List filteredVenues = new ArrayList<>(0);
                                    // Checking seenVenueIds also drops duplicates within one list.
                                    // If the first response holds A and B and the next holds B and
                                    // C, the view gets [A, B] and then [C].
                                    for (MapItem mapItem : venues) {
                                        if (!seenVenueIds.contains(mapItem.getId())) {
                                            filteredVenues.add(mapItem);
                                            seenVenueIds.add(mapItem.getId());
                                        }
                                    }
                                    // A response with no new venues skips showVenues entirely, so
                                    // the view is never handed an empty list from here.
                                    if (filteredVenues.size() > 0) {
                                        getView().showVenues(filteredVenues);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    Logger.verbose("getNearbyPlaces onComplete()");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Logger.error(e);
                                }
                            });
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Asks for buses of one unit, lot and direction with 0.0, 0.0 as the position. It shows the
     * first bus's eta, unit, distance and route name together with the caller's note and a fixed
     * false flag. It writes nearestBusSubscription, replacing any reference loadNearestBus stored.
     */
    public void showBusEta(final int unit,
                           final int lot,
                           final int dir,
                           final String note) {
        checkViewAttached();
        nearestBusSubscription =
                dataManager.getNearbyBusList(unit, lot, dir, 0.0, 0.0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<List<BusSanPedro>>() {

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(List<BusSanPedro> buses) {
                                // Checks for null as well as empty, unlike loadNearestBus.
                                if (buses == null || buses.isEmpty()) {
                                    getView().showNoBusesDialog();
                                } else {
                                    BusSanPedro bus = buses.get(0);
                                    getView().showBusDialog(bus.getEta(), bus.getUnit(), bus.getDistance(),
                                            bus.getRouteName(), false, note);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.error(e);
                            }
                        });
    }

    void loadRoutes() {
        checkViewAttached();
        routesSubscription =
                dataManager.getBusRoutes()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<JsonArray>() {
                            @Override
                            public void onNext(JsonArray featureCollection) {
                                // String.valueOf calls toString on the JsonArray, turning it back
                                // into JSON text, which DataExtractor then parses into Route
                                // objects.
                                List<Route> routes= new DataExtractor().parseJsonArray(String.valueOf(featureCollection));
                                getView().showRoutes(routes);
                            }

                            @Override
                            public void onComplete() {
                                Logger.debug("FeatureCollection onCompletye");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.error(e);
                            }
                        });
    }

    /**
     * Returns the stored session start only when it is one or more ASCII digits. Otherwise it
     * returns "0": "42" gives "42", while "-1", "" and null give "0". A long run of digits is still
     * returned, because no number is parsed.
     */
    public String getSessionStartString() {
        String value = dataManager.getPreferences().get(SessionKeys.sessionStartKey, String.class);
        if (value != null && value.matches("\\d+")) {
            return value;
        } else {
            return "0";
        }
    }

    public Integer getSessionUserId() {
        // The key is the literal "session_user_id". logout reads it before the preferences are
        // cleared.
        return (Integer) dataManager.getPreferences().get("session_user_id", Integer.class);
    }

    void loadZones() {
        try {
            checkViewAttached();
            // onErrorReturn sits ahead of the observer, so a failed fetch arrives in onNext as an
            // empty list and the view gets setZones with no zones, instead of going down the
            // onError path.
            zonesSubscription = dataManager
                    .getZones()
                    .onErrorReturn(error -> emptyListOnError(error))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<Zone>>() {
                        @Override
                        public void onNext(List<Zone> zones) {
                            // Sorts the emitted list in place by zone name before the view sees
                            // it.
                            Collections.sort(zones, new ZoneNameComparator());
                            getView().setZones(zones);
                        }

                        @Override
                        public void onComplete() {
                            Logger.info("getZones onComplete()");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(e);
                            if (e instanceof HttpException) {
                                HttpException error = (HttpException) e;
                                Map<String, String> eventParams = new HashMap<>();
                                eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                eventParams.put("error_code", String.valueOf(error.code()));
                                eventParams.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                AnalyticsTracker.recordLog("app_error",
                                        eventParams);
                            }
                        }
                    });

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Ignores the error and supplies a new empty ArrayList so the stream still emits one list for
     * onNext to sort and show.
     */
    private static List<Zone> emptyListOnError(Throwable throwable) throws Exception {
        return new ArrayList<>(0);
    }

    void clearSeenVenues() {
        // Lets every venue be shown again on the next loadNearbyPlaces.
        seenVenueIds.clear();
    }

    void removeSeenVenue(String venue) {
        // Lets only this id through again on the next load. Removing an id that is absent does
        // nothing.
        seenVenueIds.remove(venue);
    }

    public void setSessionStart(String value) {
        // Stores the value as given under the literal key "session_start". No digit check is
        // applied on write, only in getSessionStartString on read.
        dataManager.getPreferences().put("session_start", value);
    }

    /**
     * Orders zones by String.compareTo on name(), which compares UTF-16 code units, so uppercase
     * letters sort before lowercase: "Beta" comes before "alpha". A null name in the first
     * argument throws NullPointerException.
     */
    private static class ZoneNameComparator implements Comparator<Zone> {
        @Override
        public int compare(Zone t, Zone t2) {
            return t.name().compareTo(t2.name());
        }
    }

}
