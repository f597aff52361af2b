/*
 * RecyclerView adapter listing linked PayPal users by first name and email. A tapped row's holder
 * looks up the user at its current adapter position and reports it to a
 * PaypalUserSelectedListener.
 */
package com.fenrilio.app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.PaypalUser;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class PaypalUsersAdapter extends RecyclerView.Adapter<PaypalUsersAdapter.PaypalUserViewHolder> {
    private List<PaypalUser> users;
    /**
     * Optional; taps are ignored while it is null.
     */
    private PaypalUserSelectedListener listener;

    class PaypalUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;
        TextView emailText;

        /**
         * Each holder registers itself as its row's click handler, so a tap maps to whatever user
         * the row shows at that moment.
         */
        PaypalUserViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.list_item_paypal_name);
            emailText = (TextView) itemView.findViewById(R.id.list_item_paypal_mail);

            itemView.setOnClickListener(this);
        }

        void bind(PaypalUser user) {
            nameText.setText(user.firstName());
            emailText.setText(user.email());
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the holder no longer has a place in the adapter, so the tap is
            // dropped.
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onUserSelected(users.get(adapterPosition));
            }
        }
    }

    @NotNull
    @Override
    public PaypalUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.paypal_item, parent, false);
        return new PaypalUserViewHolder(itemView);
    }

    /**
     * The list is kept by reference and every row is redrawn; null leaves the list empty, as
     * getItemCount then returns 0.
     */
    public void setUsers(List<PaypalUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (users != null) {
            return users.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(PaypalUserViewHolder holder, int position) {
        holder.bind(users.get(position));
    }

    void setListener(PaypalUserSelectedListener listener) {
        this.listener = listener;
    }

    interface PaypalUserSelectedListener {
        void onUserSelected(PaypalUser User);
    }
}
