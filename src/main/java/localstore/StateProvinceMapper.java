/*
 * Maps one states row to a StateProvince holding a nested Country; VehicleDao.getStates applies it
 * to rows filtered by countryId.
 */
package localstore;

import android.database.Cursor;

import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;

public abstract class StateProvinceMapper {

    /**
     * The nested country comes from this row's columns only; no countries join is made.
     */
    static StateProvince fromCursor(Cursor cursor) {
        return StateProvince.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")))
                .setCountry(Country.builder()
                        .setId(cursor.getInt(cursor.getColumnIndexOrThrow("countryId")))
                        .setName(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                        .build())
                .setName(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                .build();
    }
}
