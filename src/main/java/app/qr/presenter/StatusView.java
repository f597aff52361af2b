package app.qr.presenter;

import android.graphics.Bitmap;

import com.fenrilio.app.ui.base.MvpView;
import com.fenrilio.shared.model.mobility.Toll;
import com.fenrilio.shared.model.parkingLot.SmartQrCode;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.shared.GeoSek;
import com.fenrilio.shared.model.valet.ValetOperation;

/**
 * Contract between QrPresenter and the status screen. StatusFragment writes to its view binding in
 * almost every method, so calls must arrive only while the view exists. The countdowns started by
 * showValet, showQrCode, showSpotPayment and showToll call back into the presenter when they
 * finish.
 */
interface StatusView extends MvpView {

  /**
   * Shows valet operation
   * @param operation valet operation to display.
   */
  void showValet(ValetOperation operation);

  /**
   * Shows the data of a scanned qr code (parking lot, bus or station).
   * @param smartQrCode scanned qr code data.
   */
  void showQrCode(SmartQrCode smartQrCode);

  /**
   * Shows an image in the layout matching the operation type.
   * @param bitmap image to display
   */
  void showImage(Bitmap bitmap, int paymentType, boolean isValet);

  /**
   * Shows the empty status layout and hides the others
   */
  void resetView();

  /**
   * Sets the parking lot image
   * @param bitmap image to display
   */
  void setBitmap(Bitmap bitmap);

  /**
   * Sets the loading dialog visibility to the value provided.
   * @param loading wants to load
   */
  void setLoading(boolean loading);

  /****
   * Display error data information
   * @param error error message
   */
  void showError(String error);

  /**
   * Shows the spot payment information on screen
   * @param payment spot payment data
   */
  void showSpotPayment(SpotPayment payment);

  /**
   * Show the dialog warning th user that their session has expired and that he should sign in again.
   */
  void showSessionExpired();

  /**
   * Send user to the url of the given GeoSek.
   * @param url GeoSek holding the url to open
   */
  void openUrl(GeoSek url);

  /**
   * Shows the toll data with its remaining time
   * @param stollData toll data.
   */
  void showToll(Toll stollData);
}
