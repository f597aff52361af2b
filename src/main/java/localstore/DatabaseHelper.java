/*
 * Creates and versions the app's SQLite schema through SQLiteOpenHelper. The framework calls
 * onCreate once, when the database file does not exist yet. It calls onUpgrade when the stored
 * version is lower than the one given to the constructor.
 */
package localstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrilio.app.injection.ApplicationContext;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The database file is named EXAMPLEAPP and the schema version is 20; raising the number makes
     * the framework call onUpgrade on existing installs.
     */
    public DatabaseHelper(@ApplicationContext Context context) {
        super(context, "EXAMPLEAPP", null, 20);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creation is all-or-nothing: if any statement throws, endTransaction rolls back because
        // setTransactionSuccessful was never reached, and no partial schema is committed.
        db.beginTransaction();
        try {
            db.execSQL(CountryMapper.CREATE_TABLE_SQL);
            db.execSQL("CREATE TABLE states (id INTEGER PRIMARY KEY, countryId INTEGER NOT NULL, name TEXT NOT NULL);");
            db.execSQL(BrandMapper.CREATE_TABLE_SQL);
            db.execSQL("CREATE TABLE models (id INTEGER PRIMARY KEY, brandId INTEGER NOT NULL, name TEXT NOT NULL);");
            db.execSQL(ColorMapper.CREATE_TABLE_SQL);
            // Each id has a matching name column for country, state, brand, model and color, so
            // vehicle rows can be mapped without joining the lookup tables.
            db.execSQL("CREATE TABLE vehicles (id INTEGER PRIMARY KEY, countryId INTEGER, countryName TEXT, stateId INTEGER NOT NULL, stateName TEXT, brandId INTEGER NOT NULL, brandName TEXT, modelId INTEGER NOT NULL, modelName TEXT, colorId INTEGER NOT NULL, colorName TEXT, licensePlate TEXT NOT NULL, nickname TEXT, isDefault TEXT );");
            db.execSQL("CREATE TABLE zones (id INTEGER PRIMARY KEY, cityId INTEGER NOT NULL, name TEXT NOT NULL, keyCode TEXT NOT NULL, isMultiSpace INTEGER NOT NULL, price REAL NOT NULL, tax REAL NOT NULL, minimumMinutes INTEGER NOT NULL, maximumMinutes INTEGER NOT NULL, timeInterval INTEGER NOT NULL, requiresKeyCode INTEGER NOT NULL, syncedOn INTEGER NOT NULL, hasDynamicRule INTEGER NULL, latitude REAL NULL, longitude REAL NULL  );");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The same steps run for any old version: vehicles and zones are dropped and rebuilt with
        // onCreate's DDL, so their rows are lost, while the other tables keep theirs.
        db.execSQL("DROP TABLE IF EXISTS CARDS");
        db.execSQL("DROP TABLE IF EXISTS vehicles");
        db.execSQL("CREATE TABLE vehicles (id INTEGER PRIMARY KEY, countryId INTEGER, countryName TEXT, stateId INTEGER NOT NULL, stateName TEXT, brandId INTEGER NOT NULL, brandName TEXT, modelId INTEGER NOT NULL, modelName TEXT, colorId INTEGER NOT NULL, colorName TEXT, licensePlate TEXT NOT NULL, nickname TEXT, isDefault TEXT );");
        db.execSQL("DROP TABLE IF EXISTS zones");
        db.execSQL("CREATE TABLE zones (id INTEGER PRIMARY KEY, cityId INTEGER NOT NULL, name TEXT NOT NULL, keyCode TEXT NOT NULL, isMultiSpace INTEGER NOT NULL, price REAL NOT NULL, tax REAL NOT NULL, minimumMinutes INTEGER NOT NULL, maximumMinutes INTEGER NOT NULL, timeInterval INTEGER NOT NULL, requiresKeyCode INTEGER NOT NULL, syncedOn INTEGER NOT NULL, hasDynamicRule INTEGER NULL, latitude REAL NULL, longitude REAL NULL  );");
    }
}
