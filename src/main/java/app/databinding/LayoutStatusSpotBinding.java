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

/** Holds layout_status_spot, the spot-payment card of the status tab. */
public final class LayoutStatusSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView paymentReceipt;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView spotTime;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button helpButton;

  private LayoutStatusSpotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zoneName,
      @NonNull TextView licensePlate, @NonNull TextView paymentReceipt, @NonNull TextView paymentDate,
      @NonNull TextView expirationDate, @NonNull TextView spotTime, @NonNull TextView realTime,
      @NonNull TextView remainingTime, @NonNull Button payButton, @NonNull Button helpButton) {
    this.rootView = rootView;
    this.container = rootView;
    this.zoneName = zoneName;
    this.licensePlate = licensePlate;
    this.paymentReceipt = paymentReceipt;
    this.paymentDate = paymentDate;
    this.expirationDate = expirationDate;
    this.spotTime = spotTime;
    this.realTime = realTime;
    this.remainingTime = remainingTime;
    this.payButton = payButton;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusSpotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusSpotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_status_spot_zone_name;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_payment_receipt;
      TextView paymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceipt == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_spot_time;
      TextView spotTime = ViewBindings.findChildViewById(rootView, id);
      if (spotTime == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_real_time;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      return new LayoutStatusSpotBinding((ConstraintLayout) rootView, zoneName, licensePlate,
          paymentReceipt, paymentDate, expirationDate, spotTime, realTime, remainingTime, payButton,
          helpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
