/*
 * Gives typed access to the funds fragment's button, its two cards and its five text views, each
 * looked up beneath the inflated layout root. inflate creates the layout, optionally attaches it,
 * and passes the root to bind. bind either returns a binding over a ConstraintLayout root or
 * throws, naming the first ID it could not find. Only the three-argument inflate exists, so
 * callers always state a parent and whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class FundsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accountCard;

  @NonNull
  public final Button fundsButton;

  @NonNull
  public final TextView fundsText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView oxxoLabel;

  @NonNull
  public final TextView oxxoText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final CardView referenceCard;

  /**
   * The parameter order matches the lookup order in bind, not the field order, so the call at the
   * end of bind must list the views in this same sequence.
   */
  private FundsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button fundsButton,
      @NonNull CardView accountCard, @NonNull CardView referenceCard,
      @NonNull TextView fundsText, @NonNull TextView infoText, @NonNull TextView oxxoText,
      @NonNull TextView phoneText, @NonNull TextView oxxoLabel) {
    this.rootView = rootView;
    this.fundsButton = fundsButton;
    this.accountCard = accountCard;
    this.referenceCard = referenceCard;
    this.fundsText = fundsText;
    this.infoText = infoText;
    this.oxxoText = oxxoText;
    this.phoneText = phoneText;
    this.oxxoLabel = oxxoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. parent, which
    // may be null when not attaching, only supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.fragment_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break names the absent view. For example, it
    // names fragment_funds_phone when every earlier view was found.
    int id;
    missingId: {
      id = R.id.fragment_funds_button;
      Button fundsButton = ViewBindings.findChildViewById(rootView, id);
      if (fundsButton == null) {
        break missingId;
      }

      id = R.id.fragment_funds_cv_account;
      CardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.fragment_funds_cv_reference;
      CardView referenceCard = ViewBindings.findChildViewById(rootView, id);
      if (referenceCard == null) {
        break missingId;
      }

      id = R.id.fragment_funds_funds;
      TextView fundsText = ViewBindings.findChildViewById(rootView, id);
      if (fundsText == null) {
        break missingId;
      }

      id = R.id.fragment_funds_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.fragment_funds_oxxo;
      TextView oxxoText = ViewBindings.findChildViewById(rootView, id);
      if (oxxoText == null) {
        break missingId;
      }

      id = R.id.fragment_funds_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.fragment_funds_tv_oxxo_label;
      TextView oxxoLabel = ViewBindings.findChildViewById(rootView, id);
      if (oxxoLabel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // every child lookup succeeded.
      return new FundsFragmentBinding((ConstraintLayout) rootView, fundsButton, accountCard,
          referenceCard, fundsText, infoText, oxxoText, phoneText, oxxoLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
