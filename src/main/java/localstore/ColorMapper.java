/*
 * Defines the colors table and maps one of its rows to a VehicleColor; DatabaseHelper executes
 * CREATE_TABLE_SQL and VehicleDao.getColors maps every row with fromCursor.
 */
package localstore;

import android.database.Cursor;

import com.fenrilio.shared.model.shared.VehicleColor;

public abstract class ColorMapper {

    static final String[] COLUMNS = {"id", "name"};
    /**
     * Built from COLUMNS, so the created column names are the ones fromCursor reads.
     */
    static final String CREATE_TABLE_SQL =
            new StringBuilder("CREATE TABLE colors (")
                    .append(COLUMNS[0]).append(" INTEGER PRIMARY KEY, ")
                    .append(COLUMNS[1]).append(" TEXT NOT NULL);")
                    .toString();


    static VehicleColor fromCursor(Cursor cursor) {
        return VehicleColor.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[0])))
                .setColorName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[1])))
                .build();
    }
}
