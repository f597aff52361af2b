/*
 * Reads and writes the app's lookup and vehicle tables through a SqlBrite BriteDatabase wrapping
 * DatabaseHelper. Each getter returns an Observable that runs its SELECT, maps rows with this
 * package's mappers, and re-emits when a write made through the BriteDatabase touches that table.
 * deleteAll, deleteVehicle and saveVehicle write through the BriteDatabase. replaceAll writes
 * through the underlying SQLiteDatabase and returns a fresh getVehicles query.
 */
package localstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fenrilio.shared.model.shared.Country;
import com.fenrilio.shared.model.shared.StateProvince;
import com.fenrilio.shared.model.shared.Vehicle;
import com.fenrilio.shared.model.shared.VehicleBrand;
import com.fenrilio.shared.model.shared.VehicleColor;
import com.fenrilio.shared.model.shared.VehicleModel;

import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VehicleDao {

    private final BriteDatabase helper;

    /**
     * Query emissions are scheduled on the RxJava io scheduler, so subscribers receive lists off
     * the main thread unless they observeOn another.
     */
    VehicleDao(DatabaseHelper helper) {
        // Wraps the open helper so that table queries can be observed.
        this.helper = new SqlBrite.Builder().build().wrapDatabaseHelper(helper, Schedulers.io());
    }

    public void deleteAll() {
        // Change notifications for vehicles are held until end, then sent once if markSuccessful
        // ran; otherwise end rolls the delete back.
        BriteDatabase.Transaction transaction = helper.newTransaction();
        try {
            // A null where clause deletes every row.
            helper.delete("vehicles", null);
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public void deleteVehicle(Vehicle vehicle) {
        BriteDatabase.Transaction transaction = helper.newTransaction();
        try {
            // The id is concatenated into the where clause; since id is the primary key this
            // removes at most one row, and no match deletes nothing.
            helper.delete(
                    "vehicles",
                    "id = " + vehicle.id()
            );
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public Observable<List<VehicleBrand>> getBrands() {
        return helper.createQuery("brands", "SELECT * FROM brands")
                .mapToList(BrandMapper::fromCursor);
    }

    public Observable<List<VehicleColor>> getColors() {
        return helper.createQuery("colors", "SELECT * FROM colors")
                .mapToList(ColorMapper::fromCursor);
    }

    public Observable<List<Country>> getCountries() {
        return helper.createQuery("countries", "SELECT * FROM countries")
                .mapToList(CountryMapper::fromCursor);
    }

    /**
     * brandId is concatenated into the SQL: 7 gives WHERE brandId = 7, while a null Integer gives
     * WHERE brandId = null, which matches no rows. Any change to the models table re-emits this
     * filtered list.
     */
    public Observable<List<VehicleModel>> getModels(Integer brandId) {
        return helper.createQuery("models",
                "SELECT * FROM models WHERE brandId = " + brandId)
                .mapToList(ModelMapper::fromCursor);
    }

    public Observable<List<StateProvince>> getStates(Integer countryId) {
        return helper.createQuery("states",
                "SELECT * FROM states WHERE countryId = " + countryId)
                .mapToList(StateProvinceMapper::fromCursor);
    }

    public Observable<List<Vehicle>> getVehicles() {
        return helper.createQuery("vehicles", "SELECT * FROM vehicles")
                .mapToList(VehicleMapper::fromCursor);
    }

    /**
     * The delete and all inserts share one transaction, so an exception from a vehicle's nested
     * getters rolls back the delete too. The returned query is built before the commit, but its
     * SELECT runs only on subscription.
     */
    public Observable<List<Vehicle>> replaceAll(List<Vehicle> vehicles) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("vehicles", null, null);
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
                // insert returns -1 instead of throwing when a row fails, so a duplicate id in the
                // list keeps only the first row and the loop still commits.
                db.insert("vehicles", null, values);
            }
            db.setTransactionSuccessful();
            return getVehicles();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * defer runs the insert at subscription, once per subscriber, and delivers any exception as
     * onError.
     */
    public Observable<Vehicle> saveVehicle(Vehicle vehicle) {
        return Observable.defer(() -> insertVehicle(vehicle));
    }

    private ObservableSource<Vehicle> insertVehicle(Vehicle vehicle) throws Exception {
        BriteDatabase.Transaction transaction = helper.newTransaction();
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
            helper.insert("vehicles", values);
            transaction.markSuccessful();
            // The vehicle passed in is emitted unchanged; nothing is read back from the table.
            return Observable.just(vehicle);
        } finally {
            transaction.end();
        }
    }
}
