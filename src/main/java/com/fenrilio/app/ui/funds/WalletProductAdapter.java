/*
 * Shows wallet top-up products as a selectable list, with each row showing the product
 * description. setProducts replaces the data and redraws the list. A tap marks that row as
 * selected and redraws every row so only it carries the highlight colour. It then reports the
 * product to the OnProductSelectedListener given at construction.
 */
package com.fenrilio.app.ui.funds;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.shared.WalletProduct;

import java.util.List;

class WalletProductAdapter extends RecyclerView.Adapter<WalletProductAdapter.ProductViewHolder> {

    private final Context context;
    private List<WalletProduct> products;
    private OnItemClickListener listener;

    /**
     * NO_POSITION until the first tap, so no row is highlighted at first.
     */
    private Integer selectedPosition = RecyclerView.NO_POSITION;
    private OnProductSelectedListener selectionListener;

    WalletProductAdapter(Context context, OnProductSelectedListener listener) {
        this.context = context;
        this.selectionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        final WalletProduct product = products.get(position);
        holder.bindProduct(products.get(position));
        // Set on every bind, replacing the listener the holder installed in its constructor, so
        // taps on a bound row come to this handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Redrawing every row moves the highlight. Tapping row 2 sets selectedPosition to
                // 2, and rebinding gives row 2 the first colour and returns the previously
                // selected row to the second.
                notifyDataSetChanged();
                selectionListener.onProductSelected(product);
            }
        });


        if (selectedPosition == position) {
            holder.descriptionText.setBackgroundColor(Color.parseColor("#D46A0F"));
        } else {
            holder.descriptionText.setBackgroundColor(Color.parseColor("#093d5c"));
        }


    }

    public interface OnProductSelectedListener {
        void onProductSelected(WalletProduct product);
    }

    @Override
    @NonNull
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so no row is bound and products.get is not
        // reached before setProducts.
        if (products != null)
            return products.size();
        return 0;
    }

    public void setProducts(List<WalletProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView descriptionText;


        ProductViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.item_wallet_product);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps when the adapter position is unknown or when no item listener is set.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(products.get(position));
                selectedPosition = position;
                notifyDataSetChanged();

            }
        }

        void bindProduct(WalletProduct product) {
            descriptionText.setText(product.description());
        }
    }

    interface OnItemClickListener {
        void onItemClick(WalletProduct product);
    }

}
