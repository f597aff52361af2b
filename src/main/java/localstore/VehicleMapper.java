/*
 * Maps one vehicles row, as written by VehicleDao.replaceAll or saveVehicle, to a Vehicle for
 * VehicleDao.getVehicles. The class is package-private, so only this package can use it.
 */
package localstore;

import android.database.Cursor;

import com.fenrilio.shared.model.shared.Vehicle;

abstract class VehicleMapper {

    /**
     * Reads the flat id and name columns rather than joining the lookup tables. countryId is the
     * only nullable integer column read here, and SQLite cursors return NULL from getInt as 0.
     */
    static Vehicle fromCursor(Cursor cursor) {
        return Vehicle.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")))
                .setCountryId(cursor.getInt(cursor.getColumnIndexOrThrow("countryId")))
                .setCountryName(cursor.getString(cursor.getColumnIndexOrThrow("countryName")))
                .setStateId(cursor.getInt(cursor.getColumnIndexOrThrow("stateId")))
                .setProvinceName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")))
                .setLicensePlate(cursor.getString(cursor.getColumnIndexOrThrow("licensePlate")))
                .setColorId(cursor.getInt(cursor.getColumnIndexOrThrow("colorId")))
                .setColorName(cursor.getString(cursor.getColumnIndexOrThrow("colorName")))
                .setModelId(cursor.getInt(cursor.getColumnIndexOrThrow("modelId")))
                .setModelName(cursor.getString(cursor.getColumnIndexOrThrow("modelName")))
                .setBrandId(cursor.getInt(cursor.getColumnIndexOrThrow("brandId")))
                .setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("brandName")))
                .build();
    }
}
