/*
 * Loads the data and sends the pricing and payment requests of the parking meter screen, reporting
 * each result to the attached ParkingMeterView. loadData zips vehicles, wallet and payment methods
 * into one LoadedData so the view is filled in a single pass. requestPaymentParams prices the
 * chosen zone, vehicle and time, and payWithCard or payWithPaypal then creates the payment. Each
 * request method first checks that the view is attached and keeps its observer in a field that
 * detachView disposes. Its failures are logged, HTTP errors also go to analytics, and the message
 * reaches the view through showError.
 */
package com.fenrilio.app.ui.home.map;

import android.app.Activity;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.SessionKeys;
import com.fenrilio.shared.model.parkingMeter.SpotDynamicParams;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.parkingMeter.SpotPaymentParams;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.PaypalUser;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.Wallet;

import app.analytics.AnalyticsTracker;
import app.api.ApiClient;
import common.Disposables;
import io.reactivex.Observable;
import model.keys.DeviceSession;
import parkingmeter.ParkingMeterView;
import app.util.ErrorMessages;
import app.util.OpenpayHelper;
import app.util.PayPalCards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.HttpException;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

@ConfigPersistent
public class ParkingMeterPresenter extends BasePresenter<ParkingMeterView>
{
  private final ApiClient dataManager;
  /**
   * One field per request kind, holding the current observer of that kind so detachView can
   * dispose it.
   */
  private DisposableObserver<LoadedData> dataSubscription;
  private DisposableObserver<SpotDynamicParams> paramsSubscription;
  private DisposableObserver<SpotPayment> paymentSubscription;
  /**
   * Replaced with a new map on each successful price response before the start event is logged.
   */
  Map<String, String> analyticsParams = new HashMap<>();

  @Inject
  public ParkingMeterPresenter(final ApiClient dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public void detachView() {
    // The view is detached first, then the three current requests are disposed so none calls back
    // into it.
    super.detachView();
    Disposables.dispose(this.dataSubscription);
    Disposables.dispose(this.paramsSubscription);
    Disposables.dispose(this.paymentSubscription);
  }

  public void loadData() {
    try {
      this.checkViewAttached();
      this.getView().showLoading(true);
      final Observable<Wallet> walletRequest = this.dataManager.getWallet().subscribeOn(
          Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
      // A failed vehicle request becomes an empty list, so the screen still loads without
      // vehicles. A failed wallet or payment-methods request fails the whole zip.
      final Observable<List<Vehicle>> vehiclesRequest = this.dataManager.getVehicles()
          .onErrorReturn(ParkingMeterPresenter::emptyListOnError)
          .subscribeOn(
              Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
      final Observable<PaymentMethodsV2> paymentMethodsRequest = this.dataManager.getPaymentMethods().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      // zip emits only once all three sources have emitted, and pairs their items in order.
      this.dataSubscription = Observable.zip(vehiclesRequest, walletRequest, paymentMethodsRequest, ParkingMeterPresenter::combineData)
          .subscribeWith(new DisposableObserver<LoadedData>() {
            @Override
            public void onNext(final LoadedData data) {
              Timber.d("getData onNext()");
              getView().setVehicles(data.vehicles);
              // Cards and PayPal users reach the view only when the stored region id equals "52",
              // which is also the fallback in getStoredRegionId. Empty lists are passed as null,
              // which the view treats as no methods. Wallet comes last so it is preselected only
              // when no card was.
              if (getStoredRegionId().equals("52")) {
                if (data.cards.size() > 0) {
                  getView().showCards(data.cards);
                } else {
                  getView().showCards(null);

                }
                if (data.paypalUsers.size() > 0) {
                  getView().showPaypalUsers(data.paypalUsers);
                } else {
                  getView().showPaypalUsers(null);
                }
              }
              getView().showWallet(data.wallet);
              getView().showLoading(false);
            }

            @Override
            public void onError(final Throwable e) {
              if (e instanceof HttpException) {
                final HttpException error = (HttpException) e;
                Map<String, String> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("error_code", String.valueOf(error.code()));
                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                AnalyticsTracker.recordLog("app_error", params);
                // A 401 clears the stored preferences and catalog and shows the session dialog. It
                // returns before hiding the spinner or showing an error, so only that dialog is
                // left to act on.
                if (error.code() == 401) {
                  ParkingMeterPresenter.this.dataManager.getPreferences().clear();
                  ParkingMeterPresenter.this.dataManager.clearCatalog();
                  getView().showSessionExpired();
                  return;
                }
                Timber.e(e);
                getView().showLoading(false);
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
              } else {
                Timber.e(e);
                getView().showLoading(false);
                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
              }
            }

            @Override
            public void onComplete() {
              Timber.d("getData onComplete()");
            }
          });
    } catch (Exception ex) {
      // Failures while building the request, not only from the network, end in the same
      // spinner-off and error path.
      Timber.e(ex);
      this.getView().showLoading(false);
      this.getView().showError(ErrorMessages.getErrorMessage(this.getView().getContext(), ex));
    }
  }

  /**
   * A missing or blank stored value falls back to "52", so the card and PayPal branch of loadData
   * runs by default.
   */
  public String getStoredRegionId() {
    String regionId = (String) this.dataManager.getPreferences().get("", String.class);
    if (regionId == null || regionId.equals("")) {
      regionId = "52";
    }
    return regionId;
  }

  public void requestPaymentParams(final SpotPaymentParams paymentParams) {
    try {
      this.checkViewAttached();
      this.getView().showLoading(true);
      final JSONObject body = new JSONObject();
      body.put("zoneId", paymentParams.getZone().id());
      body.put("keyCode", "1");
      body.put("time", paymentParams.getTime());
      body.put("vehicleId", paymentParams.getVehicle().id());
      body.put("licensePlate", paymentParams.getVehicle().licensePlate());
      // Results are delivered on the main thread and the work runs on io. subscribeOn works
      // wherever it sits in the chain, so this order gives the same threads as in loadData.
      this.paramsSubscription = this.dataManager.getSpotParams(body)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribeWith(new DisposableObserver<SpotDynamicParams>() {
            @Override
            public void onNext(final SpotDynamicParams params) {

              // Logged only on success, with the user id, time and the spot from the params.
              analyticsParams = new HashMap<>();
              analyticsParams.put("userId", String.valueOf(getSessionUserId()));
              analyticsParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
              analyticsParams.put("parking_spot_id", paymentParams.getSpot());
              AnalyticsTracker.trackEvent(getView().getContext(), "parking_time_start", analyticsParams, false);
              Timber.d("requestPaymentParams onNext()");
              final SpotDynamicParams.Builder paramsBuilder = SpotDynamicParams.builder()
                  .setExpires(params.expires())
                  .setLicensePlate(params.licensePlate())
                  .setTax(params.tax()).setTime(params.time())
                  .setTotal(params.total()).setUnitPrice(params.unitPrice())
                  .setSpot(paymentParams.getSpot()).setZone(paymentParams.getZone().name());
              // The server's params go to the view unchanged.
              getView().showDynamicParams(params);
            }

            @Override
            public void onError(final Throwable e) {
              if (e instanceof HttpException) {
                final HttpException error = (HttpException) e;
                Map<String, String> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("error_code", String.valueOf(error.code()));
                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                AnalyticsTracker.recordLog("app_error", params);
              }
              getView().showLoading(false);
              getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
            }

            @Override
            public void onComplete() {
              Timber.d("requestPaymentParams onComplete()");
            }
          });
    } catch (Exception ex) {
      Timber.e(ex);
      this.getView().showLoading(false);
      this.getView().showError(ErrorMessages.getErrorMessage(this.getView().getContext(), ex));
    }
  }

  public Integer getSessionUserId() {
    return (Integer) dataManager.getPreferences().get("session_user_id", Integer.class);
  }

  void payWithCard(final Activity activity, final SpotPaymentParams paymentParams, final String keyCode) {
    // Checked before the try, so the device session id is stored before the request is built
    // whenever the chosen card carries such a token.
    if (PayPalCards.hasPayPalToken(paymentParams.getMethod().card)) {
      dataManager.getPreferences().put(SessionKeys.paypalIdKey, DeviceSession.getInstance().collect(activity).getId());
    }
    try {
      this.checkViewAttached();
      this.getView().showLoading(true);
      final JSONObject body = new JSONObject();
      body.put("zoneId", paymentParams.getZone().id());
      body.put("time", paymentParams.getTime());
      body.put("vehicleId", paymentParams.getVehicle().id());
      body.put("keyCode", keyCode);
      // Wallet methods have no card, so their body carries only zone, time, vehicle and key code.
      if (paymentParams.getMethod().card != null) {
        body.put("cardId", paymentParams.getMethod().card.cardId());
        body.put("deviceSessionId", OpenpayHelper.getDeviceCollectorSessionId(activity));
      }
      // Payments by card or wallet go to createSpotPayment. The PayPal path uses fetchSpotPayment
      // with a token and currency instead.
      this.paymentSubscription = this.dataManager.createSpotPayment(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
          .subscribeWith(new DisposableObserver<SpotPayment>() {
            @Override
            public void onNext(final SpotPayment spotPayment) {
              Timber.d("getVehicles onNext()");
              getView().showLoading(false);
              getView().showPayment(spotPayment, paymentParams.getMethod());
            }

            @Override
            public void onError(final Throwable e) {
              Timber.e(e);
              if (e instanceof HttpException) {
                final HttpException error = (HttpException) e;
                Map<String, String> params = new HashMap<>();
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                params.put("error_code", String.valueOf(error.code()));
                params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                AnalyticsTracker.recordLog("app_error", params);
              }
              getView().showLoading(false);
              getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
            }

            @Override
            public void onComplete() {
              Timber.d("payParkingMeter onComplete()");
            }
          });
    } catch (Exception ex) {
      Timber.e(ex);
      this.getView().showLoading(false);
      this.getView().showError(ErrorMessages.getErrorMessage(this.getView().getContext(), ex));
    }
  }

  void payWithPaypal(final Activity activity, final SpotPaymentParams paymentParams, final String keyCode) {
    try {
      this.checkViewAttached();
      this.getView().showLoading(true);
      // The device session id is collected and stored before the body is built, and it is stored
      // again on each attempt.
      final String sessionId = DeviceSession.getInstance().collect(activity).getId();
      dataManager.getPreferences().put(SessionKeys.paypalIdKey, sessionId);
      final JSONObject body = new JSONObject();
      body.put("zoneId", paymentParams.getZone().id());
      body.put("time", paymentParams.getTime());
      body.put("vehicleId", paymentParams.getVehicle().id());
      body.put("keyCode", keyCode);
      body.put("currency", "mxn");
      body.put("token", paymentParams.getMethod().mPaypalUser.token());
      final Observable<SpotPayment> request = this.dataManager.fetchSpotPayment(body).observeOn(AndroidSchedulers.mainThread());
      this.paymentSubscription = request.subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<SpotPayment>() {
        @Override
        public void onNext(final SpotPayment spotPayment) {
          Timber.d("getVehicles onNext()");
          getView().showLoading(false);
          // The same success path as payWithCard: the spinner is hidden, and the view schedules
          // the alarm and shows the receipt.
          getView().showPayment(spotPayment, paymentParams.getMethod());
        }

        @Override
        public void onError(final Throwable e) {
          Timber.e(e);
          if (e instanceof HttpException) {
            final HttpException error = (HttpException) e;
            Map<String, String> params = new HashMap<>();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("error_code", String.valueOf(error.code()));
            params.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
            AnalyticsTracker.recordLog("app_error", params);
          }
          getView().showLoading(false);
          getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
        }

        @Override
        public void onComplete() {
          Timber.d("payParkingMeter onComplete()");
        }
      });
    } catch (Exception ex) {
      Timber.e(ex);
      this.getView().showLoading(false);
      this.getView().showError(ErrorMessages.getErrorMessage(this.getView().getContext(), ex));
    }
  }

  /**
   * Returns a new empty raw list, which onErrorReturn emits in place of the failed vehicle result.
   */
  private static List emptyListOnError(final Throwable t) throws Exception {
    return new ArrayList(0);
  }

  /**
   * Splits the payment methods into the card list and the PayPal list that LoadedData keeps apart,
   * so onNext can check each one's size separately.
   */
  private static LoadedData combineData(final List vehicles, final Wallet wallet, final PaymentMethodsV2 methods) throws Exception {
    return new LoadedData(vehicles, wallet, methods.cards(), methods.paypal());
  }

  /**
   * Holds the combined result of the zip. Fields are public and read directly in loadData's
   * onNext.
   */
  private static class LoadedData
  {
    public List<Vehicle> vehicles;
    public Wallet wallet;
    public List<CardV2> cards;
    public List<PaypalUser> paypalUsers;

    public LoadedData(final List<Vehicle> vehicles, final Wallet wallet, final List<CardV2> cards, final List<PaypalUser> users) {
      this.vehicles = vehicles;
      this.wallet = wallet;
      this.cards = cards;
      this.paypalUsers = users;
    }
  }
}
