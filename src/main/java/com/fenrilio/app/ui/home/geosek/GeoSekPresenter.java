/*
 * Loads the user's GeoSek accesses from ApiClient and reports the outcome to the attached
 * GeoSekView. loadAccesses cancels any earlier request, turns on loading and subscribes with
 * GeoSekSubscriber. The request runs on the io scheduler and its results arrive on the main
 * thread. A 401, whether thrown while starting the request or delivered later, clears stored
 * preferences and the catalog and asks the view for the session-expired dialog. Other errors are
 * logged and shown as a message, and detachView disposes the pending request.
 */
package com.fenrilio.app.ui.home.geosek;

import app.analytics.AnalyticsTracker;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;

import common.Disposables;

import app.api.ApiClient;

import java.util.HashMap;
import java.util.Map;

import app.util.ErrorMessages;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import timber.log.Timber;

public class GeoSekPresenter extends BasePresenter<GeoSekView> {
	private final ApiClient dataManager;
	private Map<String, String> errorParams = new HashMap<>();
	/**
	 * The single request in flight; it is replaced on each load and disposed by the next load or
	 * by detach.
	 */
	private DisposableObserver<GeoSekAccess[]> disposable;

	GeoSekPresenter(ApiClient dataManager) {
		this.dataManager = dataManager;
	}

	@Override
	public void detachView() {
		super.detachView();
		Disposables.dispose(disposable);
	}

	void loadAccesses(){
		try{
			checkViewAttached();
			// Disposing first means repeated loads never deliver two results to the view.
			Disposables.dispose(disposable);
			getView().setLoading(true);
			// observeOn is listed before subscribeOn, but subscribeOn still moves the subscription
			// and the request onto the io scheduler, while results are delivered on the main
			// thread.
			disposable = dataManager.getGeoSekAccess()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribeWith(new GeoSekSubscriber());
		} catch (Exception e){
			if (e instanceof HttpException){
				HttpException httpException = (HttpException) e;

				// On a 401 the stored preferences and the catalog are wiped before the dialog
				// opens.
				if (httpException.code() == 401){
					dataManager.getPreferences().clear();
					dataManager.clearCatalog();
					getView().showSessionExpiredDialog();
				} else {
					Timber.e(e);
					if (isViewAttached()) {
						getView().setLoading(false);
						getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
					}
				}

				// An analytics event is recorded for every HTTP error, the 401 case included, with
				// the current time, the status code and the resolved message.
				Map<String, String> eventParams = new HashMap<>();
				eventParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
				eventParams.put("error_code", String.valueOf(httpException.code()));
				eventParams.put("error_message", ErrorMessages.getErrorMessage(getView().getContext(), e));
				AnalyticsTracker.recordLog("app_error", eventParams);
			}else {
				Timber.e(e);
				if (isViewAttached()) {
					getView().setLoading(false);
					getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
				}
			}
		}
	}

	private class GeoSekSubscriber extends DisposableObserver<GeoSekAccess[]>{
		@Override
		public void onNext(GeoSekAccess[] geoSekAccesses) {
			Timber.i("geoSekDisposable onNext()");
			// The whole array is passed on, and the view decides between the list and the empty
			// state.
			getView().showAccesses(geoSekAccesses);
		}

		@Override
		public void onError(Throwable e) {
			if (e instanceof HttpException) {
				HttpException httpException = (HttpException) e;
				// Same 401 handling as in loadAccesses, but no analytics event is recorded here.
				if (httpException.code() == 401){
					dataManager.getPreferences().clear();
					dataManager.clearCatalog();
					getView().showSessionExpiredDialog();
				} else {
					Timber.i("getOxxoPay() onError");
					if (isViewAttached()) {
						getView().setLoading(false);
						getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
					}
				}
			} else {
				Timber.e(e);
				if (isViewAttached()) {
					getView().setLoading(false);
					getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
				}
			}
		}
		@Override
		public void onComplete() {
			Timber.i("geoSekDisposable complete()");
		}
	}


}
