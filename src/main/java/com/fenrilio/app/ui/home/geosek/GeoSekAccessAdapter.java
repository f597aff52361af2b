/*
 * Shows an array of GeoSekAccess records as list rows, each with an alias, an optional end date
 * and an access-type label. setAccesses replaces the whole array and redraws every row; until it
 * is first called the list is empty. Each row view is inflated once, and its holder fills it again
 * for whichever record the list scrolls to.
 */
package com.fenrilio.app.ui.home.geosek;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.app.R;
import com.fenrilio.shared.model.accessControl.GeoSekAccess;

import app.format.Formats;

import org.jetbrains.annotations.NotNull;

public class GeoSekAccessAdapter extends RecyclerView.Adapter<GeoSekAccessAdapter.AccessViewHolder> {
	@NotNull
	@Override
	public AccessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_geosek_access, parent, false);
		return new AccessViewHolder(view);
	}

	/**
	 * Looks up the three text views by id once, so binding a recycled row does not search the
	 * layout again.
	 */
	static class AccessViewHolder extends RecyclerView.ViewHolder {
		TextView aliasView;
		TextView dateView;
        TextView typeView;

		AccessViewHolder(View itemView) {
			super(itemView);
			aliasView = itemView.findViewById(R.id.list_item_geo_sek_access_alias);
			dateView = itemView.findViewById(R.id.list_item_geo_sek_access_date);
            typeView = itemView.findViewById(R.id.list_item_geo_sek_access_type);
		}

		/**
		 * Sets every view on each call, so nothing from the record this recycled row showed before
		 * is left behind.
		 */
		void bind(GeoSekAccess access) {
			aliasView.setText(access.alias());
			   // A zero date means the access has no end date; a recycled row shows its date again
			   if (access.fechaFin().equals("0000-00-00 00:00:00")) {
			        	dateView.setVisibility(View.GONE);
			   } else {
			        	dateView.setText(Formats.formatEndDate(access.fechaFin()));
			        	dateView.setVisibility(View.VISIBLE);

			   }

               // The permanente flag is compared by its string form: "1" gives the permanent
               // label, "0" the guest label, and any other text the not-available label.
               if (access.permanente().toString().equals("1")) typeView.setText(R.string.access_type_permanent);
               else if (access.permanente().toString().equals("0")) typeView.setText(R.string.access_type_guest);
               else typeView.setText(R.string.access_type_na);

               // Hosts get a combined label, chosen from the type text set above
               if (access.anfitrion().toString().equals("1")) {
                   // This reads back the label set just above, so it matches only while the string
                   // resources hold exactly these texts; any other text falls through to the plain
                   // host label.
                   if (typeView.getText().toString().equals("Tipo de acceso: Permanente")) typeView.setText(R.string.access_type_permanent_guest);
                   else if (typeView.getText().toString().equals("Tipo de acceso: Invitado")) typeView.setText(R.string.access_type_guest_host);
                   else typeView.setText(R.string.access_type_host);
               }
		}
	}

	/**
	 * Null until setAccesses is first called; getItemCount reports zero rows in that case.
	 */
	private GeoSekAccess[] accesses;

	GeoSekAccessAdapter() {}

	public void setAccesses(GeoSekAccess[] accesses) {
		this.accesses = accesses;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return (accesses != null) ? accesses.length : 0;
	}

	@Override
	public void onBindViewHolder(AccessViewHolder holder, int position) {
		holder.bind(accesses[position]);
	}
}
