/*
 * Drives the QR access screen. A scanned string enters through handleQrScan, which ignores a
 * repeat of the last code and opens WhatsApp messages from the one fixed link locally. Any other
 * string goes to processQrCode, and the server's SmartQrCode answer selects one view action: open
 * a lock, grant check-in or check-out, open a zone or a bus stop, or show the geo result. Wallet,
 * notification-count and Bluetooth check-in/check-out calls run on the io scheduler and report
 * back on the main thread. lastQr, qrRequestRunning, customData and analyticsParams are shared
 * across these calls, and detachView disposes the tracked subscriptions and forgets the last code.
 */
package app.qr;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.fenrilio.app.R;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.NotificationCount;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingLot.customData.CustomData;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.Wallet;
import com.fenrilio.shared.model.ttlock.LockObj;
import com.ttlock.bl.sdk.util.GsonUtil;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import app.format.Formats;
import app.util.Constants;
import app.util.ErrorMessages;

import common.Disposables;

import retrofit2.HttpException;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

@ConfigPersistent
class QrAccessPresenter extends BasePresenter<QrAccessView> {
    /**
     * Holds the pending server read of a scanned code so detachView can dispose it.
     */
    private DisposableObserver<SmartQrCode> qrSubscription;
    private final ApiClient dataManager;
    /**
     * Kept apart from the composite so detachView can dispose it separately; a second
     * loadNotificationCount overwrites it without disposing the first.
     */
    private DisposableObserver<NotificationCount> notificationSubscription;
    /**
     * Timestamp string from the latest count response; shouldShowNotification compares it with the
     * stored "last_notification" value.
     */
    private String lastNotification;
    /**
     * Collects wallet subscriptions so detachView disposes them all at once.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Replaced with a new map before each tracked event, so later puts never change a map already
     * passed to trackEvent.
     */
    Map<String, String> analyticsParams = new HashMap<>();
    private LockObj lock;
    /**
     * A scan equal to this value is ignored until clearLastQr runs: on detach, after a WhatsApp
     * link, or after an exception in handleQrScan.
     */
    private String lastQr; // To store the last scanned QR
    /**
     * Reset to null at the start of every successful result, then filled from that result or from
     * JSON embedded in a server error message.
     */
    private CustomData customData;
    /**
     * Written by doFinally on the io side and read by isScanEnabled on the caller's thread, so
     * volatile makes each write visible across threads.
     */
    private volatile boolean qrRequestRunning;

    /**
     * Built by QrAccessPresenterFactory with the injected ApiClient.
     */
    QrAccessPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Observes the wallet request started by loadWallet; its results and errors go straight to the
     * bound view.
     */
    private class WalletSubscriber extends DisposableObserver<Wallet> {

        @Override
        public void onNext(Wallet wallet) {
            // The phone comes from the session preferences, so the view shows it next to the funds
            // formatted by Formats.
            String phone = dataManager.getPreferences().get("session_phone", String.class);
            String funds = Formats.formatCurrency(wallet.funds());
            getView().showWallet(phone, funds);
        }

        @Override
        public void onError(Throwable e) {

            // HTTP failures are recorded as an "app_error" log with the status code before the
            // view is told; other errors are only shown.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;

                // Access the HTTP status code
                int code = httpException.code();
                Map<String, String> logData = new HashMap<>();
                logData.put("timestamp", String.valueOf(System.currentTimeMillis()));
                logData.put("error_code", String.valueOf(code));
                logData.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                AnalyticsTracker.recordLog("app_error", logData);

                // A 401 wipes the stored preferences and the catalog, so the user must sign in
                // again.
                if (code == 401) {
                    dataManager.getPreferences().clear();
                    dataManager.clearCatalog();
                    getView().onSessionExpired();
                } else {
                    getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                }
            } else {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
            }
        }

        @Override
        public void onComplete() {
            Timber.i("onComplete");
        }
    }

    /**
     * Strips either the http or the https prefix of the fixed link, then URL-decodes the rest. A
     * malformed escape makes URLDecoder throw IllegalArgumentException, which handleQrScan
     * catches.
     */
    private String decodeWhatsAppMessage(String whatsappLink) {
        // Extract and decode the message from the WhatsApp link
        String message = whatsappLink.replace("http://wa.me/525550100000?text=", "")
                .replace("https://wa.me/525550100000?text=", "");
        try {
            // For example, "hola%20mundo" or "hola+mundo" decodes to "hola mundo".
            return URLDecoder.decode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Parses strings such as "...T10:15:30Z" as UTC and returns null when parsing fails. A new
     * SimpleDateFormat is made on every call, so no formatter state is shared between threads.
     */
    private Date parseUtcDate(String utcDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return sdf.parse(utcDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Sends the scanned code and location to the server only when the device location mode is on.
     * The result handler tests its fields in a fixed order and takes the first match: Bluetooth
     * parameters, open check-in, check-out, bus or station, valet or toll, products or amount,
     * zone, the fixed parking-meter URL, bus custom data, and finally the geo result.
     */
    private void processQrCode(String qr, Location location) {
        boolean isLocationEnabled = isLocationEnabled(getView().getContext());
        if (isLocationEnabled) {
            try {
                getView().showLoading(true);
                // Records an "access_requested" event before the request, with the session user id
                // (or "null" when none is stored).
                analyticsParams = new HashMap<>();
                analyticsParams.put("userId", String.valueOf(getSessionUserId()));
                analyticsParams.put("qr", qr);
                analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                AnalyticsTracker.trackEvent(getView().getContext(), "access_requested", analyticsParams, false);
                // Set before subscribing, so isScanEnabled turns false at once; doFinally clears
                // it on success, on error and on disposal.
                qrRequestRunning = true;
                // The chain subscribes on io and delivers on the main thread, so every view call
                // below runs on the UI thread.
                qrSubscription = dataManager.getSmartQrCode(qr, location)
                        .doFinally(() -> qrRequestRunning = false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<SmartQrCode>() {

                            @Override
                            public void onNext(SmartQrCode result) {
                                // Custom data from an earlier scan is dropped even when the view
                                // is already detached.
                                customData = null;
                                if (isViewAttached()) {
                                    setCustomData(result.customData());
                                    Timber.d("readQrCode() onNext.");
                                    getView().showLoading(false);

                                    // With Bluetooth parameters present, the "hw" value picks the
                                    // lock flow, and the other fields are not checked.
                                    if (result.bluetoothParameters() != null) {
                                        getView().showLoading(true);

                                        // For "jalnonex", the key, the geoSek success flag and
                                        // message, and the uuid go to the view, with loading
                                        // hidden.
                                        if (result.bluetoothParameters().hw().equals("jalnonex")){
                                            Log.d("Jalnonex==>", "Bluetooth key received");
                                            getView().showLoading(false);
                                            String str = result.bluetoothParameters().key();
                                            getView().openJalnonexLock(str, result.geoSek().success(), result.geoSek().message(), result.bluetoothParameters().uuid());
                                        } else if (result.bluetoothParameters().hw().equals("ttlock")) {
                                            // For "ttlock", the key string is parsed as LockObj
                                            // JSON and kept in lock; loading stays shown while the
                                            // view opens the lock, and a parse or other error is
                                            // shown as a message.
                                            getView().showLoading(true);
                                            try {
                                                lock = GsonUtil.gson.fromJson(result.bluetoothParameters().key(), LockObj.class);
                                                getView().openTtLock(lock, result.bluetoothParameters().key(), result.geoSek().success(), result.geoSek().message());
                                            } catch (JsonSyntaxException e) {
                                                // Handle the parsing error
                                                Log.e("===result===", "Failed to parse JSON: " + e.getMessage());
                                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
                                            } catch (Exception e){
                                                Log.e("===result===", "An error occurred: " + e.getMessage());
                                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));

                                            }
                                        } else {
                                            // Any other hardware value gets the generic Bluetooth
                                            // flow, with the id and check-in/out dates used later
                                            // by blueCheckout.
                                            getView().openBluetoothAccess(result.bluetoothParameters(), result.id().toString(), result.qrCode(), result.checkInDate(), result.checkOutDate());
                                        }
                                    } else {
                                        // A check-in without a check-out stores the parking status
                                        // and the whole result as JSON, so an open stay is
                                        // remembered, then logs "access_granted".
                                        if (result.checkIn() != null && result.checkOut() == null) {

                                            dataManager.getPreferences().put("parking_status", Constants.DEFAULT_TYPE);
                                            dataManager.getPreferences().put("last_qr_code", SmartQrCode.toJson(result));
                                            getView().showLoading(false);
                                            analyticsParams = new HashMap<>();
                                            analyticsParams.put("userId", String.valueOf(getSessionUserId()));
                                            analyticsParams.put("access_point_id", "");
                                            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                            analyticsParams.put("qr", result.qr_code());
                                            analyticsParams.put("access_point_name", Objects.requireNonNull(result.parkingLot()).parkingLotName());
                                            AnalyticsTracker.trackEvent(getView().getContext(), "access_granted", analyticsParams, false);
                                            getView().onCheckInGranted();


                                            // A second event, "double_check_enter", is logged
                                            // after the view is told; requireNonNull on the line
                                            // above has already ensured parkingLot is set.
                                            analyticsParams = new HashMap<>();
                                            analyticsParams.put("userId", String.valueOf(getSessionUserId()));
                                            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                            analyticsParams.put("parking_lot_id", result.parkingLot().id().toString());
                                            analyticsParams.put("qr", result.qr_code());
                                            AnalyticsTracker.trackEvent(getView().getContext(), "double_check_enter", analyticsParams, false);
                                        } else if (result.checkOut() != null) {

                                            // A check-out logs "double_check_exit", then removes
                                            // the stored status and QR code that check-in saved.
                                            analyticsParams = new HashMap<>();
                                            analyticsParams.put("userId", String.valueOf(getSessionUserId()));
                                            analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                            analyticsParams.put("parking_lot_id", Objects.requireNonNull(result.parkingLot()).id().toString());
                                            AnalyticsTracker.trackEvent(getView().getContext(), "double_check_exit", analyticsParams, false);

                                            dataManager.getPreferences().remove("parking_status");
                                            dataManager.getPreferences().remove("last_qr_code");
                                            getView().showLoading(false);
                                            getView().onCheckOutCompleted();
                                        } else if (result.bus() != null || result.station() != null) {

                                            // Bus and station access also stores the parking
                                            // status, unlike valet and toll below.
                                            dataManager.getPreferences().put("parking_status", Constants.DEFAULT_TYPE);
                                            getView().showLoading(false);
                                            getView().onAccessGranted();
                                        } else if (result.valet() != null || result.toll() != null) {
                                            // Valet and toll access only hides loading and grants
                                            // access; nothing is stored.
                                            getView().showLoading(false);
                                            getView().onAccessGranted();
                                        } else if (result.products() != null || result.amount() != null) {
                                            // A result with products or an amount goes to the
                                            // products screen whole.
                                            getView().showLoading(false);
                                            getView().openProducts(result);
                                        } else {
                                            // A result zone opens with false; only the locally
                                            // built zone below passes true.
                                            if (result.zone() != null) {
                                                getView().showLoading(false);
                                                getView().openZone(result.zone(), false);
                                            } else if (result.qrCode().equals("https://www.pueblacapital.gob.mx/parquimetros")) {
                                                if (result.zone() == null) {
                                                    // The fixed parking-meter URL opens a zone built
                                                    // here from constant values, without a server zone.
                                                    getView().openZone(Zone.builder().setName("Puebla")
                                                            .setCity("Puebla")
                                                            .setId(79)
                                                            .setCityId(2467)
                                                            .setKeyCode("2")
                                                            .setHasDynamicRate(null)
                                                            .setIsMultiSpace(true)
                                                            .setLatitude(null)
                                                            .setLongitude(null)
                                                            .setMaxAllowedTime(14400)
                                                            .setMinuteInterval(3600)
                                                            .setMinutes(0)
                                                            .setRequiresKeyCode(false)
                                                            .setSyncOn(null)
                                                            .setTax(0.0)
                                                            .setUnitPrice(0.0)
                                                            .build(), true);
                                                } else {
                                                    getView().openZone(result.zone(), false);
                                                }
                                            } else if (result.customData()!=null && result.customData().data()!=null && result.customData().data().qrBusData()!=null) {
                                                // Bus custom data with qrType 1 calls
                                                // onBusQrScanned; any other type opens the stop
                                                // named by the route id, stop id and stop name.
                                                if (result.customData().data().qrBusData().qrType() == 1){
                                                    getView().onBusQrScanned();
                                                }else {
                                                    getView().openBusStop(result.customData().data().qrBusData().routeId(), result.customData().data().qrBusData().stopId(), result.customData().data().qrBusData().stopName());
                                                }
                                            } else {
                                                // When nothing else matches, the geoSek result is
                                                // shown as is.
                                                getView().showGeoResult(result.geoSek());
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Every failure hides loading at the end. Only HTTP failures log
                                // "access_denied", with a reason field.
                                analyticsParams = new HashMap<>();
                                analyticsParams.put("userId", String.valueOf(getSessionUserId()));
                                analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                if (error instanceof HttpException) {
                                    HttpException httpException = (HttpException) error;


                                    // Access the HTTP status code
                                    int code = httpException.code();
                                    Map<String, String> logData = new HashMap<>();
                                    logData.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                    logData.put("error_code", String.valueOf(code));
                                    logData.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) error));
                                    AnalyticsTracker.recordLog("app_error", logData);

                                    // A 401 clears the session as WalletSubscriber does and
                                    // records "session_expired" as the denial reason.
                                    if (code == 401) {
                                        dataManager.getPreferences().clear();
                                        dataManager.clearCatalog();
                                        analyticsParams.put("reason", "session_expired");
                                        AnalyticsTracker.trackEvent(getView().getContext(), "access_denied", analyticsParams, false);
                                        getView().onSessionExpired();
                                    } else {
                                        // The custom error text may carry JSON and a message
                                        // joined by a pipe. For example, "{...} | Closed" splits
                                        // into two parts: the JSON becomes customData and "Closed"
                                        // is shown and logged.
                                        String str = ErrorMessages.getCustomErrorMessage(getView().getContext(), (Exception) error);
                                        String[] parts = str.split("\\|");

                                        // Text with no pipe, or with more than one, is shown and
                                        // logged whole, and customData is left unchanged.
                                        if (parts.length == 2) {
                                            String jsonPart = parts[0].trim();       // JSON string
                                            String messagePart = parts[1].trim();    // Message part

                                            setCustomData(CustomData.fromJson(jsonPart));
                                            getView().showError(messagePart);
                                            analyticsParams.put("reason", messagePart);
                                            AnalyticsTracker.trackEvent(getView().getContext(), "access_denied", analyticsParams, false);

                                        }else {
                                            getView().showError(str);
                                            analyticsParams.put("reason", str);
                                            AnalyticsTracker.trackEvent(getView().getContext(), "access_denied", analyticsParams, false);
                                        }

                                    }
                                } else {
                                    // Errors that are not HTTP are shown only, with no analytics
                                    // event.
                                    String messageError = ErrorMessages.getErrorMessage(getView().getContext(), (Exception) error);
                                    getView().showError(messageError);
                                }
                                getView().showLoading(false);
                            }


                            @Override
                            public void onComplete() {
                                Timber.d("readQrCode() onComplete.");
                            }
                        });
            } catch (Exception e) {
                // Catches only exceptions thrown while building or subscribing the request; they
                // are logged and the view is not told.
                Timber.e(e);
            }
        } else {
            // lastQr stays set here, so scanning the same code again after turning location on is
            // ignored until it is cleared.
            getView().showMessage(R.string.message_dialog_location_error);
        }
    }

    /**
     * Decides whether the fresh lastNotification should be shown, and saves it whenever the answer
     * is true. With nothing stored, it is shown if present. Otherwise it is shown when it is newer
     * than the stored time, when the stored time cannot be parsed, or when it is at least 10 s
     * older.
     */
    public Boolean shouldShowNotification() {
        String lastNotificationSeen = dataManager.getPreferences().get("last_notification", String.class);
        if (lastNotificationSeen == null || lastNotificationSeen.isEmpty()) {
            if (lastNotification != null) {
                saveLastNotification(lastNotification);
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } else {
            Date lastSeenDate = parseUtcDate(lastNotificationSeen);
            Date lastNotificationDate = parseUtcDate(lastNotification);
            // An unparseable new timestamp is never shown and never saved.
            if (lastNotificationDate == null) {
                return Boolean.FALSE;
            } else if (lastSeenDate == null) {
                saveLastNotification(lastNotification);
                return Boolean.TRUE;
            } else if (lastNotificationDate.after(lastSeenDate)) {
                saveLastNotification(lastNotification);
                return Boolean.TRUE;
            } else {
                // Example: stored time 15 s after the notification gives 15000 ≥ 10000, so true; 4
                // s after gives 4000, so false and nothing is saved.
                long differenceInMillis = lastSeenDate.getTime() - lastNotificationDate.getTime();
                if (differenceInMillis >= 10000L) {
                    saveLastNotification(lastNotification);
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
        }
    }

    @Override
    public void detachView() {
        // Clearing lastQr lets the same code be scanned after reattaching. Disposing
        // qrSubscription also runs its doFinally, which re-enables scanning.
        super.detachView();
        clearLastQr();
        Disposables.dispose(qrSubscription);
        Disposables.disposeAll(subscriptions);
        Disposables.dispose(notificationSubscription);
    }

    /**
     * Reads the system location mode; any mode other than off counts as enabled, and a missing
     * setting counts as disabled.
     */
    public boolean isLocationEnabled(Context context) {
        try {
            // Check the location mode
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Observer for the check-in call in blueCheckout; completion only logs, and an error logs and
     * hides loading.
     */
    class BlueCheckoutSubscriber implements CompletableObserver {
        @Override
        public void onComplete() {
            Timber.d("blue checkout() onSubscribe.");

        }

        @Override
        public void onSubscribe(Disposable d) {
            Timber.d("blue checkout() onSubscribe.");

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            getView().showLoading(false);

        }
    }

    /**
     * Observer for the check-out call in blueCheckout, with the same logging and error handling as
     * BlueCheckoutSubscriber.
     */
    class BlueCheckoutWithIdSubscriber implements CompletableObserver {
        @Override
        public void onComplete() {
            Timber.d("blue checkout() onSubscribe.");

        }

        @Override
        public void onSubscribe(Disposable d) {
            Timber.d("blue checkout() onSubscribe.");

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
            getView().showLoading(false);

        }
    }

    /**
     * A non-null check-out date sends a check-out with that date. A null one sends a check-in instead.
     * Both subscribers only log and hide loading on error.
     */
    void blueCheckout(String id, String qrCode, String checkInDate, String checkOutDate) {
        try {
            checkViewAttached();

            if (checkOutDate != null) {
                // Neither Completable is added to subscriptions, so detachView does not cancel a
                // running check-in or check-out.
                dataManager.checkOut(id, qrCode, checkInDate, checkOutDate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BlueCheckoutWithIdSubscriber());
            } else {
                dataManager.checkIn(id, qrCode, checkInDate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BlueCheckoutSubscriber());
            }
        } catch (Exception e) {
            // Synchronous failures are logged, and the view is told only if it is still attached.
            Timber.e(e);
            if (isViewAttached()) {
                getView().showLoading(false);
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
            }
        }
    }

    /**
     * The subscription goes into the composite so detachView disposes it; WalletSubscriber handles
     * results and errors.
     */
    void loadWallet() {
        try {
            checkViewAttached();
            DisposableObserver<Wallet> subscription = dataManager
                    .getWallet()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(
                            new WalletSubscriber()
                    );
            subscriptions.add(subscription);
        } catch (Exception e) {
            Timber.e(e);
            if (isViewAttached()) {
                getView().showLoading(false);
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
            }
        }
    }

    /**
     * Returns the stored country-code preference, or the fixed default "52" when the value is null
     * or empty.
     */
    public String getCountryCode() {
        String value = dataManager.getPreferences().get("", String.class);
        if (value == null || value.equals("")) {
            return "52";
        }
        return value;
    }

    /**
     * Fetches the notification count. Whether the real count or a zero count is shown depends on
     * shouldShowNotification, which may also save the new timestamp.
     */
    public void loadNotificationCount() {
        notificationSubscription = dataManager.getNotificationCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<NotificationCount>() {
                    @Override
                    public void onNext(NotificationCount counter) {
                        // Must be assigned before shouldShowNotification, which reads this field
                        // rather than taking it as an argument.
                        lastNotification = counter.getLastNotification();
                        if (shouldShowNotification()) {
                            getView().showNotificationCount(counter);
                        } else {
                            // A zero count with the not-found message replaces the real one when
                            // the notification was already seen.
                            var count = new NotificationCount(true, "Notificaciones no encontradas.", 0, "0001-01-01T00:00:00Z");
                            getView().showNotificationCount(count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show the same zero count instead of an error, so the badge
                        // resets quietly.
                        var count = new NotificationCount(true, "Notificaciones no encontradas.", 0, "0001-01-01T00:00:00Z");
                        getView().showNotificationCount(count);
                    }

                    @Override
                    public void onComplete() {
                        Timber.i("NotificationCounter onCompleted");
                    }
                });
    }

    /**
     * Returns the stored session token, read fresh from preferences on each call.
     */
    public String getSessionToken() {
        return dataManager.getPreferences().get("session_token", String.class);
    }

    /** false while a scanned code is being read by the server. */
    boolean isScanEnabled() {
        return !qrRequestRunning;
    }

    /**
     * Read fresh on each call; may be null when no user is stored.
     */
    public Integer getSessionUserId() {
        return dataManager.getPreferences().get("session_user_id", Integer.class);
    }

    /**
     * Entry point for each decoded scan, typically called repeatedly while the camera sees the
     * same code; the lastQr check turns these repeats into one request.
     */
    void handleQrScan(String qrContent, Location location) {
        try {
            checkViewAttached();
            // A null lastQr, or a different code, goes ahead; an equal code does nothing at all.
            if (lastQr == null || !lastQr.equals(qrContent)) {
                lastQr = qrContent;

                if (isWhatsAppLink(qrContent)) {
                    getView().openWhatsAppMessage(decodeWhatsAppMessage(qrContent));
                    // Cleared right away, so the same WhatsApp code can be scanned again.
                    clearLastQr();
                } else {
                    processQrCode(qrContent, location);
                }
            }

        } catch (Exception e) {
            Timber.e(e);
            // Clearing lastQr after a failure lets the user retry the same code.
            clearLastQr();
            if (isViewAttached()) {
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
            }
        }
    }

    /**
     * A substring match, so extra text around the fixed link still counts.
     */
    private boolean isWhatsAppLink(String qrContent) {
        return qrContent.contains("http://wa.me/525550100000") || qrContent.contains("https://wa.me/525550100000");
    }

    /**
     * Stores the raw timestamp string that parseUtcDate later reads back.
     */
    private void saveLastNotification(String dateToSave) {
        dataManager.getPreferences().putString("last_notification", dateToSave);
    }

    /**
     * Called from both the success and the error paths of processQrCode, and open to callers
     * outside the class.
     */
    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }


    /**
     * Makes the next scan of the same content be processed again.
     */
    void clearLastQr() {
        lastQr = null;
    }

    /**
     * Public entry point for the view; it only delegates to attachView.
     */
    public void bindView(QrAccessView mvpView) {
        super.attachView(mvpView);
    }
    /**
     * Returns customData from the last server answer, or null after a result without it.
     */
    public CustomData getCustomData(){
        return customData;
    }

}
