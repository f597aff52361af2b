/*
 * Shows venues as list items with a pay chip in a RecyclerView. The adapter keeps the caller's
 * list object, so getItem, removal, clear and setVenues all read or change that same list. A pay
 * chip click is forwarded through the optional AdapterListener with the venue at the position the
 * holder was bound to.
 */
package com.fenrilio.shared.model.shared.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.List;

public class VenueGoogleAdapter extends RecyclerView.Adapter<VenueGoogleAdapter.ViewHolder> {

    /**
     * Holds the list passed to the constructor, not a copy; a null list gives an item count of
     * zero.
     */
    private final List<Venue> mVenues;
    private AdapterListener mListener;

    public VenueGoogleAdapter(List<Venue> venues) {
        mVenues = venues;
    }

    public Venue getItem(int position) {
        if(mVenues!=null) {
            return mVenues.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if(mVenues!=null) {
            return mVenues.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the index of the first venue whose id matches, or 0 when none does.
     */
    public int getItemPositionById(String id){
        for(Venue venue: mVenues){
            if(venue.getId().equals(id)){
                return mVenues.indexOf(venue);
            }
        }
        return 0;
    }

    /**
     * Removes only the first match, and the break ends the loop right after the removal, since
     * iterating on over the changed list would throw ConcurrentModificationException. No notify
     * call is made here, so the RecyclerView only sees the change once the caller notifies it.
     */
    public void removeItem(String id){
        for(Venue venue: mVenues){
            if(venue.getId().equals(id)){
                int pos = mVenues.indexOf(venue);
                mVenues.remove(pos);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Reads the listener at click time, so a listener set after binding still receives clicks;
        // the position is the one captured when the holder was bound.
        holder.placeItemChipPay.setOnClickListener(v -> {
            if(mListener!=null){
                mListener.onPayClick(getItem(position));
            }
        });
        holder.bind(mVenues.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.venue_item_google, parent, false);
        // Makes each item view match the parent in both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    public void clear(){
        mVenues.clear();
    }

    public void setAdapterListener(AdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Appends to the current list rather than replacing it.
     */
    public void setVenues(List<Venue> venues) {
        mVenues.addAll(venues);
    }

    public interface AdapterListener{
        void onPayClick(Venue venue);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView placeItemTitle;
        public final Chip placeItemChipPay;
        public final Chip placeItemChipDetail;
        public final TextView placeItemDetail;
        public final TextView placeItemSubtitle;

        public ViewHolder(View view) {
            super(view);
            placeItemTitle = (TextView) view.findViewById(R.id.place_item_title);
            placeItemChipPay = (Chip) view.findViewById(R.id.place_item_chipPay);
            placeItemChipDetail = (Chip) view.findViewById(R.id.place_item_chip_detail);
            placeItemDetail = (TextView) view.findViewById(R.id.place_item_detail);
            placeItemSubtitle = (TextView) view.findViewById(R.id.place_item_subtitle);

        }

        /**
         * Resets chip and detail visibility on every bind, so a recycled holder does not keep a
         * previous venue's state.
         */
        public void bind(Venue venueItem) {
            placeItemTitle.setText(venueItem.getName());
            placeItemChipPay.setVisibility(View.VISIBLE);
            placeItemChipDetail.setVisibility(View.GONE);
            placeItemDetail.setVisibility(View.GONE);
            placeItemTitle.setText(venueItem.getName());
            placeItemSubtitle.setText(venueItem.getAddress());
        }
    }
}
