/*
 * Wraps a valet status layout whose root is a ConstraintLayout holding a pay button, an
 * elapsed-time chronometer, a QR code image, date, time and valet label/value pairs, a divider and
 * two guidelines. A binding is made only by calling bind on a view that already exists. bind finds
 * each required child in a fixed order and stores the root twice, as rootView and as container. If
 * any child is absent, it throws naming the first one it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

/**
 * bind is the only way to obtain an instance, and it sets every field before the constructor runs.
 */
public final class LayoutStatusValetBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same object, which is also exposed publicly as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // The root layout itself.
  @NonNull
  public final ConstraintLayout container;

  /**
   * Like every public field, final and set once, so it refers to the view found during bind.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final Chronometer elapsedTimer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView valetLabel;

  @NonNull
  public final TextView valetValue;

  /**
   * Eight of the parameters are TextView and two are Guideline. Because the call in bind is
   * positional, a changed order would compile but swap labels, values or guidelines. Note that
   * guidelineBottom precedes guidelineTop here.
   */
  private LayoutStatusValetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button payButton,
      @NonNull Chronometer elapsedTimer, @NonNull TextView dateLabel, @NonNull TextView dateValue,
      @NonNull View divider, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView qrCode, @NonNull TextView elapsedTimeLabel, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull TextView valetLabel, @NonNull TextView valetValue) {
    this.rootView = rootView;
    this.container = container;
    this.payButton = payButton;
    this.elapsedTimer = elapsedTimer;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.divider = divider;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.qrCode = qrCode;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.valetLabel = valetLabel;
    this.valetValue = valetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as container.
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout containing all twelve required child ids. Otherwise this
   * throws: a NullPointerException for an absent child, or a ClassCastException on the root cast.
   */
  @NonNull
  public static LayoutStatusValetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search so that, on break, it names the view that failed.
    missingId: {
      id = R.id.layout_status_valet_btnPay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The container needs no lookup or null check, because it is the root itself. If the root is
      // not a ConstraintLayout, this cast throws before the remaining children are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layout_status_valet_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // guideline4 is stored as guidelineTop and guideline5 as guidelineBottom; the mapping is
      // fixed by id here, not by their position in the layout.
      id = R.id.layout_status_valet_guideline4;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_guideline5;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The Chronometer is only found and stored here; starting or setting its base is left to
      // whoever holds the binding.
      id = R.id.layout_status_valet_timerElapsedTime;
      Chronometer elapsedTimer = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimer == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtDate;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtDateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtTime;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtTimeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtValet;
      TextView valetLabel = ViewBindings.findChildViewById(rootView, id);
      if (valetLabel == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtValetValue;
      TextView valetValue = ViewBindings.findChildViewById(rootView, id);
      if (valetValue == null) {
        break missingId;
      }

      id = R.id.layout_status_valet_txtViewElapsedTime;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast again here and passed both
      // as rootView and as container, so the two fields are the same object.
      return new LayoutStatusValetBinding((ConstraintLayout) rootView, container, payButton,
          elapsedTimer, dateLabel, dateValue, divider, guidelineBottom, guidelineTop, qrCode,
          elapsedTimeLabel, timeLabel, timeValue, valetLabel, valetValue);
    }
    // Example: if every view through the valet value is found but the elapsed-time label is
    // absent, id ends as R.id.layout_status_valet_txtViewElapsedTime. Its full package:id/entry
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
