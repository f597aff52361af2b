/*
 * Defines the countries table and turns one of its cursor rows into a Country; DatabaseHelper runs
 * the DDL and VehicleDao.getCountries maps each row through fromCursor.
 */
package localstore;

import android.database.Cursor;

import com.fenrilio.shared.model.shared.Country;

public abstract class CountryMapper {

    static final String[] COLUMNS = {"id", "name"};
    static final String CREATE_TABLE_SQL =
            new StringBuilder("CREATE TABLE countries (")
                    .append(COLUMNS[0]).append(" INTEGER PRIMARY KEY, ")
                    .append(COLUMNS[1]).append(" TEXT NOT NULL);")
                    .toString();

    /**
     * A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    static Country fromCursor(Cursor cursor) {
        return Country.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS[0])))
                .setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMNS[1])))
                .build();
    }
}
