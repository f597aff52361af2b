/*
 * Gives typed access to the fragment_parking_meter_step_two layout under a ConstraintLayout root:
 * a button, a header text, a nested payment selector, city, time, total and zone texts, several
 * numbered text views, and a plain View with the underscore id. inflate builds the tree and hands
 * its root to bind. bind looks up each id in turn, wraps the payment selector subtree in its own
 * PaymentSelectorBinding, and builds the holder only when all fourteen children were found.
 * Several public field names differ from the parameters and layout ids they come from, so the
 * constructor's assignments show which view each field holds.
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

public final class FragmentParkingMeterStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id fragment_parking_meter_step_two_button, passed in through the
   * constructor parameter of that name.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * Despite its layout id, fragment_parking_meter_step_two_constraintLayout2, this is looked up
   * and stored as a TextView. The view with that id must therefore be a TextView, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TextView headerLabel;

  /**
   * A nested binding rather than a raw view: the payment selector subtree's children are reached
   * through PaymentSelectorBinding's own fields.
   */
  @NonNull
  public final PaymentSelectorBinding paymentSelector;

  @NonNull
  public final TextView fragmentParkingMeterStepTwoTextView23;

  @NonNull
  public final TextView fragmentParkingMeterStepTwoTextView24;

  @NonNull
  public final TextView fragmentParkingMeterStepTwoTextView26;

  @NonNull
  public final TextView fragmentParkingMeterStepTwoTextView29;

  @NonNull
  public final TextView fragmentParkingMeterStepTwoTextView6;

  @NonNull
  public final TextView fragmentParkingMeterStepTwoTextView7;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView zoneLabel;

  /**
   * Typed as a plain View, so any view class is accepted for this id.
   */
  @NonNull
  public final View fragmentParkingMeterStepTwoUnderscore;

  /**
   * Parameter names follow the layout ids while several fields use shorter names; for example,
   * fragmentParkingMeterStepTwoTextViewCity is stored as cityText. Argument order must match the
   * call in bind exactly: most parameters share the TextView type, so a swap would still compile
   * and bind the wrong view.
   */
  private FragmentParkingMeterStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentParkingMeterStepTwoButton,
      @NonNull TextView fragmentParkingMeterStepTwoConstraintLayout2,
      @NonNull PaymentSelectorBinding fragmentParkingMeterStepTwoPaymentSelector,
      @NonNull TextView fragmentParkingMeterStepTwoTextView23,
      @NonNull TextView fragmentParkingMeterStepTwoTextView24,
      @NonNull TextView fragmentParkingMeterStepTwoTextView26,
      @NonNull TextView fragmentParkingMeterStepTwoTextView29,
      @NonNull TextView fragmentParkingMeterStepTwoTextView6,
      @NonNull TextView fragmentParkingMeterStepTwoTextView7,
      @NonNull TextView fragmentParkingMeterStepTwoTextViewCity,
      @NonNull TextView fragmentParkingMeterStepTwoTextViewTimeSelected,
      @NonNull TextView fragmentParkingMeterStepTwoTextViewTotalAmount,
      @NonNull TextView fragmentParkingMeterStepTwoTextViewZone,
      @NonNull View fragmentParkingMeterStepTwoUnderscore) {
    this.rootView = rootView;
    this.confirmButton = fragmentParkingMeterStepTwoButton;
    this.headerLabel = fragmentParkingMeterStepTwoConstraintLayout2;
    this.paymentSelector = fragmentParkingMeterStepTwoPaymentSelector;
    this.fragmentParkingMeterStepTwoTextView23 = fragmentParkingMeterStepTwoTextView23;
    this.fragmentParkingMeterStepTwoTextView24 = fragmentParkingMeterStepTwoTextView24;
    this.fragmentParkingMeterStepTwoTextView26 = fragmentParkingMeterStepTwoTextView26;
    this.fragmentParkingMeterStepTwoTextView29 = fragmentParkingMeterStepTwoTextView29;
    this.fragmentParkingMeterStepTwoTextView6 = fragmentParkingMeterStepTwoTextView6;
    this.fragmentParkingMeterStepTwoTextView7 = fragmentParkingMeterStepTwoTextView7;
    this.cityText = fragmentParkingMeterStepTwoTextViewCity;
    this.timeText = fragmentParkingMeterStepTwoTextViewTimeSelected;
    this.totalText = fragmentParkingMeterStepTwoTextViewTotalAmount;
    this.zoneLabel = fragmentParkingMeterStepTwoTextViewZone;
    this.fragmentParkingMeterStepTwoUnderscore = fragmentParkingMeterStepTwoUnderscore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingMeterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers always supply the parent argument here, possibly null. Passing false makes inflate
    // return the layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_parking_meter_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingMeterStepTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it
    // pointing at that id, which the code after the block turns into a readable resource name.
    int id;
    missingId: {
      id = R.id.fragment_parking_meter_step_two_button;
      Button fragmentParkingMeterStepTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoButton == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_constraintLayout2;
      TextView fragmentParkingMeterStepTwoConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_paymentSelector;
      // Looked up as a plain View and checked for null before being passed on, so the nested bind
      // never receives null.
      View fragmentParkingMeterStepTwoPaymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoPaymentSelector == null) {
        break missingId;
      }
      // The holder stores this nested binding rather than the raw view. It is built before the
      // remaining lookups, and if any of those fails it is discarded along with everything else.
      PaymentSelectorBinding binding_fragmentParkingMeterStepTwoPaymentSelector = PaymentSelectorBinding.bind(fragmentParkingMeterStepTwoPaymentSelector);

      id = R.id.fragment_parking_meter_step_two_textView23;
      TextView fragmentParkingMeterStepTwoTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextView23 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textView24;
      TextView fragmentParkingMeterStepTwoTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextView24 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textView26;
      TextView fragmentParkingMeterStepTwoTextView26 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextView26 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textView29;
      TextView fragmentParkingMeterStepTwoTextView29 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextView29 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textView6;
      TextView fragmentParkingMeterStepTwoTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextView6 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textView7;
      TextView fragmentParkingMeterStepTwoTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextView7 == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textViewCity;
      TextView fragmentParkingMeterStepTwoTextViewCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextViewCity == null) {
        break missingId;
      }

      // Lookups run in the declared order and stop at the first miss. For example, with both the
      // time and total views absent, only the time id is reported.
      id = R.id.fragment_parking_meter_step_two_textViewTimeSelected;
      TextView fragmentParkingMeterStepTwoTextViewTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextViewTimeSelected == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textViewTotalAmount;
      TextView fragmentParkingMeterStepTwoTextViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_textViewZone;
      TextView fragmentParkingMeterStepTwoTextViewZone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoTextViewZone == null) {
        break missingId;
      }

      id = R.id.fragment_parking_meter_step_two_underscore;
      View fragmentParkingMeterStepTwoUnderscore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingMeterStepTwoUnderscore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type throws
      // a ClassCastException here even when every child was found.
      return new FragmentParkingMeterStepTwoBinding((ConstraintLayout) rootView,
          fragmentParkingMeterStepTwoButton, fragmentParkingMeterStepTwoConstraintLayout2,
          binding_fragmentParkingMeterStepTwoPaymentSelector, fragmentParkingMeterStepTwoTextView23,
          fragmentParkingMeterStepTwoTextView24, fragmentParkingMeterStepTwoTextView26,
          fragmentParkingMeterStepTwoTextView29, fragmentParkingMeterStepTwoTextView6,
          fragmentParkingMeterStepTwoTextView7, fragmentParkingMeterStepTwoTextViewCity,
          fragmentParkingMeterStepTwoTextViewTimeSelected, fragmentParkingMeterStepTwoTextViewTotalAmount,
          fragmentParkingMeterStepTwoTextViewZone, fragmentParkingMeterStepTwoUnderscore);
    }
    // Reached only through a break. getResourceName renders the failing id in package:type/entry
    // form, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
