/*
 * A RecyclerView adapter that shows a list of string maps as rows, with a text filter driven by a
 * SearchView. Each map supplies the title, middle and detail text and an optional photo URL, and
 * the row is striped by position. When the type is 5, each row also shows a status line built from
 * Unix-second begin and end values and a weekday list. Tapping such a row opens a confirm dialog
 * that calls back into the owning activity to change its status. The search listener rebuilds the
 * shown list from a snapshot taken in the constructor or in updateData.
 */
package com.fenrilio.app.data_geosekapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.fenrilio.app.R;
import com.fenrilio.app.activities_geosekapp.AutorizadosListGeosekApp;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.core.AppUtils;

public class AutorizadosListAdapterGeosekApp extends RecyclerView.Adapter<AutorizadosListAdapterGeosekApp.ViewHolder> {

    /**
     * The list the rows are drawn from, which is the caller's own list object, and the search
     * listener clears and refills it in place.
     */
    ArrayList<LinkedTreeMap<String, String>> data;
    AdminPlaceGeosekApp place;
    Context ctx;
    AutorizadosListGeosekApp father;
    int type;
    /**
     * A separate copy of every entry, so a filter can always start from the full set even after
     * data has been emptied by an earlier query.
     */
    ArrayList<LinkedTreeMap<String, String>> originalData;


    public AutorizadosListAdapterGeosekApp(ArrayList<LinkedTreeMap<String, String>> data, Context ctx,
                                           AutorizadosListGeosekApp father, AdminPlaceGeosekApp place , int _type) {
        this.data = data;
        this.place = place;
        originalData = new ArrayList<>();
        originalData.addAll(data);
        this.type = _type;
        this.ctx = ctx;
        this.father = father;
    }

    /**
     * Takes the snapshot before assigning data, so later searches filter the new entries rather
     * than the old ones.
     */
    public void updateData(ArrayList<LinkedTreeMap<String, String>> data){
        originalData.clear();
        originalData.addAll(data);
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.autorizados_list_row_geosekapp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.aut = data.get(position);


        holder.guestName.setText(AppUtils.capitalizeWords(holder.aut.get("title")));
        holder.guestNumber.setText(holder.aut.get("middle"));
        holder.temporary.setText(holder.aut.get("detail"));

        // Rows with no detail text collapse the view rather than leave a blank line, and the
        // explicit VISIBLE undoes this when a recycled holder is reused.
        if(holder.temporary.getText().toString().isEmpty()) {
            holder.temporary.setVisibility(View.GONE);
        }else{
            holder.temporary.setVisibility(View.VISIBLE);
        }

        // Alternating backgrounds by position: even rows are grey and odd rows are white.
        if (position % 2 == 0) {
            //PAR
            holder.mView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }else{
            holder.mView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // The presence of the key decides whether the image shows, and the value is not checked
        // before Picasso loads it into the image view.
        if (holder.aut.containsKey("foto")){
            Picasso.with(ctx)
                    .load(holder.aut.get("foto"))
                    .into(holder.guestSelected);

            holder.guestSelected.setVisibility(View.VISIBLE);
        } else {
            holder.guestSelected.setVisibility(View.GONE);
        }


        // Rows of type 5 add more on top of the plain row. Blocked rows (status "4") get a suffix
        // and amber stripes that replace the grey and white ones.
        if (type == 5){
            if (holder.aut.get("status").equals("4")){
                //Bloqueado
                holder.guestName.setText(holder.guestName.getText()+" (Bloqueado)");

                if (position % 2 == 0) {
                    //PAR
                    holder.mView.setBackgroundColor(Color.parseColor("#FFE59A"));
                }else{
                    holder.mView.setBackgroundColor(Color.parseColor("#FFF3CC"));
                }

            }

            SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");

            // The begin and end values are seconds and are multiplied by 1000 for
            // SimpleDateFormat. For example, "90" becomes 90000 ms. The same two instants give
            // both the date and the time strings.
            String begin_date = sdfDate.format(AppUtils.parseLongSafe(holder.aut.get("begin")) * 1000L);
            String end_date = sdfDate.format(AppUtils.parseLongSafe(holder.aut.get("end")) * 1000L);


            String begin_time = sdfTime.format(AppUtils.parseLongSafe(holder.aut.get("begin")) * 1000L);
            String end_time = sdfTime.format(AppUtils.parseLongSafe(holder.aut.get("end")) * 1000L);

            String weekday = holder.aut.get("weekdays");

            String weekday_txt = "";
            // Each digit is tested with contains, so the order and any repeats in the input do not
            // matter. Both "025" and "520" give "L, Mi, S, ", always listed from L to D.
            if (weekday.contains("0")){
                weekday_txt+="L, ";
            }
            if (weekday.contains("1")){
                weekday_txt+="Ma, ";
            }
            if (weekday.contains("2")){
                weekday_txt+="Mi, ";
            }
            if (weekday.contains("3")){
                weekday_txt+="J, ";
            }
            if (weekday.contains("4")){
                weekday_txt+="V, ";
            }
            if (weekday.contains("5")){
                weekday_txt+="S, ";
            }
            if (weekday.contains("6")){
                weekday_txt+="D, ";
            }

            // The two cuts drop the trailing ", ", e.g. "L, J, S, " → "L, J, S". If no digit
            // matched, the string is empty and stays so.
            if (!weekday_txt.isEmpty()) {
            weekday_txt = weekday_txt.substring(0, weekday_txt.length()-1);
            weekday_txt = weekday_txt.substring(0, weekday_txt.length()-1);
            }

            // This replaces the detail text set above and forces the view visible, so on these
            // rows the earlier empty-text check has no lasting effect. A status of "2" picks the
            // inside label and any other status picks the outside label.
            String temp_end = ctx.getString(R.string.current_state_with_dates_label,
                    holder.aut.get("comments") ,
                    holder.aut.get("status").equals("2") ? ctx.getString(R.string.inside_label) : ctx.getString(R.string.outside_label),
                    begin_date, end_date, begin_time, end_time);

            holder.temporary.setText(temp_end);
            holder.temporary.setVisibility(View.VISIBLE);



            // The listener reads holder.aut when it is tapped, not when it is bound, so it acts on
            // whatever entry the holder shows at that moment.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View v) {
                        String lock_label = holder.aut.get("status").equals("4") ? ctx.getString(R.string.unblock_label) : ctx.getString(R.string.block_label) ;
                        String lock_two_label = holder.aut.get("status").equals("4") ? ctx.getString(R.string.unblock_guest_label) : ctx.getString(R.string.block_guest_label) ;

                        MaterialDialog.Builder builder = new MaterialDialog.Builder(father)
                                .content(lock_two_label)
                                .title(lock_label)
                                .positiveText(R.string.afirmation_label)
                                .negativeText(ctx.getString(R.string.cancel_label))
                                .cancelable(true)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // A row in status "4" is sent back as "2", and any other
                                        // row is sent as "1". The activity's editRecurrent
                                        // receives the row id and this value.
                                        String status_temp = holder.aut.get("status").equals("4") ? "2" : "1";
                                        father.editRecurrent(holder.aut.get("id"), status_temp);
                                    }
                                });
                            builder.show();

                    }

            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding only sets values. aut
     * holds the entry currently bound to the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public LinkedTreeMap<String, String> aut;

        public ImageView guestSelected;
        public TextView guestName;
        public TextView guestNumber;
        public TextView temporary;
        public View container;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            guestSelected = (ImageView)view.findViewById(R.id.guestSelected);
            guestName = (TextView)view.findViewById(R.id.guestName);
            guestNumber = (TextView)view.findViewById(R.id.guestNumber);
            temporary = (TextView)view.findViewById(R.id.temporaryText);
            container = view.findViewById(R.id.container);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + guestName.getText() + "'";
        }
    }


    /// SEARCH VIEW

    public SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // The query is lowercased, and each field is lowercased before the match, so the
            // search ignores case.
            String upperText = newText.toLowerCase();

            // The list is rebuilt from originalData each time, so both narrowing and widening the
            // query work. For example, typing "an" and then deleting back to "a" finds every match
            // in the full set again.
            data.clear();
            if (upperText.isEmpty()){
                // No text
                data.addAll(originalData);
            } else {
                for (LinkedTreeMap<String, String> aut: originalData) {

                    // A match in any one of the title, middle or detail fields keeps the entry,
                    // and matching entries keep their original order.
                    if (aut.get("title").toLowerCase().contains(upperText) ||
                            aut.get("middle").toLowerCase().contains(upperText) ||
                            aut.get("detail").toLowerCase().contains(upperText)) {

                        data.add(aut);
                    }
                }
            }

            notifyDataSetChanged();
            // Returning false leaves the SearchView to apply its own default handling as well.
            return false;
        }
    };

}
