/*
 * Wraps an already-inflated status panel layout and exposes as typed fields its date and time
 * labels and values, a chronometer, a QR image, a divider and two guidelines. There is no inflate
 * method, so the caller inflates or includes the layout elsewhere and passes its root to bind.
 * bind first takes the root itself as statusTollLayout, then looks up eleven children by id in
 * order. It throws a NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class LayoutStatusTollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root: bind assigns the cast root to both, so this field and
   * getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout statusTollLayout;

  /**
   * Typed as plain View, so any view class carrying the divider id is accepted without a class
   * check.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final Chronometer elapsedTimeChronometer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final TextView infoText;

  /**
   * Private, so bind is the only caller, and every field it receives is non-null.
   */
  private LayoutStatusTollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout statusTollLayout, @NonNull View dividerView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull ImageView qrCodeImage, @NonNull Chronometer elapsedTimeChronometer,
      @NonNull TextView dateLabel, @NonNull TextView dateValue, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull TextView elapsedTimeLabel, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.statusTollLayout = statusTollLayout;
    this.dividerView = dividerView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.qrCodeImage = qrCodeImage;
    this.elapsedTimeChronometer = elapsedTimeChronometer;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view must already come from this layout; nothing here inflates it.
   */
  @NonNull
  public static LayoutStatusTollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout statusTollLayout = (ConstraintLayout) rootView;

      // Storing the id first means a failed lookup leaves id naming this view; if the divider is
      // missing, the exception reports layout_status_toll_divider.
      id = R.id.layout_status_toll_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_guideline4;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_guideline5;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_timerElapsedTime;
      // The chronometer is only located here; starting or stopping it is left to the code that
      // holds the binding.
      Chronometer elapsedTimeChronometer = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeChronometer == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_txtDate;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_txtDateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_txtTime;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_txtTimeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.layout_status_toll_txtViewElapsedTime;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView and statusTollLayout are passed
      // as separate arguments but are the same view.
      return new LayoutStatusTollBinding((ConstraintLayout) rootView, statusTollLayout,
          dividerView, guidelineStart, guidelineEnd, qrCodeImage, elapsedTimeChronometer,
          dateLabel, dateValue, timeLabel, timeValue, elapsedTimeLabel, infoText);
    }
    // getResourceName turns the stored id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
