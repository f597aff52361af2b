/*
 * Holds typed references to the views of the add-funds fragment layout: the amount entry field and
 * its input layout, a product list, a group of payment buttons and several text labels. inflate
 * creates the layout and passes its root to bind. bind resolves fifteen children by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Because the
 * constructor is private and only bind calls it, every field is set once and is non-null. There is
 * no one-argument inflate, so callers always supply a parent and say whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrilio.app.R;
import com.fenrilio.app.util.view.CurrencyEditText;

public final class FragmentAddFundsBinding implements ViewBinding {
  /**
   * The layout root itself, distinct from the constraintLayout field below, which is a nested
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final ImageButton addStripeButton;

  @NonNull
  public final ImageButton addYappyButton;

  @NonNull
  public final ImageButton addOxxoButton;

  @NonNull
  public final ImageButton addRappiButton;

  /**
   * Typed as the app's own CurrencyEditText, so the view with this id must be that class or a
   * subclass; any other class makes the assignment inside bind throw ClassCastException.
   */
  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout stripeLayout;

  @NonNull
  public final ImageButton paypalButton;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView stripePaymentText;

  /**
   * Private, so instances come only from bind, which passes each view in the same order as its
   * lookups.
   */
  private FragmentAddFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRecyclerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialButton addCardButton, @NonNull ImageButton addStripeButton,
      @NonNull ImageButton addYappyButton, @NonNull ImageButton addOxxoButton,
      @NonNull ImageButton addRappiButton, @NonNull CurrencyEditText amountEditText,
      @NonNull LinearLayout paymentMethodLayout, @NonNull TextInputLayout amountInputLayout,
      @NonNull TextView titleText, @NonNull LinearLayout stripeLayout,
      @NonNull ImageButton paypalButton, @NonNull TextView paymentText,
      @NonNull TextView stripePaymentText) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
    this.constraintLayout = constraintLayout;
    this.addCardButton = addCardButton;
    this.addStripeButton = addStripeButton;
    this.addYappyButton = addYappyButton;
    this.addOxxoButton = addOxxoButton;
    this.addRappiButton = addRappiButton;
    this.amountEditText = amountEditText;
    this.paymentMethodLayout = paymentMethodLayout;
    this.amountInputLayout = amountInputLayout;
    this.titleText = titleText;
    this.stripeLayout = stripeLayout;
    this.paypalButton = paypalButton;
    this.paymentText = paymentText;
    this.stripePaymentText = stripePaymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root, which bind
    // requires, while a non-null parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_funds, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; this is checked only by the cast after all lookups
   * succeed, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static FragmentAddFundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is recorded before each lookup so that a failed lookup leaves it naming that view;
      // if the recycler view is missing, id is still R.id.activity_wallet_products_recycler_view
      // when the block is left, and the exception names it.
      id = R.id.activity_wallet_products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // This ConstraintLayout is found among the root's descendants, so it is a different view
      // from the root even though both share a type.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_btn_card;
      MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_btn_card_stripe;
      ImageButton addStripeButton = ViewBindings.findChildViewById(rootView, id);
      if (addStripeButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_btn_card_Yappy;
      ImageButton addYappyButton = ViewBindings.findChildViewById(rootView, id);
      if (addYappyButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_btn_oxxo;
      ImageButton addOxxoButton = ViewBindings.findChildViewById(rootView, id);
      if (addOxxoButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_btn_rappi;
      ImageButton addRappiButton = ViewBindings.findChildViewById(rootView, id);
      if (addRappiButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_edit_text_amount;
      CurrencyEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_payment_method;
      LinearLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_text_layout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_add_funds_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.linear_Stripe;
      LinearLayout stripeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeLayout == null) {
        break missingId;
      }

      id = R.id.paypalButton;
      ImageButton paypalButton = ViewBindings.findChildViewById(rootView, id);
      if (paypalButton == null) {
        break missingId;
      }

      id = R.id.textPayment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.textStripePayment;
      TextView stripePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (stripePaymentText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views.
      return new FragmentAddFundsBinding((ConstraintLayout) rootView, productsRecyclerView,
          constraintLayout, addCardButton, addStripeButton, addYappyButton, addOxxoButton,
          addRappiButton, amountEditText, paymentMethodLayout, amountInputLayout, titleText,
          stripeLayout, paypalButton, paymentText, stripePaymentText);
    }
    // The message carries the full resource name of the first missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
