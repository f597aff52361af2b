/*
 * Binds the valet payment fragment: a cancel and a next button, a payment-selector
 * ConstraintLayout, a chevron and a card-brand image, and eleven TextView fields, all under a
 * ConstraintLayout root from R.layout.fragment_valet_payment. Most of the texts come in label and
 * value pairs: date, time and total. The payment-method texts come as a label, a detail and a
 * value. Only the three-argument inflate exists, and it passes the root to bind. bind runs sixteen
 * lookups in order and either returns a full binding or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrilio.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentValetPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under fragment_valet_cancel, the only id here without the fragment_valet_payment_
   * prefix.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button nextButton;

  /**
   * A second ConstraintLayout, separate from the root. It is found among the root's descendants by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout paymentSelectorLayout;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView cardBrandImage;

  /**
   * The date, time and total texts each pair a label field (txtDate) with a value field
   * (txtDateValue) found under separate ids.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView paymentMethodLabel;

  /**
   * The payment-method texts use three ids: txtPaymentMethod for the label, txtPaymentMethodDetail
   * and txtPaymentMethodValue.
   */
  @NonNull
  public final TextView paymentMethodDetail;

  @NonNull
  public final TextView paymentMethodValue;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView valetValue;

  @NonNull
  public final TextView viewValetText;

  /**
   * Takes the root plus sixteen views. Adding a view means updating the field list, this parameter
   * list and the call in bind together.
   */
  private FragmentValetPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button nextButton,
      @NonNull ConstraintLayout paymentSelectorLayout, @NonNull ImageView chevronImage,
      @NonNull ImageView cardBrandImage, @NonNull TextView dateLabel, @NonNull TextView dateValue,
      @NonNull TextView paymentMethodLabel, @NonNull TextView paymentMethodDetail,
      @NonNull TextView paymentMethodValue, @NonNull TextView timeLabel,
      @NonNull TextView timeValue, @NonNull TextView totalLabel, @NonNull TextView totalValue,
      @NonNull TextView valetValue, @NonNull TextView viewValetText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.paymentSelectorLayout = paymentSelectorLayout;
    this.chevronImage = chevronImage;
    this.cardBrandImage = cardBrandImage;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodDetail = paymentMethodDetail;
    this.paymentMethodValue = paymentMethodValue;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.valetValue = valetValue;
    this.viewValetText = viewValetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not paymentSelectorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentValetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is attached by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_valet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValetPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups follow the order of the constructor arguments. For example, if only
    // txtValetValue is missing, fifteen lookups run, fourteen succeed, and their results are
    // discarded before the throw.
    missingId: {
      id = R.id.fragment_valet_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_btnNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_clPaymentSelector;
      ConstraintLayout paymentSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_imageViewChevron;
      // The lookup's generic return is cast to ImageView on assignment, so a view of another type
      // under this id throws ClassCastException instead of the missing-view exception.
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_imgCardBrand;
      ImageView cardBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandImage == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtDate;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtDateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtPaymentMethod;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtPaymentMethodDetail;
      TextView paymentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDetail == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtPaymentMethodValue;
      TextView paymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValue == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtTime;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtTimeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtTotal;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtTotalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.fragment_valet_payment_txtValetValue;
      TextView valetValue = ViewBindings.findChildViewById(rootView, id);
      if (valetValue == null) {
        break missingId;
      }

      // The last lookup. Passing it is the only way to reach the constructor, so every @NonNull
      // field is set whenever a binding exists.
      id = R.id.fragment_valet_payment_txtViewValet;
      TextView viewValetText = ViewBindings.findChildViewById(rootView, id);
      if (viewValetText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen children were found. A root of
      // another type throws ClassCastException here.
      return new FragmentValetPaymentBinding((ConstraintLayout) rootView, cancelButton, nextButton,
          paymentSelectorLayout, chevronImage, cardBrandImage, dateLabel, dateValue,
          paymentMethodLabel, paymentMethodDetail, paymentMethodValue, timeLabel, timeValue,
          totalLabel, totalValue, valetValue, viewValetText);
    }
    // The int in id is turned into its resource name, so the message reads as the missing view's
    // entry, such as fragment_valet_payment_btnNext, and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
