/*
 * Wraps the payment bottom sheet layout, exposing Stripe's CardInputWidget, a ConstraintLayout
 * container and a pay button. inflate inflates the layout and passes its root to bind. bind finds
 * all three children or throws naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenrilio.app.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Instances come only from bind, so all three view fields are always set.
 */
public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ConstraintLayout constraintPayment;

  @NonNull
  public final MaterialButton payButton;

  /**
   * Arguments are stored as given; bind supplies them already found and checked.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull CardInputWidget cardInputWidget,
      @NonNull ConstraintLayout constraintPayment, @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.constraintPayment = constraintPayment;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly for addView.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding the three ids below; the lookups run in the order card
   * input, container, then button.
   */
  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.constraint_payment;
      ConstraintLayout constraintPayment = ViewBindings.findChildViewById(rootView, id);
      if (constraintPayment == null) {
        break missingId;
      }

      id = R.id.payButton;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all three children have been found.
      return new DialogPayBinding((LinearLayout) rootView, cardInputWidget, constraintPayment,
          payButton);
    }
    // Example: if the card input is present but constraint_payment is absent, id holds
    // R.id.constraint_payment, and its full resource name is put in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
