/*
 * Shows a receipt for one PaymentV2: reference, total, date and time, service fee and parking
 * cost, plus a detail section chosen by the payment's service type. onCreate also sets the
 * transparent style, and onCreateView fills the view binding, which is held only until
 * onDestroyView. Three separate checks compare detail().service() with string resources and reveal
 * the parking lot, valet or parking meter section. A service matching none of them leaves only the
 * common rows.
 */
package com.fenrilio.app.util.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding.SpotPaymentBinding;
import com.fenrilio.app.R;
import app.format.Formats;
import app.util.DebouncedClickListener;
import com.fenrilio.shared.model.parkingMeter.SpotPayment;
import com.fenrilio.shared.model.shared.PaymentV2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Locale;
import java.util.Objects;

public class PaymentReceiptDialog extends DialogFragment {

    public static String TAG= PaymentReceiptDialog.class.getSimpleName();
    private PaymentV2 payment;
    private SpotPayment spotPayment;

    private SpotPaymentBinding binding;

    /**
     * payment also goes into the fragment arguments, from which onCreate reads it back, so a
     * dialog recreated by the system still has it.
     */
    public static PaymentReceiptDialog newInstance(PaymentV2 payment) {
        PaymentReceiptDialog paymentReceiptDialog=new PaymentReceiptDialog();
        paymentReceiptDialog.setCancelable(true);
        paymentReceiptDialog.payment=payment;
        Bundle arguments=new Bundle();
        arguments.putParcelable("payment",payment);
        paymentReceiptDialog.setArguments(arguments);
        return paymentReceiptDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment=requireArguments().getParcelable("payment");
        // setStyle must run before the dialog is created, so it belongs in onCreate and not in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Transparent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with the activity's inflater and no parent, so the container
        // passed in is not used.
        binding=SpotPaymentBinding.inflate(requireActivity().getLayoutInflater());

        if(payment!=null){
            String creationDate;

            // The local creation date is preferred. If normalizeIsoDate cannot parse it, the
            // creation timestamp is formatted instead.
            try {
                creationDate = Formats.normalizeIsoDate(payment.creationDateLocal());
            } catch (ParseException e) {
                creationDate = Formats.formatDateTime(payment.creationDate());
            }


            // The text is split on spaces and index 1 is read, so the date and time parts need at
            // least one space between them. A value with no space makes dateParts[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] dateParts=creationDate.split(" ");
            binding.receiptValue.setText(payment.reference());
            binding.totalValue.setText(Formats.formatCurrency(BigDecimal.valueOf(payment.amount())));
            binding.dateValue.setText(dateParts[0]);
            binding.timeValue.setText(dateParts[1]);

            // The parking meter section starts hidden and is shown again only in the parking meter
            // branch below.
            binding.parkingMeterPayment.getRoot().setVisibility(View.GONE);

            //Set service fee
            binding.serviceFeeValue.setText(Formats.formatCurrency(BigDecimal.valueOf(payment.fee())));
            //Set parking cost
            binding.parkingCostValue.setText(Formats.formatCurrency(BigDecimal.valueOf(payment.parkingAmount())));


            // getString returns the text for the current locale, so the stored service value must
            // equal that localized text for a branch to match.
            if (payment.detail().service().equals(getString(R.string.payment_type_parking_lot))){
                binding.parkingCostLabel.setText(R.string.label_cost_parking_lot);
                binding.editPayment.edValueText.setText(payment.detail().parkingLot());
                String checkIn;
                try {
                    // Each boundary falls back to formatTime of the raw timestamp when the local
                    // string does not parse, so on failure only a time is shown.
                    checkIn = Formats.normalizeIsoDate(payment.detail().checkInDateLocal());
                } catch (ParseException e) {
                    checkIn = Formats.formatTime(payment.detail().checkInDate());
                }
                binding.editPayment.startEdValueText.setText(checkIn);
                String checkOut;
                try {
                    checkOut = Formats.normalizeIsoDate(payment.detail().checkOutDateLocal());
                } catch (ParseException e) {
                    checkOut = Formats.formatTime(payment.detail().checkOutDate());
                }
                binding.editPayment.endEdValueText.setText(checkOut);
                // Elapsed time is the raw difference of the two timestamps, in whatever unit
                // checkInDate uses, and is passed to formatElapsed unchanged.
                long elapsedTime = payment.detail().checkOutDate() - payment.detail().checkInDate();

                binding.editPayment.elapsedEdValueText.setText(Formats.formatElapsed(elapsedTime));

                binding.editPayment.getRoot().setVisibility(View.VISIBLE);
                // For parking lots the fee row is shown even when the fee is zero, while the valet
                // and meter branches show it only when the fee is above zero.
                binding.serviceFeeRow.setVisibility(View.VISIBLE);

            }

            if (payment.detail().service().equals(getString(R.string.payment_type_valet_parking))){
                binding.parkingCostLabel.setText(R.string.label_cost_valet);
                binding.visitPayment.vpValue.setText(payment.detail().parkingLot());
                binding.visitPayment.brandVpValue.setText(payment.detail().vehicle().brand());
                binding.visitPayment.colorVpValue.setText(payment.detail().vehicle().color());
                binding.visitPayment.modelVpValue.setText(payment.detail().vehicle().model());
                binding.visitPayment.plateVpValue.setText(payment.detail().vehicle().plate());
                // Unlike in the parking lot branch, the local date strings are shown as stored,
                // without normalizeIsoDate.
                binding.visitPayment.startVpValue.setText(payment.detail().checkInDateLocal());
                binding.visitPayment.endVpValue.setText(payment.detail().checkOutDateLocal());
                long elapsedTime = payment.detail().checkOutDate() - payment.detail().checkInDate();
                binding.visitPayment.elapsedVpValue.setText(Formats.formatElapsed(elapsedTime));
                binding.visitPayment.getRoot().setVisibility(View.VISIBLE);

                if(payment.fee() > 0) binding.serviceFeeRow.setVisibility(View.VISIBLE);
            }

            if (payment.detail().service().equals(getString(R.string.payment_type_parking_meter))){
                binding.parkingCostLabel.setText(R.string.label_parking_meter_cost);

                if(payment.fee() > 0)binding.serviceFeeRow.setVisibility(View.VISIBLE);

                // Date and time are worked out again with the same fallback, and they overwrite
                // the values set above.
                String creationDateLocal;

                try {
                    creationDateLocal = Formats.normalizeIsoDate(payment.creationDateLocal());
                } catch (ParseException e) {
                    creationDateLocal = Formats.formatDateTime(payment.creationDate());
                }

                String[] dateToPrint = creationDateLocal.split(" ");
                binding.dateValue.setText(dateToPrint[0]);
                binding.timeValue.setText(dateToPrint[1]);


                // Integer division by 60 rounds down: 5400 gives 90, and 59 gives 0.
                int minutes = (payment.detail().paidTime().intValue() / 60);

                // requireNonNull makes a missing city or spot fail here with a
                // NullPointerException instead of setting null text.
                binding.parkingMeterPayment.cityPvValue.setText(Objects.requireNonNull(payment.detail().city()));
                binding.parkingMeterPayment.zonePvValue.setText(Objects.requireNonNull(payment.detail().spot()));
                binding.parkingMeterPayment.platePvValue.setText(payment.detail().licensePlate().toUpperCase(Locale.ROOT));
                // minutes is used both to pick the plural form and as the format argument.
                binding.parkingMeterPayment.elapsedPvValue.setText(requireContext().getResources().getQuantityString(R.plurals.numberOfMinutes, minutes, minutes));
                binding.parkingMeterPayment.getRoot().setVisibility(View.VISIBLE);
            }


        }else{
            binding.receiptValue.setText(spotPayment.paymentReceipt());
            binding.totalValue.setText(Formats.formatCurrency(spotPayment.total()));
            binding.dateValue.setText(Formats.formatDate(Objects.requireNonNull(spotPayment.paymentDate())));
            binding.timeValue.setText(Formats.formatTime(Objects.requireNonNull(spotPayment.paymentDate())));
            binding.parkingMeterPayment.cityPvValue.setText(Objects.requireNonNull(Objects.requireNonNull(spotPayment.zone()).name()));
            binding.parkingMeterPayment.zonePvValue.setText(Objects.requireNonNull(Objects.requireNonNull(spotPayment.spot()).keyCode()));
            binding.parkingMeterPayment.platePvValue.setText(spotPayment.licensePlate().toUpperCase(Locale.ROOT));
            binding.parkingMeterPayment.elapsedPvValue.setText(requireContext().getResources().getQuantityString(R.plurals.numberOfMinutes, spotPayment.paidTime().intValue(), spotPayment.paidTime()));
            binding.parkingMeterPayment.getRoot().setVisibility(View.VISIBLE);
        }

        binding.closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        // The dialog already exists when onCreateView runs and its content is not yet set, so
        // removing the title bar is still allowed here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy. The
        // next onCreateView builds a new binding.
        binding = null;
    }
}
