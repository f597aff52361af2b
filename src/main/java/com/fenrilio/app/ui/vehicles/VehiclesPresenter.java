/*
 * Loads the user's vehicles for VehiclesView through ApiClient, running network work on the io
 * scheduler and delivering results on the Android main thread. loadVehicles shows the server list
 * at once and also sends it to filterVehicles, whose result is shown when it arrives and replaces
 * the first list. A 401 response clears stored preferences and the catalog and asks the view for a
 * new login; other errors become a message from ErrorMessages. Only one subscription is tracked at
 * a time, and detachView disposes it.
 */
package com.fenrilio.app.ui.vehicles;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import common.Disposables;
import app.util.ErrorMessages;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

@ConfigPersistent
class VehiclesPresenter extends BasePresenter<VehiclesView> {
    private final ApiClient dataManager;
    private Map<String,String> cache;
    /**
     * Holds the latest subscription; each new request disposes the previous one before replacing
     * it.
     */
    private DisposableObserver disposable;

    VehiclesPresenter(ApiClient dataManager) {
        this.dataManager = dataManager;
        this.cache = new HashMap<>();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here stops callbacks from reaching the view after it is detached.
        Disposables.dispose(this.disposable);
    }

    /**
     * Called from the getVehicles onNext. Replacing disposable there disposes that load
     * subscription, so a later detachView targets the filter request.
     */
    private void cacheVehicles(List<Vehicle> vehicles) {
        try {
            checkViewAttached();
            Disposables.dispose(this.disposable);
            this.disposable = this.dataManager.filterVehicles(vehicles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<List<Vehicle>>() {
                        @Override public void onNext(List<Vehicle> items) {
                            Timber.d("insertFromNetworkResource onNext.");
                            // The filtered list replaces the one loadVehicles showed moments
                            // before.
                            getView().showVehicles(items);
                            getView().showLoading(false);
                        }

                        @Override public void onError(Throwable error) {
                            Timber.e(error);
                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) error));
                        }

                        @Override public void onComplete() {
                            Timber.d("insertFromNetworkResource subscription completed.");
                        }
                    });
        } catch (Exception error) {
            // The exception is only logged, and the view gets no update.
            Timber.e(error);
        }
    }

    void loadVehicles() {
        try {
            checkViewAttached();
            Disposables.dispose(this.disposable);
            this.disposable = this.dataManager.getVehicles()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribeWith(new DisposableObserver<List<Vehicle>>() {
                                @Override public void onNext(@NotNull List<Vehicle> items) {
                                    Timber.d("Vehicles loaded from server.");
                                    // A null list skips the filter step but still reaches
                                    // showVehicles, which shows the empty view for it.
                                    if ( items != null ) {
                                        VehiclesPresenter.this.cacheVehicles(items);
                                    }
                                    getView().showVehicles(items);
                                    getView().showLoading(false);
                                }

                                @Override public void onError(@NotNull Throwable throwable) {
                                    if ( throwable instanceof HttpException) {
                                        // 401: the session is no longer valid, clear local data and ask for a new login
                                        if ( ((HttpException) throwable).code() == 401 ) {
                                            // Both stores are cleared before the view is told, so
                                            // they are already empty when the dialog opens.
                                            VehiclesPresenter.this.dataManager.getPreferences().clear();
                                            VehiclesPresenter.this.dataManager.clearCatalog();
                                            getView().showSessionExpired();
                                        } else {
                                            Timber.e(throwable);
                                            getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                                        }
                                    } else {
                                        Timber.e(throwable);
                                        getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) throwable));
                                    }
                                }

                                @Override public void onComplete() {
                                    Timber.d("getVehiclesFromServer subscription completed.");
                                }
                            });

        }catch (Exception e) { Timber.e(e); }
    }
}
