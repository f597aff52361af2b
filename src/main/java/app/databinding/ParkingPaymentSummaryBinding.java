/*
 * Holds typed references to nine views found inside a CardView: eight TextViews and a guideline.
 * The class has no inflate method, so the card must be inflated elsewhere and passed to bind. bind
 * looks up each id in turn and creates the object only when all nine are present. Otherwise it
 * throws a NullPointerException that names the first missing id. Because the constructor is
 * private and bind checks every view, each public field is non-null on any instance.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

@SuppressWarnings("all")
public final class ParkingPaymentSummaryBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cityPvValue;

  @NonNull
  public final TextView elapsedPvValue;

  @NonNull
  public final TextView elapsedVp;

  @NonNull
  public final TextView endVp;

  @NonNull
  public final TextView platePvValue;

  @NonNull
  public final TextView pv;

  @NonNull
  public final TextView startVp;

  @NonNull
  public final TextView zonePvValue;

  /**
   * Held as a Guideline, a ConstraintLayout helper type; the lookup requires the view with this id
   * to be one.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Private, so bind is the only way to create an instance. All eight TextView parameters share a
   * type and are matched only by position.
   */
  private ParkingPaymentSummaryBinding(@NonNull CardView rootView, @NonNull TextView cityPvValue,
      @NonNull TextView elapsedPvValue, @NonNull TextView elapsedVp, @NonNull TextView endVp,
      @NonNull TextView platePvValue, @NonNull TextView pv, @NonNull TextView startVp,
      @NonNull TextView zonePvValue, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.cityPvValue = cityPvValue;
    this.elapsedPvValue = elapsedPvValue;
    this.elapsedVp = elapsedVp;
    this.endVp = endVp;
    this.platePvValue = platePvValue;
    this.pv = pv;
    this.startVp = startVp;
    this.zonePvValue = zonePvValue;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingPaymentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId:
    {
      // The lookup order decides which id is reported. For example, if both the elapsed value view
      // and the guideline are missing, elapsed is checked first, so the message names
      // l_text_view_elapsed_pv_value.
      id = R.id.l_text_view_city_pv_value;
      TextView cityPvValue = ViewBindings.findChildViewById(rootView, id);
      if (cityPvValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_elapsed_pv_value;
      TextView elapsedPvValue = ViewBindings.findChildViewById(rootView, id);
      if (elapsedPvValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_elapsed_vp;
      TextView elapsedVp = ViewBindings.findChildViewById(rootView, id);
      if (elapsedVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_end_vp;
      TextView endVp = ViewBindings.findChildViewById(rootView, id);
      if (endVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_plate_pv_value;
      TextView platePvValue = ViewBindings.findChildViewById(rootView, id);
      if (platePvValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_pv;
      TextView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.l_text_view_start_vp;
      TextView startVp = ViewBindings.findChildViewById(rootView, id);
      if (startVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_zone_pv_value;
      TextView zonePvValue = ViewBindings.findChildViewById(rootView, id);
      if (zonePvValue == null) {
        break missingId;
      }

      id = R.id.parking_payment_guideline;
      // A view of another type under this id makes the assignment throw ClassCastException instead
      // of reaching the break.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Requires the view given to bind to be the CardView itself, not a parent or child of it.
      return new ParkingPaymentSummaryBinding((CardView) rootView, cityPvValue, elapsedPvValue,
          elapsedVp, endVp, platePvValue, pv, startVp, zonePvValue, guideline);
    }
    // id keeps the value from the failed lookup, and getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
