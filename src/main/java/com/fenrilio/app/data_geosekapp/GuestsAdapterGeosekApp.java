package com.fenrilio.app.data_geosekapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.app.activities_geosekapp.GuestsGeosekApp;

import java.util.ArrayList;

import app.core.AppUtils;

/**
 * The invited guests of one place (GuestsGeosekApp): name, phone and the expiry text that
 * GuestGeosekApp.configureGuest builds. A tap shares the invitation again.
 */
public class GuestsAdapterGeosekApp extends RecyclerView.Adapter<GuestsAdapterGeosekApp.ViewHolder> {

    /**
     * One choice of how long a new invitation lasts, shown by app.core.TemporaryAdapter as its
     * duration text (AppUtils.formatDuration).
     */
    public static class TemporaryObj {
        public final long minutes;
        private final String label;

        public TemporaryObj(long minutes, Context ctx) {
            this.minutes = minutes;
            this.label = AppUtils.formatDuration(minutes, ctx);
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private ArrayList<GuestGeosekApp> guests;
    private final GuestsGeosekApp father;

    public GuestsAdapterGeosekApp(ArrayList<GuestGeosekApp> guests, GuestsGeosekApp father) {
        this.guests = guests;
        this.father = father;
    }

    public void updateData(ArrayList<GuestGeosekApp> guests) {
        this.guests = guests;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.autorizados_list_row_geosekapp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.guest = guests.get(position);
        String name = holder.guest.getNombre();
        holder.guestName.setText(AppUtils.capitalizeWords(name == null ? "" : name));
        holder.guestNumber.setText(holder.guest.getUser());
        holder.temporary.setText(holder.guest.isPermanente()
                ? father.getString(R.string.geosek_permanent_label) : holder.guest.getEndFormatted());
        holder.guestSelected.setVisibility(View.GONE);
        holder.itemView.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F2F2F2" : "#FFFFFF"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                father.shareInvitation(holder.guest);
            }
        });
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View guestSelected;
        final TextView guestName, guestNumber, temporary;
        GuestGeosekApp guest;

        public ViewHolder(View view) {
            super(view);
            guestSelected = view.findViewById(R.id.guestSelected);
            guestName = view.findViewById(R.id.guestName);
            guestNumber = view.findViewById(R.id.guestNumber);
            temporary = view.findViewById(R.id.temporaryText);
        }
    }
}
