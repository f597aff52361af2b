/*
 * Gives typed access to the fragment_pay_lodging layout with a ConstraintLayout root. It holds
 * next and cancel buttons; text views for name, period, period end date, charge date, payment
 * method (with a detail line) and total; a payment selector container; and card brand and chevron
 * images. inflate builds the tree and passes its root to bind, which resolves all eighteen child
 * ids one by one and constructs the holder only if none is missing. All fields are final and
 * public, so callers update the views directly but cannot repoint the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrilio.app.R;

public final class FragmentPayLodgingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, this is set once in the constructor and is non-null after a successful
   * bind.
   */
  @NonNull
  public final Button fragmentPayLodgingBtnNext;

  @NonNull
  public final Button fragmentPayLodgingCancel;

  @NonNull
  public final TextView fragmentPayLodgingChargeDateTxt;

  @NonNull
  public final TextView fragmentPayLodgingChargeDateValueTxt;

  /**
   * Held as a plain ConstraintLayout rather than a nested binding, so only the views that have
   * their own fields here are reachable by type.
   */
  @NonNull
  public final ConstraintLayout fragmentPayLodgingClPaymentSelector;

  @NonNull
  public final ImageView fragmentPayLodgingImageViewChevron;

  @NonNull
  public final ImageView fragmentPayLodgingImgCardBrand;

  @NonNull
  public final TextView fragmentPayLodgingNameTxt;

  @NonNull
  public final TextView fragmentPayLodgingNameValueTxt;

  @NonNull
  public final TextView fragmentPayLodgingPeriodEndDateTxt;

  @NonNull
  public final TextView fragmentPayLodgingPeriodEndDateValueTxt;

  @NonNull
  public final TextView fragmentPayLodgingPeriodTxt;

  @NonNull
  public final TextView fragmentPayLodgingPeriodValueTxt;

  @NonNull
  public final TextView fragmentPayLodgingTxtPaymentMethod;

  @NonNull
  public final TextView fragmentPayLodgingTxtPaymentMethodDetail;

  @NonNull
  public final TextView fragmentPayLodgingTxtPaymentMethodValue;

  @NonNull
  public final TextView fragmentPayLodgingTxtTotal;

  @NonNull
  public final TextView fragmentPayLodgingTxtTotalValue;

  /**
   * Takes nineteen arguments in bind's lookup order. Apart from the root, two Buttons, two
   * ImageViews and the selector ConstraintLayout, the other thirteen are TextViews, so swapped
   * text arguments would still compile and bind the wrong views.
   */
  private FragmentPayLodgingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentPayLodgingBtnNext, @NonNull Button fragmentPayLodgingCancel,
      @NonNull TextView fragmentPayLodgingChargeDateTxt,
      @NonNull TextView fragmentPayLodgingChargeDateValueTxt,
      @NonNull ConstraintLayout fragmentPayLodgingClPaymentSelector,
      @NonNull ImageView fragmentPayLodgingImageViewChevron,
      @NonNull ImageView fragmentPayLodgingImgCardBrand,
      @NonNull TextView fragmentPayLodgingNameTxt,
      @NonNull TextView fragmentPayLodgingNameValueTxt,
      @NonNull TextView fragmentPayLodgingPeriodEndDateTxt,
      @NonNull TextView fragmentPayLodgingPeriodEndDateValueTxt,
      @NonNull TextView fragmentPayLodgingPeriodTxt,
      @NonNull TextView fragmentPayLodgingPeriodValueTxt,
      @NonNull TextView fragmentPayLodgingTxtPaymentMethod,
      @NonNull TextView fragmentPayLodgingTxtPaymentMethodDetail,
      @NonNull TextView fragmentPayLodgingTxtPaymentMethodValue,
      @NonNull TextView fragmentPayLodgingTxtTotal,
      @NonNull TextView fragmentPayLodgingTxtTotalValue) {
    this.rootView = rootView;
    this.fragmentPayLodgingBtnNext = fragmentPayLodgingBtnNext;
    this.fragmentPayLodgingCancel = fragmentPayLodgingCancel;
    this.fragmentPayLodgingChargeDateTxt = fragmentPayLodgingChargeDateTxt;
    this.fragmentPayLodgingChargeDateValueTxt = fragmentPayLodgingChargeDateValueTxt;
    this.fragmentPayLodgingClPaymentSelector = fragmentPayLodgingClPaymentSelector;
    this.fragmentPayLodgingImageViewChevron = fragmentPayLodgingImageViewChevron;
    this.fragmentPayLodgingImgCardBrand = fragmentPayLodgingImgCardBrand;
    this.fragmentPayLodgingNameTxt = fragmentPayLodgingNameTxt;
    this.fragmentPayLodgingNameValueTxt = fragmentPayLodgingNameValueTxt;
    this.fragmentPayLodgingPeriodEndDateTxt = fragmentPayLodgingPeriodEndDateTxt;
    this.fragmentPayLodgingPeriodEndDateValueTxt = fragmentPayLodgingPeriodEndDateValueTxt;
    this.fragmentPayLodgingPeriodTxt = fragmentPayLodgingPeriodTxt;
    this.fragmentPayLodgingPeriodValueTxt = fragmentPayLodgingPeriodValueTxt;
    this.fragmentPayLodgingTxtPaymentMethod = fragmentPayLodgingTxtPaymentMethod;
    this.fragmentPayLodgingTxtPaymentMethodDetail = fragmentPayLodgingTxtPaymentMethodDetail;
    this.fragmentPayLodgingTxtPaymentMethodValue = fragmentPayLodgingTxtPaymentMethodValue;
    this.fragmentPayLodgingTxtTotal = fragmentPayLodgingTxtTotal;
    this.fragmentPayLodgingTxtTotalValue = fragmentPayLodgingTxtTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call: the view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPayLodgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind expects.
    // Attaching is done afterwards, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pay_lodging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayLodgingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. Every branch that breaks out leaves it set to the
    // missing view's id, so the message after the block names exactly that view; for example,
    // fragment_pay_lodging_cancel if only the cancel button is absent.
    int id;
    missingId: {
      id = R.id.fragment_pay_lodging_btnNext;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // result is cast to the local's type, so a view with this id but of another class throws a
      // ClassCastException rather than breaking out.
      Button fragmentPayLodgingBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingBtnNext == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_cancel;
      Button fragmentPayLodgingCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingCancel == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_charge_date_txt;
      TextView fragmentPayLodgingChargeDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingChargeDateTxt == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_charge_date_value_txt;
      TextView fragmentPayLodgingChargeDateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingChargeDateValueTxt == null) {
        break missingId;
      }

      // Order only decides which missing id is reported: if both this container and the images
      // below are absent, the error names the container.
      id = R.id.fragment_pay_lodging_clPaymentSelector;
      ConstraintLayout fragmentPayLodgingClPaymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingClPaymentSelector == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_imageViewChevron;
      ImageView fragmentPayLodgingImageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingImageViewChevron == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_imgCardBrand;
      ImageView fragmentPayLodgingImgCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingImgCardBrand == null) {
        break missingId;
      }

      // Each name and value text view has its own required id; removing either one from the layout
      // makes the whole bind fail at that lookup.
      id = R.id.fragment_pay_lodging_name_txt;
      TextView fragmentPayLodgingNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingNameTxt == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_name_value_txt;
      TextView fragmentPayLodgingNameValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingNameValueTxt == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_period_end_date_txt;
      TextView fragmentPayLodgingPeriodEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingPeriodEndDateTxt == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_period_end_date_value_txt;
      TextView fragmentPayLodgingPeriodEndDateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingPeriodEndDateValueTxt == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_period_txt;
      TextView fragmentPayLodgingPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingPeriodTxt == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_period_value_txt;
      TextView fragmentPayLodgingPeriodValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingPeriodValueTxt == null) {
        break missingId;
      }

      // The three payment method text views are resolved separately, so all three ids must exist
      // in the layout.
      id = R.id.fragment_pay_lodging_txtPaymentMethod;
      TextView fragmentPayLodgingTxtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingTxtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_txtPaymentMethodDetail;
      TextView fragmentPayLodgingTxtPaymentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingTxtPaymentMethodDetail == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_txtPaymentMethodValue;
      TextView fragmentPayLodgingTxtPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingTxtPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_txtTotal;
      TextView fragmentPayLodgingTxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingTxtTotal == null) {
        break missingId;
      }

      id = R.id.fragment_pay_lodging_txtTotalValue;
      TextView fragmentPayLodgingTxtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPayLodgingTxtTotalValue == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // a ClassCastException here after all eighteen lookups have passed.
      return new FragmentPayLodgingBinding((ConstraintLayout) rootView, fragmentPayLodgingBtnNext,
          fragmentPayLodgingCancel, fragmentPayLodgingChargeDateTxt,
          fragmentPayLodgingChargeDateValueTxt, fragmentPayLodgingClPaymentSelector,
          fragmentPayLodgingImageViewChevron, fragmentPayLodgingImgCardBrand,
          fragmentPayLodgingNameTxt, fragmentPayLodgingNameValueTxt,
          fragmentPayLodgingPeriodEndDateTxt, fragmentPayLodgingPeriodEndDateValueTxt,
          fragmentPayLodgingPeriodTxt, fragmentPayLodgingPeriodValueTxt,
          fragmentPayLodgingTxtPaymentMethod, fragmentPayLodgingTxtPaymentMethodDetail,
          fragmentPayLodgingTxtPaymentMethodValue, fragmentPayLodgingTxtTotal,
          fragmentPayLodgingTxtTotalValue);
    }
    // Turns the failing id into its package:type/entry name for the message. This runs only after
    // a break, never on success, since the block returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
