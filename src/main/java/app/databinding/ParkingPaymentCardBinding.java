/*
 * Wraps a card layout of label and value text views as final fields. There are eight pairs, for
 * brand, color, elapsed, end, model, plate, start and vp, plus one guideline. Only bind is
 * offered, so the caller inflates the card itself and passes its CardView root in. bind finds the
 * seventeen children in a fixed order and either returns the binding or throws for the first one
 * that is absent.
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

public final class ParkingPaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandVp;

  @NonNull
  public final TextView brandVpValue;

  @NonNull
  public final TextView colorVp;

  @NonNull
  public final TextView colorVpValue;

  @NonNull
  public final TextView elapsedVp;

  @NonNull
  public final TextView elapsedVpValue;

  @NonNull
  public final TextView endVp;

  @NonNull
  public final TextView endVpValue;

  @NonNull
  public final TextView modelVp;

  @NonNull
  public final TextView modelVpValue;

  @NonNull
  public final TextView plateVp;

  @NonNull
  public final TextView plateVpValue;

  /**
   * The guideline is a ConstraintLayout helper view, yet bind requires it exactly like the text
   * views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline paymentGuideline;

  @NonNull
  public final TextView startVp;

  @NonNull
  public final TextView startVpValue;

  @NonNull
  public final TextView vp;

  @NonNull
  public final TextView vpValue;

  /**
   * The guideline comes last here, after the sixteen text views, while its field sits between the
   * plate and start pairs. bind's call follows this parameter order, so the two must change
   * together.
   */
  private ParkingPaymentCardBinding(@NonNull CardView rootView, @NonNull TextView brandVp,
      @NonNull TextView brandVpValue, @NonNull TextView colorVp, @NonNull TextView colorVpValue,
      @NonNull TextView elapsedVp, @NonNull TextView elapsedVpValue, @NonNull TextView endVp,
      @NonNull TextView endVpValue, @NonNull TextView modelVp, @NonNull TextView modelVpValue,
      @NonNull TextView plateVp, @NonNull TextView plateVpValue, @NonNull TextView startVp,
      @NonNull TextView startVpValue, @NonNull TextView vp, @NonNull TextView vpValue,
      @NonNull Guideline paymentGuideline) {
    this.rootView = rootView;
    this.brandVp = brandVp;
    this.brandVpValue = brandVpValue;
    this.colorVp = colorVp;
    this.colorVpValue = colorVpValue;
    this.elapsedVp = elapsedVp;
    this.elapsedVpValue = elapsedVpValue;
    this.endVp = endVp;
    this.endVpValue = endVpValue;
    this.modelVp = modelVp;
    this.modelVpValue = modelVpValue;
    this.plateVp = plateVp;
    this.plateVpValue = plateVpValue;
    this.paymentGuideline = paymentGuideline;
    this.startVp = startVp;
    this.startVpValue = startVpValue;
    this.vp = vp;
    this.vpValue = vpValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no inflate method in this class, rootView must already be the inflated card. A root that
   * is not a CardView passes every lookup but fails the cast below.
   */
  @NonNull
  public static ParkingPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the absent view,
    // and every later lookup is skipped.
    missingId: {
      // Each pair is looked up label first, then value, with the guideline last. If both
      // l_text_view_model_vp_value and the guideline are missing, the model value is reported.
      id = R.id.l_text_view_brand_vp;
      TextView brandVp = ViewBindings.findChildViewById(rootView, id);
      if (brandVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_brand_vp_value;
      TextView brandVpValue = ViewBindings.findChildViewById(rootView, id);
      if (brandVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_color_vp;
      TextView colorVp = ViewBindings.findChildViewById(rootView, id);
      if (colorVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_color_vp_value;
      TextView colorVpValue = ViewBindings.findChildViewById(rootView, id);
      if (colorVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_elapsed_vp;
      TextView elapsedVp = ViewBindings.findChildViewById(rootView, id);
      if (elapsedVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_elapsed_vp_value;
      TextView elapsedVpValue = ViewBindings.findChildViewById(rootView, id);
      if (elapsedVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_end_vp;
      TextView endVp = ViewBindings.findChildViewById(rootView, id);
      if (endVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_end_vp_value;
      TextView endVpValue = ViewBindings.findChildViewById(rootView, id);
      if (endVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_model_vp;
      TextView modelVp = ViewBindings.findChildViewById(rootView, id);
      if (modelVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_model_vp_value;
      TextView modelVpValue = ViewBindings.findChildViewById(rootView, id);
      if (modelVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_plate_vp;
      TextView plateVp = ViewBindings.findChildViewById(rootView, id);
      if (plateVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_plate_vp_value;
      TextView plateVpValue = ViewBindings.findChildViewById(rootView, id);
      if (plateVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_start_vp;
      TextView startVp = ViewBindings.findChildViewById(rootView, id);
      if (startVp == null) {
        break missingId;
      }

      id = R.id.l_text_view_start_vp_value;
      TextView startVpValue = ViewBindings.findChildViewById(rootView, id);
      if (startVpValue == null) {
        break missingId;
      }

      id = R.id.l_text_view_vp;
      TextView vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.l_text_view_vp_value;
      TextView vpValue = ViewBindings.findChildViewById(rootView, id);
      if (vpValue == null) {
        break missingId;
      }

      id = R.id.parking_payment_guideline;
      // The search covers only the views beneath rootView, so the guideline must be a descendant
      // of the card, not the card itself.
      Guideline paymentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. All of them except the guideline are TextView,
      // so swapping two of them would still compile but would bind the wrong views.
      return new ParkingPaymentCardBinding((CardView) rootView, brandVp, brandVpValue, colorVp,
          colorVpValue, elapsedVp, elapsedVpValue, endVp, endVpValue, modelVp, modelVpValue, plateVp,
          plateVpValue, startVp, startVpValue, vp, vpValue, paymentGuideline);
    }
    // A missing view surfaces as a NullPointerException carrying the full resource name in
    // package:type/entry form, for example "Missing required view with ID:
    // com.fenrilio.app:id/parking_payment_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
