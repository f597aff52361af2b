/*
 * Feeds a RecyclerView with one row per PaymentMethod and passes row taps back to a
 * PaymentMethodClickListener. setPaymentMethods replaces the list and redraws every row.
 * onCreateViewHolder inflates the row layout, onBindViewHolder hands the item at a position to the
 * holder's bind, and the holder's onClick looks the item up again by its current adapter position.
 * Binding and clicking read the same list reference.
 */
package com.fenrilio.app.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import app.format.Formats;
import com.fenrilio.shared.model.shared.PaymentMethod;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>{

    private final Context context;
    /**
     * Null until setPaymentMethods is first called, and the adapter reports zero rows while it is
     * null. The adapter stores the list it is given, not a copy.
     */
    private List<PaymentMethod> paymentMethods;
    private final PaymentMethodClickListener listener;

    public PaymentMethodAdapter(@NonNull Context context, @NonNull PaymentMethodClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_payment_method_item, parent, false);

        return new PaymentMethodViewHolder(v);
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
        // notifyDataSetChanged rebinds every visible row, because no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paymentMethods != null ? paymentMethods.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder viewHolder, int position) {
        viewHolder.bind(paymentMethods.get(position));
    }

    public class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView cardBrandImage;
        private final TextView detailText;
        private final TextView valueText;
        public PaymentMethodViewHolder(@NonNull View itemView) {
            super(itemView);

            cardBrandImage = itemView.findViewById(R.id.layout_payment_method_item_imgCardBrand);
            detailText = itemView.findViewById(R.id.layout_payment_method_item_txtPaymentMethodDetail);
            valueText = itemView.findViewById(R.id.layout_payment_method_item_txtPaymentMethodValue);
            itemView.setOnClickListener(this);
        }

        void bind(PaymentMethod paymentMethod) {
            final String value;
            final String detail;
            final Drawable paymentIcon;

            // The first non-null source decides the row, in the order wallet, card, PayPal user. A
            // method with none of them is shown as the add-a-new-method entry, and one holding
            // both a wallet and a card is shown as a wallet.
            if(paymentMethod.wallet != null) {
                value = context.getString(R.string.label_fund);
                detail = String.format(context.getString(R.string.available_funds), Formats.formatCurrency(paymentMethod.wallet.funds()));
                paymentIcon = ContextCompat.getDrawable(context, R.drawable.ic_wallet);
            }else if(paymentMethod.card != null) {
                value = context.getString(R.string.label_debit_credit_card);
                detail = Formats.maskCardNumber(paymentMethod.card.last4());
                paymentIcon = UiUtils.getCardIcon(context, paymentMethod.card);
            }else if(paymentMethod.mPaypalUser !=null){
                value=context.getString(R.string.label_simple_paypal);
                detail=paymentMethod.mPaypalUser.email();
                paymentIcon=context.getDrawable(R.drawable.paypal);
            }else{
                value=context.getString(R.string.label_add_payment_method);
                detail=context.getString(R.string.add_new_payment_method);
                paymentIcon=ContextCompat.getDrawable(context,R.drawable.ic_payment_method_add);
            }

            cardBrandImage.setImageDrawable(paymentIcon);
            valueText.setText(value);
            detailText.setText(detail);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION when the row is being removed, or when the data
            // changed and layout has not yet run. Such taps are dropped instead of indexing the
            // list with -1.
            final int position = getAdapterPosition();
            if(position != RecyclerView.NO_POSITION && listener != null) {
                listener.onPaymentMethodClick(paymentMethods.get(position));
            }
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface PaymentMethodClickListener {
        void onPaymentMethodClick(PaymentMethod paymentMethod);
    }
}
