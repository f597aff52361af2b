/*
 * Drives the lodging payment screen. loadCards fetches the user's saved cards for the
 * payment-method choice, and payLodging sends a payment for the QR code's amount and products with
 * the chosen card. Both run the network call on the io scheduler and report on the main thread
 * through PayLodgingView. Only the card request is held in disposable and cancelled on detach or
 * reload. A 401 while loading cards clears stored preferences and the catalog and asks for the
 * session-expired dialog.
 */
package com.fenrilio.app.ui.home.lodging;

import com.fenrilio.app.injection.ConfigPersistent;
import com.fenrilio.app.ui.base.BasePresenter;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.LodgingParams;

import common.Disposables;

import app.api.ApiClient;

import java.util.List;

import app.util.ErrorMessages;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

@ConfigPersistent
public class PayLodgingPresenter extends BasePresenter<PayLodgingView> {
	private final ApiClient dataManager;
	/**
	 * Raw type; holds the latest card request so loadCards and detachView can dispose it.
	 */
	private DisposableObserver disposable;

	PayLodgingPresenter(ApiClient dataManager) {
		this.dataManager = dataManager;
	}

	/**
	 * Public wrapper over attachView, which the fragment calls.
	 */
	public void attach(PayLodgingView view) {
		super.attachView(view);
	}

	@Override
	public void detachView() {
		super.detachView();
		Disposables.dispose(disposable);
	}

	void loadCards(){
		try {
			checkViewAttached();
			// Disposing first means that coming back to the screen again and again leaves only the
			// newest card request alive.
			Disposables.dispose(disposable);

			disposable = dataManager.getCards()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribeWith(new DisposableObserver<List<CardV2>>() {
					@Override
					public void onNext(List<CardV2> cards) {
						Timber.d("Cards loaded from server.");

						// An empty list is passed on as null, so the view has one no-cards value
						// to check; loading ends in both branches.
						if (cards.size() > 0) {
							getView().showCards(cards);
							getView().setLoading(Boolean.FALSE);
						} else {
							getView().showCards(null);
							getView().setLoading(Boolean.FALSE);
						}
					}

					@Override
					public void onError(Throwable throwable) {
						if (throwable instanceof HttpException) {
							// Unlike other errors, a 401 leaves the loading state untouched,
							// because the dialog that follows leads to login.
							if (((HttpException) throwable).code() == 401){
								dataManager.getPreferences().clear();
								dataManager.clearCatalog();
								getView().showSessionExpiredDialog();
							}else {
								Timber.e(throwable);
								if (isViewAttached()) {
									// Other failures are shown as having no cards rather than as
									// an error, so the user can still reach the entry for adding a
									// card.
									getView().showCards(null);
									getView().setLoading(Boolean.FALSE);
								}
							}
						}else {
							Timber.e(throwable);
							if (isViewAttached()) {
								getView().showCards(null);
								getView().setLoading(Boolean.FALSE);
							}
						}
					}

					@Override
					public void onComplete() {
						Timber.d("getCardsFromServer subscription completed.");
					}
				});
		} catch (Exception e){
			Timber.e(e);
		}
	}

	void payLodging(SmartQrCode qrCode, Integer cardId, String deviceCollectorSessionId){
		try{
			checkViewAttached();
			// Loading is shown before the request, and each outcome below turns it off again.
			getView().setLoading(Boolean.TRUE);
			LodgingParams.Builder builder = LodgingParams.builder();
			// The params carry the amount, the QR code and the product list exactly as they come
			// from the scanned code; the card id and the device session id are sent alongside
			// them.
			builder.setAmount(qrCode.amount())
			.setQr_code(qrCode.qr_code())
			.setProducts(qrCode.products());

			LodgingParams params = builder.build();

			// This subscription is not kept in disposable, so detachView does not cancel a payment
			// in flight; its result goes to the view attached by then, if any.
			dataManager.payLodging(params, cardId, deviceCollectorSessionId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new DisposableObserver<LodgingParams>() {
						@Override
						public void onNext(@NotNull LodgingParams o) {
							// If no view is attached by the time the payment succeeds, the success
							// is not shown.
							if (isViewAttached()) {
								getView().setLoading(Boolean.FALSE);
								getView().showPaymentSuccess();
							}
						}

						@Override
						public void onError(@NotNull Throwable e) {
							if (isViewAttached()) {
								getView().setLoading(Boolean.FALSE);
								// Every payment error, a 401 included, is shown as a message
								// rather than as the session-expired dialog.
								getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), (Exception) e));
							}
							Timber.e(e);
						}

						@Override
						public void onComplete() {
							Timber.d("payLodging completed");
						}
					});
		}catch (Exception e){
			// Errors while building the params or starting the request end loading and appear as a
			// message, the same way a failed payment does.
			getView().setLoading(Boolean.FALSE);
			getView().showError(ErrorMessages.getErrorMessage(getView().getContext(), e));
			Timber.e(e);
		}
	}
}
