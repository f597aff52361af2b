/*
 * Defines the brands table and maps one of its cursor rows to a VehicleBrand; DatabaseHelper runs
 * the DDL and VehicleDao.getBrands passes each query row through fromCursor.
 */
package localstore;

import android.database.Cursor;

import com.fenrilio.shared.model.shared.VehicleBrand;

public abstract class BrandMapper {

    static final String[] COLUMNS = {"id", "name"};
    static final String CREATE_TABLE_SQL =
            new StringBuilder("CREATE TABLE brands (")
                    .append(COLUMNS[0]).append(" INTEGER PRIMARY KEY, ")
                    .append(COLUMNS[1]).append(" TEXT NOT NULL);")
                    .toString();

    /**
     * If the cursor lacks either column, getColumnIndexOrThrow throws IllegalArgumentException.
     */
    static VehicleBrand fromCursor(Cursor cursor) {
        return VehicleBrand.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[0])))
                .setBrandName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[1])))
                .build();
    }
}
