/*
 * Binds the layout of the spot payment success dialog: a constraint root with two card views, a
 * close button, a guideline, a method image and eighteen text views. inflate builds the layout
 * without attaching it and gives the root to bind. bind fetches the twenty-three children one by
 * one in a fixed order and throws on the first absent id. The constructor is private, so every
 * instance comes out of bind with all of its references found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrilio.app.R;

/**
 * Callers read the public final fields directly; none is null once bind has returned, so they need
 * no null checks.
 */
public final class PaymentSpotSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final CardView spotPaymentCardView;

  @NonNull
  public final TextView endText;

  /**
   * A Guideline has no content, yet bind still looks it up and requires it, so removing it from
   * the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView methodImage;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView methodTitleText;

  @NonNull
  public final TextView methodValueText;

  @NonNull
  public final TextView textViewN;

  @NonNull
  public final TextView paidTimeText;

  @NonNull
  public final TextView paidVehicleText;

  @NonNull
  public final TextView paidZoneText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView receiptText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView totalText;

  /**
   * Stores the references in the order bind passes them. Most parameters are TextView, so two
   * swapped arguments would still compile and only put the wrong view in a field.
   */
  private PaymentSpotSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FloatingActionButton closeButton,
      @NonNull CardView spotPaymentCardView, @NonNull TextView endText,
      @NonNull Guideline guideline, @NonNull ImageView methodImage, @NonNull TextView textView25,
      @NonNull TextView textView27, @NonNull TextView textView31, @NonNull TextView textView33,
      @NonNull TextView textView36, @NonNull TextView textView38, @NonNull TextView textView8,
      @NonNull TextView methodTitleText, @NonNull TextView methodValueText,
      @NonNull TextView textViewN, @NonNull TextView paidTimeText,
      @NonNull TextView paidVehicleText, @NonNull TextView paidZoneText,
      @NonNull TextView rateText, @NonNull TextView receiptText, @NonNull TextView startText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.spotPaymentCardView = spotPaymentCardView;
    this.endText = endText;
    this.guideline = guideline;
    this.methodImage = methodImage;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView8 = textView8;
    this.methodTitleText = methodTitleText;
    this.methodValueText = methodValueText;
    this.textViewN = textViewN;
    this.paidTimeText = paidTimeText;
    this.paidVehicleText = paidVehicleText;
    this.paidZoneText = paidZoneText;
    this.rateText = rateText;
    this.receiptText = receiptText;
    this.startText = startText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate offered takes a parent. A null parent with attachToParent false gives a
   * detached view tree. attachToRoot is false in the inflater call so the return value is the
   * ConstraintLayout root that bind needs; with attachToParent true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static PaymentSpotSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_spot_sucess_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSpotSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup skip construction. Because id is set before each lookup,
    // after a break id is always the one that came back null. The order decides only which view is
    // named when several are missing.
    missingId: {
      id = R.id.payment_spot_success_dialog_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_close;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_cv_spot_payment;
      CardView spotPaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (spotPaymentCardView == null) {
        break missingId;
      }

      // This id and the method value id below are camel-case instead of using the underscore
      // prefix, so a search for the common prefix misses them.
      id = R.id.paymentSpotSuccessDialogEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_guideline7;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_imageViewMethod;
      ImageView methodImage = ViewBindings.findChildViewById(rootView, id);
      if (methodImage == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewMethodTitle;
      TextView methodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (methodTitleText == null) {
        break missingId;
      }

      id = R.id.paymentSpotSuccessDialogTextViewMethodValue;
      TextView methodValueText = ViewBindings.findChildViewById(rootView, id);
      if (methodValueText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewN;
      TextView textViewN = ViewBindings.findChildViewById(rootView, id);
      if (textViewN == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewPaidTime;
      TextView paidTimeText = ViewBindings.findChildViewById(rootView, id);
      if (paidTimeText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewPaidVehicle;
      TextView paidVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (paidVehicleText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewPaidZone;
      TextView paidZoneText = ViewBindings.findChildViewById(rootView, id);
      if (paidZoneText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewRate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewReceipt;
      TextView receiptText = ViewBindings.findChildViewById(rootView, id);
      if (receiptText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewStart;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.payment_spot_success_dialog_textViewTotal;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; if the root type in the layout
      // changes, this throws ClassCastException.
      return new PaymentSpotSuccessDialogBinding((ConstraintLayout) rootView, cardView, closeButton,
          spotPaymentCardView, endText, guideline, methodImage, textView25, textView27, textView31,
          textView33, textView36, textView38, textView8, methodTitleText, methodValueText,
          textViewN, paidTimeText, paidVehicleText, paidZoneText, rateText, receiptText, startText,
          totalText);
    }
    // For example, if only the close button is absent, the card view lookup succeeds, id stays on
    // payment_spot_success_dialog_close, and the message ends with that entry after id/.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
