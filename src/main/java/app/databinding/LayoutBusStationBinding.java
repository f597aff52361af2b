/*
 * Binds an existing bus-station layout whose root is a ConstraintLayout, exposing a card, an
 * image, three text views and the root again as container. There is no inflate method: callers
 * pass a view already built, and bind finds the children by ID and fills the holder, or throws
 * NullPointerException naming the first ID that was not found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class LayoutBusStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView stationDataCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView unitName;

  /**
   * Same object as the root; bind passes the cast root view for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView busTypes;

  /**
   * Parameters are stored under other field names: qrCode goes to image, subtitle to licensePlate,
   * title to unitName, layout to container and statusType to busTypes.
   */
  private LayoutBusStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView stationDataCard, @NonNull ImageView qrCode, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ConstraintLayout layout, @NonNull TextView statusType) {
    this.rootView = rootView;
    this.stationDataCard = stationDataCard;
    this.image = qrCode;
    this.licensePlate = subtitle;
    this.unitName = title;
    this.container = layout;
    this.busTypes = statusType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusStationBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // A null result from any lookup leaves the block with id still naming that view, which the
    // code after the block reports.
    missingId: {
      id = R.id.layout_bus_station_cv_bus_station_data;
      CardView stationDataCard = ViewBindings.findChildViewById(rootView, id);
      if (stationDataCard == null) {
        break missingId;
      }

      id = R.id.layout_bus_station_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.layout_bus_station_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.layout_bus_station_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself serves as this layout, so no lookup is done and id keeps the title's ID at
      // this point. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the status-type lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_status_bus_station_type;
      TextView statusType = ViewBindings.findChildViewById(rootView, id);
      if (statusType == null) {
        break missingId;
      }

      // The root is cast a second time; both the root and container arguments refer to the same
      // view.
      return new LayoutBusStationBinding((ConstraintLayout) rootView, stationDataCard, qrCode,
          subtitle, title, layout, statusType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
