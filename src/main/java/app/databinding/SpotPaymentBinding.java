package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrilio.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.spot_payment, the payment receipt: one included section per service.
 */
public final class SpotPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LayoutParkingPaymentBinding editPayment;

  @NonNull
  public final TextView parkingCostLabel;

  @NonNull
  public final TextView parkingCostValue;

  @NonNull
  public final ParkingPaymentSummaryBinding parkingMeterPayment;

  @NonNull
  public final TextView receiptValue;

  @NonNull
  public final LinearLayout serviceFeeRow;

  @NonNull
  public final TextView serviceFeeValue;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ParkingPaymentCardBinding visitPayment;

  private SpotPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton closeButton,
      @NonNull TextView dateValue,
      @NonNull LayoutParkingPaymentBinding editPayment,
      @NonNull TextView parkingCostLabel,
      @NonNull TextView parkingCostValue,
      @NonNull ParkingPaymentSummaryBinding parkingMeterPayment,
      @NonNull TextView receiptValue,
      @NonNull LinearLayout serviceFeeRow,
      @NonNull TextView serviceFeeValue,
      @NonNull TextView timeValue,
      @NonNull TextView totalValue,
      @NonNull ParkingPaymentCardBinding visitPayment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dateValue = dateValue;
    this.editPayment = editPayment;
    this.parkingCostLabel = parkingCostLabel;
    this.parkingCostValue = parkingCostValue;
    this.parkingMeterPayment = parkingMeterPayment;
    this.receiptValue = receiptValue;
    this.serviceFeeRow = serviceFeeRow;
    this.serviceFeeValue = serviceFeeValue;
    this.timeValue = timeValue;
    this.totalValue = totalValue;
    this.visitPayment = visitPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spot_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spot_payment_close;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.spot_payment_date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.spot_payment_edit;
      View editPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentView == null) {
        break missingId;
      }
      LayoutParkingPaymentBinding editPayment = LayoutParkingPaymentBinding.bind(editPaymentView);

      id = R.id.spot_payment_parking_cost_label;
      TextView parkingCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkingCostLabel == null) {
        break missingId;
      }

      id = R.id.spot_payment_parking_cost_value;
      TextView parkingCostValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingCostValue == null) {
        break missingId;
      }

      id = R.id.spot_payment_parking_meter;
      View parkingMeterPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (parkingMeterPaymentView == null) {
        break missingId;
      }
      ParkingPaymentSummaryBinding parkingMeterPayment = ParkingPaymentSummaryBinding.bind(parkingMeterPaymentView);

      id = R.id.spot_payment_receipt_value;
      TextView receiptValue = ViewBindings.findChildViewById(rootView, id);
      if (receiptValue == null) {
        break missingId;
      }

      id = R.id.spot_payment_service_fee_row;
      LinearLayout serviceFeeRow = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeRow == null) {
        break missingId;
      }

      id = R.id.spot_payment_service_fee_value;
      TextView serviceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeValue == null) {
        break missingId;
      }

      id = R.id.spot_payment_time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.spot_payment_total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.spot_payment_visit;
      View visitPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (visitPaymentView == null) {
        break missingId;
      }
      ParkingPaymentCardBinding visitPayment = ParkingPaymentCardBinding.bind(visitPaymentView);

      return new SpotPaymentBinding((LinearLayout) rootView, closeButton, dateValue, editPayment, parkingCostLabel, parkingCostValue, parkingMeterPayment, receiptValue, serviceFeeRow, serviceFeeValue, timeValue, totalValue, visitPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
