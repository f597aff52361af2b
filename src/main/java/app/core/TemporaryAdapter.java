/*
 * Shows each TemporaryObj as one text row, using its toString() in a single TextView of a custom
 * layout.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenrilio.app.R;
import com.fenrilio.app.data_geosekapp.GuestsAdapterGeosekApp;

import java.util.ArrayList;

public class TemporaryAdapter extends ArrayAdapter<GuestsAdapterGeosekApp.TemporaryObj>
{
    public TemporaryAdapter (Context context, ArrayList<GuestsAdapterGeosekApp.TemporaryObj> items) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        GuestsAdapterGeosekApp.TemporaryObj temp = getItem( position );

        // Inflates only when no recycled row is offered; a reused row just gets its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from( getContext() ).inflate( R.layout.temporary_item_geosekapp, parent, false);
        }

        TextView txtView = (TextView) convertView.findViewById( R.id.txtView );
        txtView.setText( temp.toString() );

        return convertView;
    }
}
