/*
 * Binds an existing parking-lot status layout under a ConstraintLayout root. It exposes two cards,
 * a Chronometer, a parking-lot name text, an image, a receipt text, an elapsed-time text and the
 * root again as container. bind finds each child by ID in a fixed order and returns the filled
 * holder, or throws NullPointerException naming the first ID it could not find. There is no
 * inflate method, so the caller supplies a view already built.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class LayoutStatusParkingLotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView statusCard;

  /**
   * Holds the Chronometer found under the chronometer ID; the TextView found under the
   * elapsed-time ID goes to elapsedTimeText instead.
   */
  @NonNull
  public final Chronometer elapsedTime;

  /**
   * The same view as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView busStationCard;

  @NonNull
  public final TextView parkingLotName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView paymentReceipt;

  @NonNull
  public final TextView elapsedTimeText;

  /**
   * Parameter names differ from the fields: elapsedChronometer goes to elapsedTime, elapsedTime
   * goes to elapsedTimeText, qrCode to image, receipt to paymentReceipt and layout to container.
   */
  private LayoutStatusParkingLotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView statusCard, @NonNull Chronometer elapsedChronometer,
      @NonNull ConstraintLayout layout, @NonNull CardView busStationCard,
      @NonNull TextView parkingLotName, @NonNull ImageView qrCode, @NonNull TextView receipt,
      @NonNull TextView elapsedTime) {
    this.rootView = rootView;
    this.statusCard = statusCard;
    this.elapsedTime = elapsedChronometer;
    this.container = layout;
    this.busStationCard = busStationCard;
    this.parkingLotName = parkingLotName;
    this.image = qrCode;
    this.paymentReceipt = receipt;
    this.elapsedTimeText = elapsedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusParkingLotBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the ID that failed, so the message after the
    // block names only the first view missing in this order.
    missingId: {
      id = R.id.card_view_status;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.layout_status_parking_lot_chronometer_parking_lot;
      Chronometer elapsedChronometer = ViewBindings.findChildViewById(rootView, id);
      if (elapsedChronometer == null) {
        break missingId;
      }

      // The root is cast here, between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException once the first two views are found, before the remaining lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_status_parking_lot_cv_bus_station_data;
      CardView busStationCard = ViewBindings.findChildViewById(rootView, id);
      if (busStationCard == null) {
        break missingId;
      }

      id = R.id.layout_status_parking_lot_name;
      TextView parkingLotName = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotName == null) {
        break missingId;
      }

      id = R.id.layout_status_parking_lot_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.layout_status_parking_lot_receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.layout_status_parking_lot_tv_elapsed_time;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      // rootView and layout are the same view, passed once as the root and once as container.
      return new LayoutStatusParkingLotBinding((ConstraintLayout) rootView, statusCard,
          elapsedChronometer, layout, busStationCard, parkingLotName, qrCode, receipt, elapsedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
