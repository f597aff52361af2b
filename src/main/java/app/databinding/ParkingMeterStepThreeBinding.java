/*
 * Binds the fragment_parking_meter_step_three layout to typed fields: a confirm button, a plain
 * view, and twelve text views, among them city, selected time, total amount, zone and payment
 * method. inflate builds the tree and hands its root to bind. bind looks up all fourteen children
 * by id in a fixed order and builds the binding only when every one is present; otherwise it
 * throws naming the first absent id. Once built, the fields are final, public and non-null, and
 * the root is reached through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class ParkingMeterStepThreeBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout. getRoot returns it, and bind casts the given root to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * A TextView, found under the fragment_parking_meter_step_three_constraintLayout2 id.
   */
  @NonNull
  public final TextView constraintLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView timeSelectedText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView zoneText;

  @NonNull
  public final TextView paymentMethodText;

  /**
   * Only a plain View, so bind does not require it to be of any subclass.
   */
  @NonNull
  public final View underscore;

  /**
   * Private. Only bind calls it, after every one of the fourteen lookups returned non-null.
   */
  private ParkingMeterStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView constraintLayout,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView29, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView cityText, @NonNull TextView timeSelectedText,
      @NonNull TextView totalAmountText, @NonNull TextView zoneText,
      @NonNull TextView paymentMethodText, @NonNull View underscore) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.cityText = cityText;
    this.timeSelectedText = timeSelectedText;
    this.totalAmountText = totalAmountText;
    this.zoneText = zoneText;
    this.paymentMethodText = paymentMethodText;
    this.underscore = underscore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the binding of a newly inflated tree. Callers may set attachToParent true only with a
   * non-null parent.
   */
  @NonNull
  public static ParkingMeterStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind takes,
    // while a given parent still supplies layout params. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_parking_meter_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingMeterStepThreeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Thirteen of the fourteen lookups expect a TextView or a Button, while the underscore lookup
    // accepts any View. A break at any null skips the rest. For example, a missing payment method
    // text leaves id at fragment_parking_meter_step_three_txtPaymentMethod, with only the
    // underscore unchecked.
    missingId: {
      id = R.id.fragment_parking_meter_step_three_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_constraintLayout2;
      TextView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textViewCity;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textViewTimeSelected;
      TextView timeSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectedText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textViewTotalAmount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_textViewZone;
      TextView zoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_txtPaymentMethod;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_three_underscore;
      View underscore = ViewBindings.findChildViewById(rootView, id);
      if (underscore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout, after
      // all fourteen children were already found.
      return new ParkingMeterStepThreeBinding((ConstraintLayout) rootView, confirmButton,
          constraintLayout, textView23, textView24, textView26, textView29, textView6, textView7,
          cityText, timeSelectedText, totalAmountText, zoneText, paymentMethodText, underscore);
    }
    // getResourceName gives the full package:type/entry form of the failed id, which the message
    // below appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
