/*
 * Drives a vehicle registration form through the view. Countries, colors and brands load together
 * when the form opens, and states and models load when a country or brand is chosen. A submission
 * is validated, sent with addVehicle, and its result passed to validateVehicle before the view
 * shows the vehicle. Every request runs on the io scheduler and reports on the main thread. The
 * three form loads share one CompositeDisposable, while state loads, model loads and both
 * submission steps share the single pendingRequest slot. Starting any of these disposes whichever
 * one was still running there.
 */
package app.vehicle;

import com.fenrilio.app.R;
import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import common.Disposables;

import app.api.ApiClient;

import app.util.ErrorMessages;

import org.jetbrains.annotations.NotNull;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import logging.Logger;

@ConfigPersistent
public class VehicleRegisterPresenter extends BasePresenter<VehicleRegisterView> {

    /**
     * Holds the three form-data subscriptions, which are disposed together on reload, on detach,
     * or when any of them fails.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ApiClient dataManager;
    /**
     * One slot shared by loadModels, loadStates, submitVehicle and createVehicle; each replaces
     * whatever request it held.
     */
    private DisposableObserver pendingRequest;

    VehicleRegisterPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * subscribeWith starts the request at once and returns the observer, so loadFormData can track
     * it in disposables.
     */
    private DisposableObserver<List<VehicleBrand>> brandsObserver() {
        return dataManager.getVehicleBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<VehicleBrand>>() {
                    @Override
                    public void onNext(@NotNull List<VehicleBrand> brands) {
                        getView().showBrands(brands);
                        // The model list is emptied because no brand is selected yet after the
                        // brands are refreshed.
                        ArrayList<VehicleModel> dummyArray = new ArrayList<>(0);
                        getView().showModels(dummyArray);
                    }

                    @Override
                    public void onComplete() {
                        Logger.info("getBrands completed.");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure here disposes all three form loads, including ones still
                        // running, and shows the view no message.
                        Disposables.disposeAll(disposables);
                    }
                });
    }

    private DisposableObserver<List<VehicleColor>> colorsObserver() {
        return dataManager.getVehicleColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<VehicleColor>>() {
                    @Override
                    public void onComplete() {
                        Logger.info("getColors completed.");
                    }

                    @Override
                    public void onNext(@NotNull  List<VehicleColor> colors) {
                        getView().showColors(colors);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        Disposables.disposeAll(disposables);
                    }
                });
    }

    private DisposableObserver<List<Country>> countriesObserver() {
        return dataManager.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Country>>() {
                    @Override
                    public void onNext(@NotNull  List<Country> countries) {
                        getView().showCountries(countries);
                        // The state list is emptied because no country is selected yet after the
                        // countries are refreshed.
                        ArrayList<StateProvince> dummyArray = new ArrayList<>(0);
                        getView().showStates(dummyArray);
                    }

                    @Override
                    public void onComplete() {
                        Logger.info("getCountries completed.");
                    }

                    @Override
                    public void onError(Throwable t) {
                        Disposables.disposeAll(disposables);
                    }
                });
    }

    /**
     * Second submission step, called from the addVehicle onNext. At that point pendingRequest
     * still holds the addVehicle observer, which is handed to Disposables.dispose before the
     * validation request takes its slot.
     */
    private void createVehicle(Vehicle vehicle) {


        try {
            checkViewAttached();
            Disposables.dispose(pendingRequest);
            pendingRequest = dataManager.validateVehicle(vehicle)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Vehicle>() {
                        @Override
                        public void onNext(@NotNull Vehicle createdVehicle) {
                            // Turns off the loading state that submitVehicle turned on, then hands
                            // the returned vehicle to the view.
                            getView().showLoading(false);
                            getView().showVehicleCreated(createdVehicle);
                        }

                        @Override
                        public void onError(Throwable t) {
                            Logger.error(t);
                            // The throwable is cast to Exception for ErrorMessages, whose text,
                            // built with the view's context, goes to showError.
                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) t));
                        }

                        @Override
                        public void onComplete() {
                            Logger.info("requestCreateVehicle completed.");
                        }
                    });

        } catch (Exception e) {
            Logger.error(e);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(),e));
        }

    }

    /**
     * Checks all six fields without stopping at the first failure, so each field's error is set or
     * cleared (null) in one pass. Returns true only when every check passes.
     */
    private boolean validateForm(Country country, StateProvince state, VehicleBrand brand, VehicleModel model, VehicleColor color, String licensePlate) {

        boolean canSubmit = true;

        if (country == null) {
            canSubmit = false;
            getView().showCountryError(R.string.error_message_select_country);
        } else {
            getView().showCountryError(null);
        }

        if (state == null) {
            canSubmit = false;
            getView().showStateError(R.string.error_message_select_state);
        } else {
            getView().showStateError(null);
        }

        if (brand == null) {
            canSubmit = false;
            getView().showBrandError(R.string.error_message_select_brand);
        } else {
            getView().showBrandError(null);
        }

        if (model == null) {
            canSubmit = false;
            getView().showModelError(R.string.error_message_select_model);
        } else {
            getView().showModelError(null);
        }

        if (color == null) {
            canSubmit = false;
            getView().showColorError(R.string.error_message_select_color);
        } else {
            getView().showColorError(null);
        }

        // The plate must have at least 4 characters: AB1 fails and AB12 passes. The plate must not
        // be null.
        if (licensePlate.isEmpty() || licensePlate.length() < 4) {
            canSubmit = false;
            getView().showLicensePlateError(R.string.error_message_invalid_license_plate);
        } else {
            getView().showLicensePlateError(null);
        }

        return canSubmit;

    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases both kinds of requests so no callbacks reach the detached view.
        Disposables.dispose(pendingRequest);
        Disposables.disposeAll(disposables);
    }

    public void loadFormData() {

        try {

            checkViewAttached();
            // Old form loads are disposed first, so calling this again does not leave two sets
            // running.
            Disposables.disposeAll(disposables);
            // The three requests are already subscribed when added, so they run at the same time.
            disposables.addAll(countriesObserver(), colorsObserver(), brandsObserver());

        } catch (Exception e) {
            Logger.error(e);
            // A failure while starting the loads disposes any that were already added.
            Disposables.disposeAll(disposables);
        }

    }

    /**
     * Loading models takes over pendingRequest, so it cancels a running state load or submission.
     */
    public void loadModels(Integer brandId) {

        try {
            checkViewAttached();
            Disposables.dispose(pendingRequest);
            pendingRequest = dataManager.getVehicleModels(brandId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<VehicleModel>>() {
                        @Override
                        public void onNext(@NotNull List<VehicleModel> models) {
                            getView().showModels(models);
                        }

                        // Errors are dropped, so the model list keeps whatever it last showed.
                        @Override
                        public void onError(Throwable t) {
                            // Errors while loading models are ignored.
                        }

                        @Override
                        public void onComplete() {
                            Logger.info("getStates completed.");
                        }
                    });
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void loadStates(Integer countryId) {

        try {
            checkViewAttached();
            Disposables.dispose(pendingRequest);

            // Replaces any running model load or submission in the shared slot.
            pendingRequest = dataManager.getStates(countryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<StateProvince>>() {
                        @Override
                        public void onNext(@NotNull  List<StateProvince> states) {
                            getView().showStates(states);
                        }

                        @Override
                        public void onError(@NotNull Throwable t) {
                            // On error this disposes the form-data loads in disposables, not this
                            // request.
                            Disposables.disposeAll(disposables);
                        }

                        @Override
                        public void onComplete() {
                            Logger.info("getStates completed.");
                        }
                    });

        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Submits the form: validates the fields, shows loading, then sends the vehicle and passes the
     * result to createVehicle. Nothing is sent when validation fails; the field errors are already
     * on screen.
     */
    public void submitVehicle(Country country, StateProvince state, VehicleBrand brand, VehicleModel model, VehicleColor color, String licensePlate) {

        try {

            checkViewAttached();

            if (validateForm(country, state, brand, model, color, licensePlate)) {

                getView().showLoading(true);
                Disposables.dispose(pendingRequest);
                // Only state, model, color and plate are sent; country and brand are checked by
                // validateForm but not passed on.
                pendingRequest = dataManager.addVehicle(state, model, color, licensePlate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Vehicle>() {
                            @Override
                            public void onError(@NotNull Throwable t) {
                                Logger.error(t);
                                getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) t));
                            }

                            @Override
                            public void onComplete() {
                                Logger.info("requestCreateVehicle completed.");
                            }

                            @Override
                            public void onNext(@NotNull Vehicle vehicle) {
                                createVehicle(vehicle);
                            }
                        });
            }

        } catch (Exception e) {
            Logger.error(e);
            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(),e));
        }

    }
}
