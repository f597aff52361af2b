/*
 * RecyclerView adapter that lists saved cards, each row showing the masked last four digits and
 * the brand in title case. Clicks go from the row to its view holder, which looks up the card at
 * its current adapter position and passes it to a CardSelectedListener.
 */
package com.fenrilio.app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.CardV2;

import app.format.Formats;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {
    private List<CardV2> cards;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private CardSelectedListener listener;

    class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView cardNumberText;
        TextView brandText;

        /**
         * Each holder registers itself as its row's click handler, so a click maps to whatever
         * card the row shows at that moment.
         */
        CardViewHolder(View itemView) {
            super(itemView);

            cardNumberText = (TextView) itemView.findViewById(R.id.list_item_card_tv_card_number);
            brandText = (TextView) itemView.findViewById(R.id.list_item_card_tv_card_brand);

            itemView.setOnClickListener(this);
        }

        //Establece el valor al número de tarjeta y a la marca de la tarjeta
        void bind(CardV2 card) {
            cardNumberText.setText(Formats.maskCardNumber(card.last4()));

            brandText.setText(Formats.toTitleCase(card.brand()));
        }

        //Cuando se presiona una tarjeta se deberá informar a su Listener
        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the holder no longer has a place in the adapter, e.g. during
            // removal, so such clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onCardSelected(cards.get(adapterPosition));
            }
        }
    }

    @NotNull
    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_card, parent, false);
        return new CardViewHolder(itemView);
    }

    //Asigna las tarjetas a mostrar y prepara el RecyclerView para ser actualizado
    public void setCards(List<CardV2> cards) {
        // The list is kept by reference and the whole RecyclerView is redrawn; passing null
        // empties it, since getItemCount then reports 0.
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (cards != null) {
            return cards.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    void setListener(CardSelectedListener listener) {
        this.listener = listener;
    }

    interface CardSelectedListener {
        void onCardSelected(CardV2 Card);
    }
}
