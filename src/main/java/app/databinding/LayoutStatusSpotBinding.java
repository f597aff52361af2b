package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrilio.app.R;

/**
 * Binding for R.layout.layout_status_spot, the paid parking-meter spot shown on the status screen.
 */
public final class LayoutStatusSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentReceipt;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView spotTime;

  @NonNull
  public final TextView zoneName;

  private LayoutStatusSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull TextView expirationDate,
      @NonNull Button helpButton,
      @NonNull TextView licensePlate,
      @NonNull Button payButton,
      @NonNull TextView paymentDate,
      @NonNull TextView paymentReceipt,
      @NonNull TextView realTime,
      @NonNull TextView remainingTime,
      @NonNull TextView spotTime,
      @NonNull TextView zoneName) {
    this.rootView = rootView;
    this.container = container;
    this.expirationDate = expirationDate;
    this.helpButton = helpButton;
    this.licensePlate = licensePlate;
    this.payButton = payButton;
    this.paymentDate = paymentDate;
    this.paymentReceipt = paymentReceipt;
    this.realTime = realTime;
    this.remainingTime = remainingTime;
    this.spotTime = spotTime;
    this.zoneName = zoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      id = R.id.layout_status_spot_expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_payment_receipt;
      TextView paymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceipt == null) {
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

      id = R.id.layout_status_spot_spot_time;
      TextView spotTime = ViewBindings.findChildViewById(rootView, id);
      if (spotTime == null) {
        break missingId;
      }

      id = R.id.layout_status_spot_zone_name;
      TextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutStatusSpotBinding((ConstraintLayout) rootView, container, expirationDate, helpButton, licensePlate, payButton, paymentDate, paymentReceipt, realTime, remainingTime, spotTime, zoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
