/*
 * Binds the layout_confirm_payment layout: a ConstraintLayout root with confirm and cancel
 * buttons, a divider, title, message and total labels, and a TickerView that shows the total
 * value. inflate builds the layout under an optional parent and passes its root to bind. bind
 * finds the seven views in order and either returns a filled binding or throws, naming the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;
import com.robinhood.ticker.TickerView;

public final class LayoutConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Bound as a plain View, so any view class works under this id and only View methods are
   * available.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView confirmMessageText;

  @NonNull
  public final TextView confirmTotalText;

  /**
   * A TickerView rather than a TextView, so the total is set through that widget's own API and not
   * through TextView methods.
   */
  @NonNull
  public final TickerView confirmTotalValue;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Private; instances come only from bind once all seven views have been found.
   */
  private LayoutConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Button cancelButton,
      @NonNull View divider, @NonNull TextView confirmMessageText,
      @NonNull TextView confirmTotalText, @NonNull TickerView confirmTotalValue,
      @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.confirmMessageText = confirmMessageText;
    this.confirmTotalText = confirmTotalText;
    this.confirmTotalValue = confirmTotalValue;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate entry here requires the parent and flag. A dialog body can pass null and
   * false, since only attachToParent true dereferences parent.
   */
  @NonNull
  public static LayoutConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout's root; when attaching is
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.layout_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPaymentBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be reported by name.
    int id;
    // A break at any lookup skips the remaining ones and goes straight to the throw, with id still
    // holding the failed id.
    missingId: {
      id = R.id.layout_confirm_payment_btnDialogConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layout_confirm_payment_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.layout_confirm_payment_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_confirm_payment_txtConfirmMessage;
      TextView confirmMessageText = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessageText == null) {
        break missingId;
      }

      id = R.id.layout_confirm_payment_txtConfirmTotal;
      TextView confirmTotalText = ViewBindings.findChildViewById(rootView, id);
      if (confirmTotalText == null) {
        break missingId;
      }

      id = R.id.layout_confirm_payment_txtConfirmTotalValue;
      TickerView confirmTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmTotalValue == null) {
        break missingId;
      }

      id = R.id.layout_confirm_payment_txtDialogTitle;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have already passed.
      return new LayoutConfirmPaymentBinding((ConstraintLayout) rootView, confirmButton,
          cancelButton, divider, confirmMessageText, confirmTotalText, confirmTotalValue,
          dialogTitleText);
    }
    // getResourceName yields the full resource name of id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
