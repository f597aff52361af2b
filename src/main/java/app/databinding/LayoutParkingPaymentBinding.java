/*
 * Binds a CardView-rooted layout with eight TextViews and a Guideline. It has no inflate method,
 * so instances come only from bind applied to a view the caller has already inflated, for example
 * an included layout found inside a parent binding. bind looks up the nine children in a fixed
 * order and builds the binding only when all are present; otherwise it throws with the first
 * missing id.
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

/**
 * Fields are final and set once, so the binding always refers to the card it was bound to.
 */
public final class LayoutParkingPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView edLabelText;

  @NonNull
  public final TextView edValueText;

  @NonNull
  public final TextView elapsedEdValueText;

  @NonNull
  public final TextView elapsedVpText;

  @NonNull
  public final TextView endEdValueText;

  @NonNull
  public final TextView endVpText;

  @NonNull
  public final TextView startEdValueText;

  @NonNull
  public final TextView startVpText;

  /**
   * Guideline is a ConstraintLayout helper view, so it is found as a descendant of the card like
   * any other child; the card alone cannot position it.
   */
  @NonNull
  public final Guideline paymentGuideline;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private LayoutParkingPaymentBinding(@NonNull CardView rootView, @NonNull TextView edLabelText,
      @NonNull TextView edValueText, @NonNull TextView elapsedEdValueText,
      @NonNull TextView elapsedVpText, @NonNull TextView endEdValueText,
      @NonNull TextView endVpText, @NonNull TextView startEdValueText,
      @NonNull TextView startVpText, @NonNull Guideline paymentGuideline) {
    this.rootView = rootView;
    this.edLabelText = edLabelText;
    this.edValueText = edValueText;
    this.elapsedEdValueText = elapsedEdValueText;
    this.elapsedVpText = elapsedVpText;
    this.endEdValueText = endEdValueText;
    this.endVpText = endVpText;
    this.startEdValueText = startEdValueText;
    this.startVpText = startVpText;
    this.paymentGuideline = paymentGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object that bind received.
    return rootView;
  }

  /**
   * The argument must be the card itself, not a parent that merely contains it: the lookups search
   * below rootView, and the final cast needs a CardView.
   */
  @NonNull
  public static LayoutParkingPaymentBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks here to the throw. If l_text_view_end_vp is
    // absent, for example, five views are found, the sixth fails, and the message names
    // l_text_view_end_vp.
    missingId: {
      id = R.id.l_text_view_ed;
      TextView edLabelText = ViewBindings.findChildViewById(rootView, id);
      if (edLabelText == null) {
        break missingId;
      }

      id = R.id.l_text_view_ed_value;
      TextView edValueText = ViewBindings.findChildViewById(rootView, id);
      if (edValueText == null) {
        break missingId;
      }

      id = R.id.l_text_view_elapsed_ed_value;
      TextView elapsedEdValueText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedEdValueText == null) {
        break missingId;
      }

      id = R.id.l_text_view_elapsed_vp;
      TextView elapsedVpText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedVpText == null) {
        break missingId;
      }

      id = R.id.l_text_view_end_ed_value;
      TextView endEdValueText = ViewBindings.findChildViewById(rootView, id);
      if (endEdValueText == null) {
        break missingId;
      }

      id = R.id.l_text_view_end_vp;
      TextView endVpText = ViewBindings.findChildViewById(rootView, id);
      if (endVpText == null) {
        break missingId;
      }

      id = R.id.l_text_view_start_ed_value;
      TextView startEdValueText = ViewBindings.findChildViewById(rootView, id);
      if (startEdValueText == null) {
        break missingId;
      }

      id = R.id.l_text_view_start_vp;
      TextView startVpText = ViewBindings.findChildViewById(rootView, id);
      if (startVpText == null) {
        break missingId;
      }

      id = R.id.parking_payment_guideline;
      Guideline paymentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuideline == null) {
        break missingId;
      }

      // A rootView that is not a CardView fails this cast with ClassCastException even after all
      // nine lookups have succeeded.
      return new LayoutParkingPaymentBinding((CardView) rootView, edLabelText, edValueText,
          elapsedEdValueText, elapsedVpText, endEdValueText, endVpText, startEdValueText,
          startVpText, paymentGuideline);
    }
    // Turns the numeric id of the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting NullPointerException escapes to the caller of bind; no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
