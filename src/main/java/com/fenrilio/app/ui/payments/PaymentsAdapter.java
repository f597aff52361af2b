/*
 * RecyclerView adapter that holds the payments received so far and shows each one as a row with a
 * description, a date, an amount and a service logo. The activity appends pages through
 * addPayments, and onBindViewHolder passes the payment at each position to its holder's bind. A
 * tap on a row resolves its position and hands that payment to the listener the activity
 * registered.
 */
package com.fenrilio.app.ui.payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.format.Formats;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.PaymentV2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.PaymentViewHolder> {

    /**
     * Grows only through addPayments, so rows build up across pages in the order they arrive.
     */
    private final List<PaymentV2> payments = new ArrayList<>(0);
    private PaymentsAdapterListener listener;

    @NotNull
    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    /**
     * Null or empty pages change nothing; otherwise the page is appended and the whole list is
     * refreshed.
     */
    public void addPayments(List<PaymentV2> payments) {
        if (payments != null && payments.size() > 0) {
            this.payments.addAll(payments);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        holder.bind(payments.get(position));
    }

    void setListener(PaymentsAdapterListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return payments.size();
    }

    class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView receiptView, dateView, totalView;
        ImageView logoView;

        PaymentViewHolder(View view) {
            super(view);

            receiptView = (TextView) view.findViewById(R.id.list_item_payment_tv_payment_receipt);
            dateView = (TextView) view.findViewById(R.id.list_item_payment_tv_payment_date);
            totalView = (TextView) view.findViewById(R.id.list_item_payment_tv_total);
            logoView = (ImageView) view.findViewById(R.id._list_item_payment_logo);

            view.setOnClickListener(this);
        }

        /**
         * Fills one row from a payment. Every logo branch sets an image, so a recycled row never
         * keeps the logo of an earlier payment.
         */
        void bind(PaymentV2 payment) {
            receiptView.setText(payment.description());
            try {
              // The local creation date is normalized for display; if it cannot be parsed, the raw
              // string is shown instead.
              dateView.setText(Formats.normalizeIsoDate(payment.creationDateLocal()));
            } catch (ParseException e) {
                dateView.setText(payment.creationDateLocal());
            }
            // The amount is converted through double into a BigDecimal before formatCurrency
            // formats it.
            totalView.setText(Formats.formatCurrency(BigDecimal.valueOf(payment.amount().doubleValue())));
            // The service string picks the logo. Matching is exact and case-sensitive, and a
            // service not listed shows the layout's placeholder.
            if(payment.detail().service().equals("smart_bus")) {
                logoView.setImageResource(R.drawable.payment_smart_bus);
            } else if(payment.detail().service().equals("parking_lot_lodging")) {
                logoView.setImageResource(R.drawable.payment_parking_lot_lodging);
            } else if(payment.detail().service().equals("valet_parking")) {
                logoView.setImageResource(R.drawable.payment_valet_parking);
            } else if(payment.detail().service().equals("parking_lot")) {
                logoView.setImageResource(R.drawable.payment_parking_lot);
            } else if(payment.detail().service().equals("parking_meter")) {
                logoView.setImageResource(R.drawable.payment_parking_meter);
            } else if(payment.detail().service().equals("wallet")) {
                logoView.setImageResource(R.drawable.payment_wallet);
            } else {
                logoView.setImageResource(R.drawable.placeholder_image);
            }
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION while the list is being updated, so it is checked
            // before indexing payments.
            final int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return; // ignore tap
            if (listener != null) {
                listener.onPaymentSelected(payments.get(adapterPosition));
            }
        }
    }

    /**
     * Implemented by PaymentsActivity to open a receipt for the selected payment.
     */
    interface PaymentsAdapterListener {
        void onPaymentSelected(PaymentV2 payment);
    }
}
