/*
 * Deletes a vehicle through the ApiClient for the vehicle detail screen and reports progress,
 * success or failure to the attached VehicleDetailView. The view first shows loading, and then the
 * delete request runs as an RxJava stream. On completion the vehicle is also removed through the
 * same client before the view is told. On error the view gets a message built from the exception.
 * The view must be attached with attach before deleteVehicle is called.
 */
package com.fenrilio.app.ui.vehicles.detail;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.Vehicle;

import app.api.ApiClient;
import app.util.ErrorMessages;
import logging.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.CompletionObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

@ConfigPersistent
class DeleteVehiclePresenter extends BasePresenter<VehicleDetailView> {
    private final ApiClient vehicleRepository;
    private CompletionObserver disposable;

    DeleteVehiclePresenter(ApiClient vehicleRepository) {
        this.vehicleRepository = vehicleRepository;
    }


    /**
     * Loading is shown before subscribing, and the view's error path is what hides it again. Any
     * exception thrown while setting up, including one from checkViewAttached or getView, is only
     * logged.
     */
    void deleteVehicle(Vehicle vehicle) {

        checkViewAttached();
        try {
            getView().showLoading(true);
            // The request runs on the IO scheduler and its callbacks on the main thread, so they
            // may update views. A detach does not dispose it; its result goes to the view attached
            // by then, if any.
            disposable = vehicleRepository.deleteVehicle(vehicle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletionObserver() {
                @Override
                public void onComplete() {
                    Logger.info("requestDeleteVehicle() onComplete.");
                    // This runs before the attachment check, so the vehicle is removed through the
                    // client even when no view is attached to hear about it.
                    vehicleRepository.removeVehicle(vehicle);
                    if (!isViewAttached()) return;
                    getView().onVehicleDeleted();
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(e);
                    if (!isViewAttached()) return;
                    getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    Logger.debug("requestDeleteVehicle() onSubscribe.");
                }
            });
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void attach(VehicleDetailView mvpView) {
        super.attachView(mvpView);

    }

}
