/*
 * Shows a list of authorization records, each a Gson LinkedTreeMap keyed by strings, in a
 * RecyclerView and lets a search field narrow it. Two lists are kept: originalAutorizas is the
 * full set and autorizas is the list on screen. The textWatcher refills autorizas from
 * originalAutorizas on each keystroke, and updateData replaces both. Binding turns a record's type
 * and status into icons and a label, and a tap stores the record id in a preference and opens the
 * details screen.
 */
package com.fenrilio.app.data_geosekapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.PrefKey;

import com.google.gson.internal.LinkedTreeMap;
import com.fenrilio.app.R;
import com.fenrilio.app.activities_geosekapp.AutDetailsGeosekApp;
import com.fenrilio.app.activities_geosekapp.VisitantesActivityGeosekApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AutAdapterGeosekApp extends RecyclerView.Adapter<AutAdapterGeosekApp.ViewHolder> {
    /**
     * Full, unfiltered copy that filtering reads from. It is a separate list so that clearing the
     * displayed list never loses records.
     */
    private ArrayList<LinkedTreeMap<String, Object>> originalAutorizas;
    /**
     * This is the very list the caller passed in, not a copy, so filtering and updates clear and
     * refill the caller's list too.
     */
    private ArrayList<LinkedTreeMap<String, Object>> autorizas;
    Context ctx;
    VisitantesActivityGeosekApp father;
    View recyclerView;

    public AutAdapterGeosekApp(final ArrayList<LinkedTreeMap<String, Object>> autorizas, final Context ctx, final VisitantesActivityGeosekApp father) {
        this.autorizas = autorizas;
        this.originalAutorizas = new ArrayList<>();
        this.originalAutorizas.addAll(autorizas);
        this.ctx = ctx;
        this.father = father;
        updateAuts();
    }

    /**
     * Refills the displayed list from the full copy, which undoes any filter. It then replaces
     * originalAutorizas with a fresh copy of the same items and redraws.
     */
    public void updateAuts() {
        this.autorizas.clear();
        for (final LinkedTreeMap<String, Object> a : this.originalAutorizas) {
            this.autorizas.add(a);
        }
        this.originalAutorizas = new ArrayList<>();
        this.originalAutorizas.addAll(this.autorizas);
        notifyDataSetChanged();
    }

    /**
     * The full copy is taken before updateAuts clears the new list, so its items survive.
     * Afterwards the adapter holds the passed list as its displayed list.
     */
    public void updateData(final ArrayList<LinkedTreeMap<String, Object>> autorizas) {
        this.originalAutorizas.clear();
        this.originalAutorizas.addAll(autorizas);
        this.autorizas = autorizas;
        updateAuts();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aut_row_geosekapp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.aut = this.autorizas.get(position);
        holder.guestName.setText(AppUtils.capitalizeWords((String) holder.aut.get("vi_name")));
        // Formats in the device's default locale, so month names follow the phone's language.
        SimpleDateFormat default_sdf = new SimpleDateFormat("dd MMM HH:mm");
        // Odd positions get light grey and even ones white, giving striped rows. Both branches
        // must set a color because recycled views keep their previous one.
        if (position % 2 != 0) {
            holder.mView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        } else {
            holder.mView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // fecha holds seconds and Date expects milliseconds, hence the factor: a fecha of 90
        // becomes 90000 ms.
        String default_text = default_sdf.format(new Date(AppUtils.asLong(holder.aut.get("fecha")) * 1000L));
        holder.guestNumber.setText((String) holder.aut.get("placa"));
        holder.temporary.setText(default_text);
        holder.guestSelected.setVisibility(View.VISIBLE);
        // typ must be present because it is compared without a null check. A "rec" row shows placa
        // in the name line and comments in the number line instead, and an unknown type hides the
        // type icon.
        if (holder.aut.get("typ").equals("car")) {
            holder.guestSelected.setImageResource(R.drawable.ic_icon_invitado_carro_geosekapp);
        } else if (holder.aut.get("typ").equals("peat")) {
            holder.guestSelected.setImageResource(R.drawable.ic_icon_invitado_peatonal_geosekapp);
        } else if (holder.aut.get("typ").equals("rec")) {
            holder.guestName.setText(AppUtils.capitalizeWords(AppUtils.capitalizeWords((String) holder.aut.get("placa"))));
            holder.guestNumber.setText(AppUtils.capitalizeWords((String) holder.aut.get("comments")));
            holder.guestSelected.setImageResource(R.drawable.ic_icon_invitado_recurrente_geosekapp);
        } else {
            holder.guestSelected.setVisibility(View.INVISIBLE);
        }

        // Each status appends its label to the date text set above, so that text must be set
        // first. Statuses 5, 10 and 11 and any unlisted status show the grey icon and leave the
        // date text alone.
        switch (holder.aut.get("status").toString()) {
            case "1":
                holder.autLogo.setImageResource(R.drawable.icon_verde_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + "  Autorizado");
                break;
            case "13":
                holder.autLogo.setImageResource(R.drawable.icon_negada_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + " Negada");
                break;
            case "3":
                holder.autLogo.setImageResource(R.drawable.icon_azul_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + "  Dentro");
                break;
            case "8":
                holder.autLogo.setImageResource(R.drawable.icon_morado_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + " Dentro (Excepción)");
                break;
            case "0":
                // Pending entries older than an hour are shown as inactive
                if (AppUtils.asInt(holder.aut.get("activetime")) > (60 * 60)) {
                    holder.autLogo.setImageResource(R.drawable.icon_gris_geosekapp);
                    holder.temporary.setText(holder.temporary.getText() + "");
                } else {
                    holder.autLogo.setImageResource(R.drawable.icon_rojo_geosekapp);
                    holder.temporary.setText(holder.temporary.getText() + "  Pendiente");
                }

                break;
            case "5":
                holder.autLogo.setImageResource(R.drawable.icon_gris_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + "");
                break;
            case "10":
                holder.autLogo.setImageResource(R.drawable.icon_gris_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + "");
                break;
            case "11":
                holder.autLogo.setImageResource(R.drawable.icon_gris_geosekapp);
                holder.temporary.setText(holder.temporary.getText() + "");
                break;
            default:
                holder.autLogo.setImageResource(R.drawable.icon_gris_geosekapp);
                break;
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Intent intent = new Intent(father, AutDetailsGeosekApp.class);
                // The intent carries no extras, so the chosen id reaches the details screen only
                // through the AUT_SELECTED preference, which is written before the activity
                // starts. The result returns to the hosting activity under request code 44.
                PrefKey.AUT_SELECTED.writeString(ctx, AppUtils.asInt(holder.aut.get("id")) + "");
                father.startActivityForResult(intent, 44);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.autorizas.size();
    }

    /**
     * Looks up the row's views once per inflated row and keeps the record the row currently shows,
     * which the click listener reads.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView guestSelected;
        public TextView guestName, guestNumber, temporary;
        public View container;
        public final View mView;
        public LinkedTreeMap<String, Object> aut;
        public ImageView autLogo;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            guestSelected = view.findViewById(R.id.guestSelected);
            guestName = view.findViewById(R.id.guestName);
            guestNumber = view.findViewById(R.id.guestNumber);
            temporary = view.findViewById(R.id.temporaryText);
            autLogo = view.findViewById(R.id.autLogo);
            container = view.findViewById(R.id.container);

        }

        @Override
        public String toString() {
            return super.toString() + " '" + guestName.getText() + "'";
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1,
                                      final int i2) {

        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                                  final int i2) {
            // Matching is a case-insensitive substring search over placa, marca, modelo and color,
            // so each record must hold Strings under all four keys. An empty query matches every
            // record, so clearing the field restores the full list.
            String typedText = charSequence.toString().toLowerCase();
            autorizas.clear();
            for (LinkedTreeMap<String, Object> item : originalAutorizas) {
                if (((String) item.get("placa")).toLowerCase().contains(typedText) ||
                        ((String) item.get("marca")).toLowerCase().contains(typedText) ||
                        ((String) item.get("modelo")).toLowerCase().contains(typedText) ||
                        ((String) item.get("color")).toLowerCase().contains(typedText)) {
                    autorizas.add(item);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(final Editable editable) {

        }
    };
}
