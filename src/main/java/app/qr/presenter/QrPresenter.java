/*
 * Loads the user's latest operation from ApiClient and picks what the attached StatusView shows: a
 * spot payment, a smart QR code, a valet or toll operation, or a reset view. Codes are drawn by a
 * QrCodeThread whose result comes back through onBitmapRendered, except Code 128 barcodes, which
 * BarcodeGenerator encodes directly. readSpotCode sends a scanned string with a location to the
 * API and opens the returned link. Both network calls share one subscription field, so starting
 * either drops the other, and detachView ends the pending call and the render thread.
 */
package app.qr.presenter;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;

import com.fenrilio.app.R;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.app.util.view.BarcodeGenerator;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.shared.Operation;
import com.fenrilio.shared.model.valet.ValetOperation;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import common.Disposables;
import app.util.ErrorMessages;
import app.util.QrCodeThread;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

@ConfigPersistent
class QrPresenter extends BasePresenter<StatusView> {

    public final ApiClient repository;
    /**
     * Holds only the most recent request from loadLatestOperation or startReadingQrCode; each one
     * disposes the previous request before replacing it.
     */
    private DisposableObserver<?> subscription;
    /**
     * At most one render thread is kept; renderQrCode quits the current one before making another.
     */
    private QrCodeThread renderThread;
    private Map<String, String> extras = new HashMap<>();

    QrPresenter(ApiClient repository) {
        super();
        this.repository = repository;
    }

    /**
     * After the base class detaches the view, the render thread and pending request are stopped so
     * they do not outlive the screen.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (renderThread != null) renderThread.quit();
        Disposables.dispose(subscription);
    }

    /**
     * Fetches on the io scheduler and handles results on the main thread; if no answer arrives
     * within 30 seconds, timeout raises a non-HTTP error, so onError logs it and resets the view.
     * If checkViewAttached or the setup throws, the catch logs it and, only when a view is
     * attached, clears loading and resets.
     */
    public void loadLatestOperation() {
        try {
            checkViewAttached();
            Disposables.dispose(subscription);
            subscription = repository.getOperation().timeout(30L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Operation>() {
                        @Override
                        public void onNext(@NotNull Operation operation) {
                            Timber.d("getLatestOperation() onNext.");
                            try {
                                // Fields are checked in the order payment, smartQr, valet, toll,
                                // and only the first non-null one is shown; an operation carrying
                                // both a payment and a smart QR code shows just the payment.
                                if (operation.payment() != null) {
                                    showPayment(operation.payment());
                                } else if (operation.smartQr() != null) {
                                    handleSmartQr(operation.smartQr());
                                } else if (operation.valet() != null) {
                                    handleValet(operation.valet());
                                } else if (operation.toll() != null) {
                                    handleToll(operation.toll());
                                } else {
                                    getView().resetView();
                                }

                            } catch (Exception e) {
                                Timber.w(e);
                            }
                            getView().setLoading(false);
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            getView().setLoading(false);
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                // A 401 is treated as an ended session: stored preferences and the
                                // catalog are cleared and the expired-session screen is shown; any
                                // other HTTP code is logged and resets the view.
                                if (httpException.code() == 401) {
                                    /*Logout user.*/
                                    repository.getPreferences().clear();
                                    repository.clearCatalog();
                                    getView().showSessionExpired();
                                } else {
                                    Timber.e(e);
                                    getView().resetView();
                                }
                                /*Logging http errors*/
                                Map<String, String> extras = new HashMap<>();
                                extras.put("timestamp", String.valueOf(System.currentTimeMillis()));
                                extras.put("error_code", String.valueOf(httpException.code()));
                                extras.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                                AnalyticsTracker.recordLog("app_error", extras);
                            } else {
                                Timber.e(e);
                                getView().resetView();
                            }
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("getLatestOperation() onComplete");
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
            if (isViewAttached()) {
                getView().setLoading(false);
                getView().resetView();
            }
        }
    }

    //Clear latest QR code cached data.
    void clearCache() {
        // Both keys are removed from stored preferences; unlike clearPayment, the view is left as
        // it is.
        repository.getPreferences().remove("last_qr_code");
        repository.getPreferences().remove("parking_status");
    }

    //Clear latest payment cached data.
    void clearPayment() {
        repository.getPreferences().remove("last_payment");
        repository.getPreferences().remove("parking_status");
        if (isViewAttached()) {
            getView().resetView();
        }
    }

    /**
     * Verify Qr code remotely
     *
     * @param data     String read.
     * @param location Location of the user when scanning the code.
     */
    void readSpotCode(String data, Location location) {
        // Errors thrown before the request starts, including from checkViewAttached, become a
        // message on the view only if one is attached.
        try {
            checkViewAttached();
            startReadingQrCode(data, location);
        } catch (Exception e) {
            if (isViewAttached()) {
                getView().setLoading(false);
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
            }
        }
    }

    private void showPayment(SpotPayment payment) {
        if (isViewAttached()) {
            // expires() is compared with the current epoch milliseconds: an expiry of 1000 with
            // now at 1001 resets the view, while an expiry equal to now is still shown.
            if (payment == null || payment.expires() < System.currentTimeMillis())
                getView().resetView();
            else
                getView().showSpotPayment(payment);
        } else {
            getView().setLoading(false);
        }
    }

    /**
     * A null code resets the view. Codes with a bus or station pass render type 2 for the Aztec
     * type string, 1 for the QR type string and 2 for any other, all animated; other codes of the
     * Code 128 type are encoded here as a 700 by 500 bitmap, and the rest pass type 1 without
     * animation.
     */
    private void handleSmartQr(SmartQrCode qrCode) {
        if (isViewAttached()) {
            if (qrCode != null) {
                /* Present status*/
                getView().showQrCode(qrCode);
                String typeCode128 = getView().getContext().getResources().getString(R.string.typeCOde128);
                if (qrCode.bus() != null || qrCode.station() != null) {
                    if (qrCode.qrType().equals(getView().getContext().getResources().getString(R.string.typeAztec))) {
                        renderQrCode(qrCode.qrCode(), 2, true);
                    } else if (qrCode.qrType().equals(getView().getContext().getResources().getString(R.string.typeQr))) {
                        renderQrCode(qrCode.qrCode(), 1, true);
                    } else {
                        renderQrCode(qrCode.qrCode(), 2, true);
                    }
                } else {
                    if (qrCode.type().equals(typeCode128)) {
                        Bitmap bitmap = BarcodeGenerator.encodeBarcode(qrCode.qrCode(), 700, 500);
                        getView().setBitmap(bitmap);
                    } else {
                        renderQrCode(qrCode.qrCode(), 1, false);
                    }
                }
            } else {
                getView().resetView();
            }
        }
    }

    /**
     * Shows the toll, then renders its code with type 4 and no animation; does nothing when no
     * view is attached.
     */
    private void handleToll(Toll data) {
        if (isViewAttached()) {
            Timber.d("Parsing Toll QR code");
            getView().showToll(data);
            renderQrCode(data.qrCode(), 4, false);
        }
    }

    /**
     * Same as handleToll but for valet operations, with render type 3.
     */
    private void handleValet(ValetOperation data) {
        if (isViewAttached()) {
            Timber.d("Parsing valet QR code");
            getView().showValet(data);
            renderQrCode(data.qrCode(), 3, false);
        }
    }

    /**
     * Unlike loadLatestOperation this request has no timeout. Disposing the shared subscription
     * first means a pending latest-operation request is dropped when a scan starts.
     */
    private void startReadingQrCode(String data, Location location) {
        try {
            getView().setLoading(true);
            Disposables.dispose(subscription);
            subscription = repository.getSmartQrCode(data, location).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<SmartQrCode>() {
                        @Override
                        public void onNext(SmartQrCode qrCode) {
                            if (isViewAttached()) {
                                Timber.d("readQrCode() onNext.");
                                getView().setLoading(false);
                                getView().openUrl(qrCode.geoSek());
                            }
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("readQrCode() onComplete.");
                        }

                        // Non-Exception throwables are wrapped because
                        // ErrorMessages.getErrorMessage takes an Exception.
                        @Override
                        public void onError(Throwable e) {
                            getView().setLoading(false);
                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(),
                                    e instanceof Exception ? (Exception) e : new Exception(e)));
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
            getView().setLoading(false);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, which is the main thread because the
     * handle methods run from main-thread onNext; the thread is started before prepareHandler and
     * setData are called.
     */
    private void renderQrCode(String data, int type, boolean animate) {
        if (renderThread != null) renderThread.quit();
        renderThread = new QrCodeThread(getView().getContext(), new Handler(), (bitmap, resultCode) -> {
            onBitmapRendered(type, animate, bitmap, resultCode);
        });
        renderThread.start();
        renderThread.prepareHandler(type);
        renderThread.setData(data);
    }

    /**
     * Exceptions from showImage are logged so a failure to display does not escape the render
     * callback.
     */
    private void onBitmapRendered(int type, boolean animate, Bitmap bitmap, int resultCode) {
        try {
            getView().showImage(bitmap, type, animate);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

}
