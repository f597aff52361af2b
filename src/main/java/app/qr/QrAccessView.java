package app.qr;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.NotificationCount;
import com.fenrilio.shared.model.parkingLot.BluetoothParameters;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.Zone;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.ttlock.LockObj;

/**
 * The scan screen's contract. The screen implements the first group; QrAccessPresenter speaks the
 * second, whose names each hand on to the screen method that does that job.
 */
public interface QrAccessView extends MvpView {

    void onRetry();

    void handleGeoSekResponse(GeoSek sek);

    void showBalance(String phone, String balance);

    void setLoadingVisible(boolean visible);

    void showNotificationCount(NotificationCount notificationCount);

    void showSessionExpired();

    void showErrorResource(int resourceString);

    void showError(String message);

    void showCheckedIn();

    void showCheckedOut();

    void resetScan();

    void cancelScan();

    void selectZone(Zone zone, Boolean authenticated);

    void handleSessionStarted(String session, String userId, String countryCode);

    void handleSmartCode(SmartQrCode smartQrCode);

    void showMessage(String message);

    void startBarrier(String guestKey, Boolean openBarrier, String message, String openId);

    void startBleAccess(BluetoothParameters p, String id, String qrCode, String checkInDate, String checkOutDate);

    void onLockReceived(LockObj lockObj, String message, Boolean isChecked, String errorMessage);

    /** Opens WhatsApp with the text of a scanned wa.me link. */
    void openWhatsAppMessage(String message);

    // The second group: what QrAccessPresenter calls.

    default void showLoading(boolean loading) {
        setLoadingVisible(loading);
    }

    default void showWallet(String phone, String funds) {
        showBalance(phone, funds);
    }

    default void onSessionExpired() {
        showSessionExpired();
    }

    default void showMessage(int resId) {
        showErrorResource(resId);
    }

    default void openJalnonexLock(String key, Boolean success, String message, String openId) {
        startBarrier(key, success, message, openId);
    }

    default void openTtLock(LockObj lock, String rawKey, Boolean success, String message) {
        onLockReceived(lock, rawKey, success, message);
    }

    default void openBluetoothAccess(BluetoothParameters p, String id, String qrCode, String checkInDate, String checkOutDate) {
        startBleAccess(p, id, qrCode, checkInDate, checkOutDate);
    }

    default void onCheckInGranted() {
        showCheckedIn();
    }

    default void onCheckOutCompleted() {
        showCheckedOut();
    }

    /** A bus, station, valet or toll code: its card is on the status tab. */
    default void onAccessGranted() {
        cancelScan();
    }

    default void openProducts(SmartQrCode code) {
        handleSmartCode(code);
    }

    default void openZone(Zone zone, boolean authenticated) {
        selectZone(zone, authenticated);
    }

    /** A bus QR: the map with its routes. */
    default void onBusQrScanned() {
        onRetry();
    }

    /** A bus-stop QR: the host shows the nearest bus of the route at that stop. */
    default void openBusStop(String routeId, String stopId, String stopName) {
        handleSessionStarted(routeId, stopId, stopName);
    }

    default void showGeoResult(GeoSek geoSek) {
        handleGeoSekResponse(geoSek);
    }
}
