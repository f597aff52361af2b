package localstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;

import java.util.List;

public class VehicleDao {

    private final sn.a_2 helper;

    VehicleDao(DatabaseHelper helper) {
        // Wraps the open helper so that table queries can be observed.
        this.helper = new sn.d_2.c_2().a().a(helper, br.a_2.b());
    }

    /**
     * Empties only the vehicles table, in one transaction. The reference tables are left
     * untouched.
     */
    public void deleteAll() {
        SQLiteDatabase db = this.helper.l();
        try {
            db.beginTransaction();
            db.delete("vehicles", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Matches by id alone and ignores the other fields of the vehicle. An id with no row deletes
     * nothing.
     */
    public void deleteVehicle(Vehicle vehicle) {
        SQLiteDatabase db = this.helper.l();
        db.beginTransaction();
        try {
            db.delete(
                    "vehicles",
                    "id = " + vehicle.id(),
                    null
            );
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public eq.o_2<List<VehicleBrand>> getBrands() {
        return helper.e("brands", "SELECT * FROM brands")
                .X(BrandMapper::fromCursor);
    }

    public eq.o_2<List<VehicleColor>> getColors() {
        return helper.e("colors", "SELECT * FROM colors")
                .X(ColorMapper::fromCursor);
    }

    public eq.o_2<List<Country>> getCountries() {
        return helper.e("countries", "SELECT * FROM countries")
                .X(CountryMapper::fromCursor);
    }

    /**
     * brandId is concatenated into the SQL. A null brandId yields "brandId = null", which matches
     * no row.
     */
    public eq.o_2<List<VehicleModel>> getModels(Integer brandId) {
        return helper.e("models",
                "SELECT * FROM models WHERE brandId = " + brandId)
                .X(ModelMapper::fromCursor);
    }

    /**
     * countryId is concatenated into the SQL. A null countryId yields "countryId = null", which
     * matches no row.
     */
    public eq.o_2<List<StateProvince>> getStates(Integer countryId) {
        return helper.e("states",
                "SELECT * FROM states WHERE countryId = " + countryId)
                .X(StateProvinceMapper::fromCursor);
    }

    public eq.o_2<List<Vehicle>> getVehicles() {
        return helper.e("vehicles", "SELECT * FROM vehicles")
                .X(VehicleMapper::fromCursor);
    }

    /**
     * Deletes every vehicle and then inserts the given list inside one transaction. A failure
     * before setTransactionSuccessful also rolls back the delete. An empty list leaves the table
     * empty.
     */
    public eq.o_2<List<Vehicle>> replaceAll(List<Vehicle> vehicles) {
        SQLiteDatabase db = this.helper.l();
        db.beginTransaction();
        try {
            db.delete("vehicles", null, null);
            // Each vehicle needs non-null province, country, model, brand and color objects. A
            // null anywhere in these chains throws, and the whole replacement rolls back.
            for (Vehicle vehicle : vehicles) {
                ContentValues values = new ContentValues();
                values.put("id", vehicle.id());
                values.put("countryId", vehicle.province().country().id());
                values.put("countryName", vehicle.province().country().name());
                values.put("stateId", vehicle.province().id());
                values.put("stateName", vehicle.province().name());
                values.put("brandId", vehicle.model().brand().id());
                values.put("brandName", vehicle.model().brand().brandName());
                values.put("modelId", vehicle.model().id());
                values.put("modelName", vehicle.model().modelName());
                values.put("colorId", vehicle.color().id());
                values.put("colorName", vehicle.color().colorName());
                values.put("licensePlate", vehicle.licensePlate());
                values.put("nickname", vehicle.nickName());
                values.put("isDefault", vehicle.isDefault());
                // insert returns -1 instead of throwing when a row is rejected, such as one with a
                // duplicate id. That row is skipped and the loop continues.
                db.insert("vehicles", null, values);
            }
            db.setTransactionSuccessful();
            return getVehicles();
        } finally {
            db.endTransaction();
        }
    }

    public eq.o_2<Vehicle> saveVehicle(Vehicle vehicle) {
        return eq.o_2.n(() -> insertVehicle(vehicle));
    }

    /**
     * Writes the same columns as replaceAll. When a vehicle column is added or renamed, both
     * places must change together.
     */
    private eq.s_2<Vehicle> insertVehicle(Vehicle vehicle) throws Exception {
        sn.a_2.f_2 transaction = helper.G();
        try {
            ContentValues values = new ContentValues();
            values.put("id", vehicle.id());
            values.put("countryId", vehicle.province().country().id());
            values.put("countryName", vehicle.province().country().name());
            values.put("stateId", vehicle.province().id());
            values.put("stateName", vehicle.province().name());
            values.put("brandId", vehicle.model().brand().id());
            values.put("brandName", vehicle.model().brand().brandName());
            values.put("modelId", vehicle.model().id());
            values.put("modelName", vehicle.model().modelName());
            values.put("colorId", vehicle.color().id());
            values.put("colorName", vehicle.color().colorName());
            values.put("licensePlate", vehicle.licensePlate());
            values.put("nickname", vehicle.nickName());
            values.put("isDefault", vehicle.isDefault());
            helper.n("vehicles", values);
            transaction.j1();
            return eq.o_2.D(vehicle);
        } finally {
            transaction.t0();
        }
    }
}
