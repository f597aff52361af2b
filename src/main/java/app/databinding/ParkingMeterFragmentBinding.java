/*
 * Binds the fragment_parking_meter layout to typed fields: a button, add and minus image buttons,
 * a FrameLayout, several text views including city, time-to-pay and zone, a plain view, and an
 * included vehicle layout. inflate builds the tree and passes the root to bind. bind finds the
 * thirteen children by id in order and throws naming the first absent one. For the vehicle child,
 * bind finds its view and then delegates to VehicleItemBinding.bind, so the vehicleView field
 * holds a nested binding rather than a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class ParkingMeterFragmentBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout. getRoot exposes it, and bind casts the given root to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button meterButton;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageButton buttonMinus;

  /**
   * Holds the FrameLayout found under the fragment_parking_meter_constraintLayout2 id.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView timeToPayText;

  @NonNull
  public final TextView zoneText;

  /**
   * Found as a plain View, so only View methods are available on it and any view type satisfies
   * the lookup.
   */
  @NonNull
  public final View underscore;

  /**
   * Holds the result of VehicleItemBinding.bind on the view found under the
   * fragment_parking_meter_vehicle id, not that view itself.
   */
  @NonNull
  public final VehicleItemBinding vehicleView;

  /**
   * Private. bind supplies every argument after its null checks, including the nested vehicle
   * binding it has already built.
   */
  private ParkingMeterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button meterButton, @NonNull ImageButton buttonAdd,
      @NonNull ImageButton buttonMinus, @NonNull FrameLayout constraintLayout,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView29, @NonNull TextView cityText, @NonNull TextView timeToPayText,
      @NonNull TextView zoneText, @NonNull View underscore, @NonNull VehicleItemBinding vehicleView) {
    this.rootView = rootView;
    this.meterButton = meterButton;
    this.buttonAdd = buttonAdd;
    this.buttonMinus = buttonMinus;
    this.constraintLayout = constraintLayout;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.cityText = cityText;
    this.timeToPayText = timeToPayText;
    this.zoneText = zoneText;
    this.underscore = underscore;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingMeterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not the parent, which bind needs. If
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_parking_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingMeterFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order of the lookups below, and the first null breaks out with id left at
    // that view. For example, if only the zone text is absent, ten lookups pass and id ends at
    // fragment_parking_meter_textViewZone.
    missingId: {
      id = R.id.fragment_parking_meter_button;
      Button meterButton = ViewBindings.findChildViewById(rootView, id);
      if (meterButton == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_buttonAdd;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_buttonMinus;
      ImageButton buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_constraintLayout2;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textViewCity;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textViewTimeToPay;
      TextView timeToPayText = ViewBindings.findChildViewById(rootView, id);
      if (timeToPayText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_textViewZone;
      TextView zoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_underscore;
      View underscore = ViewBindings.findChildViewById(rootView, id);
      if (underscore == null) {
        break missingId;
      }

      // The included layout's outer view is checked here before being wrapped, so a null never
      // reaches VehicleItemBinding.bind.
      id = R.id.fragment_parking_meter_vehicle;
      View vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }
      // Built before the constructor call so that the field holds the nested binding. Any
      // exception from this call is not caught here and propagates to bind's caller, not to the
      // missing-id message below.
      VehicleItemBinding vehicleBinding = VehicleItemBinding.bind(vehicleView);

      // The cast to ConstraintLayout throws if the root given to bind is of another type.
      return new ParkingMeterFragmentBinding((ConstraintLayout) rootView, meterButton, buttonAdd,
          buttonMinus, constraintLayout, textView23, textView24, textView26, textView29, cityText,
          timeToPayText, zoneText, underscore, vehicleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
