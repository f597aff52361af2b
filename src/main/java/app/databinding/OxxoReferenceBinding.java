/*
 * Binds the fragment_oxxo_reference layout's amount, label, value and extra text views, its card
 * and its logo image to typed fields under a ConstraintLayout root. Its single inflate overload
 * makes the caller choose the parent and the attach flag, then passes the inflated root to bind.
 * bind resolves the six children by id in field order and throws naming the first absent one, so a
 * constructed binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class OxxoReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView referenceAmount;

  @NonNull
  public final CardView referenceCard;

  @NonNull
  public final ImageView oxxoLogo;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView referenceValue;

  private OxxoReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView referenceAmount, @NonNull CardView referenceCard,
      @NonNull ImageView oxxoLogo, @NonNull TextView extraText, @NonNull TextView referenceLabel,
      @NonNull TextView referenceValue) {
    this.rootView = rootView;
    this.referenceAmount = referenceAmount;
    this.referenceCard = referenceCard;
    this.oxxoLogo = oxxoLogo;
    this.extraText = extraText;
    this.referenceLabel = referenceLabel;
    this.referenceValue = referenceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only overload. When attachToParent is true, parent must be non-null, since addView
   * is called on it.
   */
  @NonNull
  public static OxxoReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_oxxo_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OxxoReferenceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed check jump past the return to the throw below, with id naming the
    // failed view. For instance, a missing logo image leaves id at
    // fragment_oxxo_reference_iv_oxxo_logo after the amount and card checks passed.
    missingId: {
      id = R.id.fragment_oxxo_reference_amount;
      TextView referenceAmount = ViewBindings.findChildViewById(rootView, id);
      if (referenceAmount == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_cv_reference;
      CardView referenceCard = ViewBindings.findChildViewById(rootView, id);
      if (referenceCard == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_iv_oxxo_logo;
      ImageView oxxoLogo = ViewBindings.findChildViewById(rootView, id);
      if (oxxoLogo == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_extra;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_tv_label_reference;
      TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.fragment_oxxo_reference_value;
      TextView referenceValue = ViewBindings.findChildViewById(rootView, id);
      if (referenceValue == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new OxxoReferenceBinding((ConstraintLayout) rootView, referenceAmount, referenceCard,
          oxxoLogo, extraText, referenceLabel, referenceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
