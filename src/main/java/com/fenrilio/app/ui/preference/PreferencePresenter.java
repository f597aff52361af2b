/*
 * Presenter behind the preferences screen that loads payment methods and vehicles from ApiClient
 * and applies a new default card or vehicle. Each request runs on the IO scheduler, is delivered
 * on the main thread and is kept in its own subscription field; detachView disposes all of them.
 * Loading state is shown for payment-method and default-change requests, and each of those paths
 * hides it again on success and on error. getCountryCode reads a stored value and falls back to
 * "52".
 */
package com.fenrilio.app.ui.preference;

import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethodsV2;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.List;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import common.Disposables;

import preference.PreferenceView;

public class PreferencePresenter extends BasePresenter<PreferenceView> {

    /**
     * Public because PreferenceActivity writes card_id and vehicle_id straight into its
     * preferences.
     */
    final public ApiClient dataManager;

    private DisposableObserver<List<CardV2>> cardsSubscription;
    private DisposableObserver<Object> anySubscription;
    private DisposableObserver<List<Vehicle>> vehiclesSubscription;
    private DisposableObserver<CardV2> cardSubscription;
    private DisposableObserver<Vehicle> vehicleSubscription;
    private DisposableObserver paymentMethodsSubscription;

    PreferencePresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        // Every subscription field is disposed so that no request delivers to a detached view.
        super.detachView();
        Disposables.dispose(cardsSubscription);
        Disposables.dispose(vehiclesSubscription);
        Disposables.dispose(anySubscription);
        Disposables.dispose(paymentMethodsSubscription);
        Disposables.dispose(cardSubscription);
        Disposables.dispose(vehicleSubscription);
    }

    public String getCountryCode() {
        final String countryCode = dataManager.getPreferences().get("", String.class);
        // A null or empty stored value yields "52".
        if (countryCode == null || countryCode.equals("")) {
            return "52";
        }
        return countryCode;
    }

    /**
     * Receives the payment methods response and passes cards and PayPal accounts to the view.
     */
    public class PaymentMethodsSubscriber extends DisposableObserver<PaymentMethodsV2> {

        @Override
        public void onNext(PaymentMethodsV2 paymentMethodsV2) {
            if (paymentMethodsV2.cards().size() > 0) {
                getView().showCards(paymentMethodsV2.cards());
            } else {
                // With no cards the view receives null and builds a list holding only its balance
                // entry.
                getView().showCards(null);
            }
            getView().showLoading(false);
            // PayPal accounts reach the view only when the list is non-empty.
            if (paymentMethodsV2.paypal().size() > 0) {
                getView().showPaypalUsers(paymentMethodsV2.paypal());
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure the spinner keeps its empty placeholder; only the loading state is
            // cleared.
            getView().showLoading(false);
        }
    }

    void loadPaymentMethods() {
        // Loading is shown before the request starts; a failure while starting it is caught below
        // and hides loading again.
        getView().showLoading(true);
        try {
             paymentMethodsSubscription = dataManager.getPaymentMethods()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new PaymentMethodsSubscriber());
        } catch (Throwable e) {
            Timber.e(e);
            getView().showLoading(false);
        }
    }

    public void setDefaultCard(CardV2 card) {
        try {
            checkViewAttached();
            // A pending default-card request is cancelled before a new one starts.
            Disposables.dispose(cardSubscription);
            getView().showLoading(true);
            cardSubscription = dataManager.getCard(card).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<CardV2>() {
                        @Override
                        public void onNext(CardV2 card) {
                            getView().showLoading(false);
                            // The card returned by the server is passed back so the spinner shows
                            // the card the server holds.
                            getView().selectDefaultCard(card);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            getView().showLoading(false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
            getView().showLoading(false);
        }
    }

    public void setDefaultVehicle(Vehicle vehicle) {
        try {
            checkViewAttached();
            // Same flow as setDefaultCard: cancel any pending request, show loading, then select
            // the returned vehicle.
            Disposables.dispose(vehicleSubscription);
            getView().showLoading(true);
            vehicleSubscription = dataManager.getVehicleDetail(vehicle)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Vehicle>() {
                        @Override
                        public void onNext(Vehicle vehicle) {
                            getView().showLoading(false);
                            getView().selectDefaultVehicle(vehicle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            getView().showLoading(false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
            getView().showLoading(false);
        }
    }

    /**
     * Fills the default-vehicle picker with the user's vehicles from the server.
     */
    void loadVehicles() {
        try {
            // Disposing first means a second call replaces the earlier request instead of running
            // beside it.
            Disposables.dispose(vehiclesSubscription);
            vehiclesSubscription = dataManager.getVehicles()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<List<Vehicle>>() {
                        @Override
                        public void onNext(List<Vehicle> vehicles) {
                            getView().showVehicles(vehicles);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged: loading state is not changed and the vehicle
                            // spinner keeps its empty placeholder.
                            Timber.e(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void attach(PreferenceView preferenceView) {
        super.attachView(preferenceView);
    }
}
