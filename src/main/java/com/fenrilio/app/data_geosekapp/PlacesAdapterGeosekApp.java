package com.fenrilio.app.data_geosekapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;

import java.util.ArrayList;

import app.core.AppUtils;

/**
 * The place picker's rows (PlacesGeosekApp). A tap starts the target screen for that place with
 * the extras the targets read: "index" (position among the active user's places) and "idref"
 * (the place's idreferencia as an int, read by ReservasActivityGeosekApp).
 */
public class PlacesAdapterGeosekApp extends RecyclerView.Adapter<PlacesAdapterGeosekApp.ViewHolder> {

    private final ArrayList<AdminPlaceGeosekApp> places;
    private final Context ctx;
    private final Activity father;
    private final Class targetClass;

    public PlacesAdapterGeosekApp(ArrayList<AdminPlaceGeosekApp> places, Context ctx, Activity father, Class targetClass) {
        this.places = places;
        this.ctx = ctx;
        this.father = father;
        this.targetClass = targetClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_row_geosekapp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.place = places.get(position);
        holder.name.setText(AppUtils.capitalizeWords(holder.place.getName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (targetClass == null) return;
                Intent intent = new Intent(father, targetClass);
                // the filtered bookings list holds the same objects, so the index is looked up in
                // the user's full list
                UserGeosekApp user = app.core.ActiveUserStore.getActiveUser(ctx);
                int index = user == null ? -1 : indexOf(user.getPlaces(), holder.place);
                intent.putExtra("index", index < 0 ? holder.getAdapterPosition() : index);
                intent.putExtra("idref", (int) AppUtils.parseLongSafe(holder.place.getIdreferencia()));
                father.startActivity(intent);
            }
        });
    }

    private static int indexOf(ArrayList<AdminPlaceGeosekApp> all, AdminPlaceGeosekApp place) {
        for (int i = 0; i < all.size(); i++) {
            String ref = all.get(i).getIdreferencia();
            if (ref != null && ref.equals(place.getIdreferencia())) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        AdminPlaceGeosekApp place;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.placeName);
        }
    }
}
