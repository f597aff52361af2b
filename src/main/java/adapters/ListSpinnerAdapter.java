package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.Vehicle;

import java.util.List;
import java.util.Objects;

/** Spinner adapter over a list of models, each shown by its toString(). */
public class ListSpinnerAdapter<T> extends ArrayAdapter<T> {
    private final List<T> items;

    public ListSpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
        this.items = items;
    }

    /** The position of the card or vehicle with this id, or -1. */
    public int indexOf(Integer id) {
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            Integer itemId = item instanceof CardV2 ? ((CardV2) item).cardId()
                    : item instanceof Vehicle ? ((Vehicle) item).id() : null;
            if (itemId != null && Objects.equals(itemId, id)) {
                return i;
            }
        }
        return -1;
    }
}
