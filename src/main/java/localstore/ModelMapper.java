/*
 * Maps one row of the models table to a VehicleModel with a nested VehicleBrand;
 * VehicleDao.getModels applies it to rows filtered by brandId.
 */
package localstore;

import android.database.Cursor;

import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleModel;

public abstract class ModelMapper {

    /**
     * No join is made: the nested brand is built only from columns of the models row, and a
     * missing column throws IllegalArgumentException.
     */
    static VehicleModel fromCursor(Cursor cursor) {
        return VehicleModel.builder()
                .setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")))
                .setBrand(VehicleBrand.builder()
                        .setId(cursor.getInt(cursor.getColumnIndexOrThrow("brandId")))
                        .setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                        .build())
                .setModelName(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                .build();
    }
}
