/*
 * Writes go through one insert-or-replace statement and one update keyed by vin, both filled by
 * bindCharacteristics; reads go through readCharacteristics, which rebuilds the object from a
 * cursor row by column name. Every write runs in its own transaction and returns what Room
 * reports: a row id, a list of ids, or a count of deleted rows. getCharacteristicsByVin is
 * one-shot and completes empty when no row matches, while getCharacteristicss queries again and
 * emits again each time the characteristics table changes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.carrepo.models.characteristics.Brand;
import com.pelderio.carrepo.models.characteristics.Characteristics;
import com.pelderio.carrepo.models.characteristics.FluidRecommendations;
import com.pelderio.carrepo.models.characteristics.Maintenances;
import com.pelderio.carrepo.models.characteristics.Model;
import com.pelderio.carrepo.models.characteristics.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Room access to the characteristics table of the cars database, one row per vin. The model, brand,
 * version, fluids and maintenance interval are flattened into the row (model_, brand_ and
 * maintenances_ prefixes); the other objects and lists are JSON text.
 */
public final class CharacteristicsDaoImpl implements CharacteristicsDao {
    /**
     * This order is the binding order: the nth name here is filled by index n in
     * bindCharacteristics, 41 in all, so a new column needs a matching bind index and one more ?
     * in the insert.
     */
    private static final String COLUMNS = "`vin`,`harmony`,`mileageUnit`,`notes`,`maintenancesHeading`,`serviceCopy`,`operations`,`vinLabel`,`commercialModel`,`colorMarketing`,`vcd`,`fluidsHeading`,`registrationDate`,`disclaimer`,`energy`,`yearsOfMaintenance`,`heading`,`fluidsDisclaimer`,`modelYear`,`equipments`,`options`,`gearbox`,`trim`,`operationsHeading`,`registrationNumber`,`assets`,`model_code`,`model_label`,`model_group`,`brand_code`,`brand_label`,`brand_group`,`brakesLiquid`,`recommendation`,`coolingLiquid`,`code`,`label`,`group`,`maintenances_label`,`maintenances_years`,`maintenances_mileage`";

    final RoomDatabase database;
    /**
     * One converter instance serves every bind and read, turning lists and nested objects into
     * text and back.
     */
    private final CarDataConverters converters = new CarDataConverters();
    private final EntityInsertionAdapter<Characteristics> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Characteristics> updateAdapter;
    private final SharedSQLiteStatement preparedStmtOfDeleteByVin;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public CharacteristicsDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Characteristics>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes SQLite delete any row that conflicts on the table's key or
                // unique constraints before inserting, so inserting an existing car overwrites it.
                return "INSERT OR REPLACE INTO `characteristics`(" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Characteristics value) {
                bindCharacteristics(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Characteristics>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT means a constraint failure undoes this statement and throws; the 42nd
                // placeholder is the WHERE vin.
                return "UPDATE OR ABORT `characteristics` SET `vin` = ?,`harmony` = ?,`mileageUnit` = ?,`notes` = ?,`maintenancesHeading` = ?,`serviceCopy` = ?,`operations` = ?,`vinLabel` = ?,`commercialModel` = ?,`colorMarketing` = ?,`vcd` = ?,`fluidsHeading` = ?,`registrationDate` = ?,`disclaimer` = ?,`energy` = ?,`yearsOfMaintenance` = ?,`heading` = ?,`fluidsDisclaimer` = ?,`modelYear` = ?,`equipments` = ?,`options` = ?,`gearbox` = ?,`trim` = ?,`operationsHeading` = ?,`registrationNumber` = ?,`assets` = ?,`model_code` = ?,`model_label` = ?,`model_group` = ?,`brand_code` = ?,`brand_label` = ?,`brand_group` = ?,`brakesLiquid` = ?,`recommendation` = ?,`coolingLiquid` = ?,`code` = ?,`label` = ?,`group` = ?,`maintenances_label` = ?,`maintenances_years` = ?,`maintenances_mileage` = ? WHERE `vin` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Characteristics value) {
                bindCharacteristics(stmt, value);
                // The WHERE vin gets the same value as column 1, so an update never moves a row to
                // another vin and changes nothing when no row has that vin.
                bindString(stmt, 42, value.getVin());
            }
        };
        // Each SharedSQLiteStatement compiles its SQL once and hands the compiled statement out
        // through acquire; every acquire must be matched by a release.
        this.preparedStmtOfDeleteByVin = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM characteristics WHERE vin = ?";
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM characteristics";
            }
        };
    }

    /**
     * A null value is routed to bindNull, since the statement's bindString does not accept null.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    // Binds the 41 columns in the order of COLUMNS.
    final void bindCharacteristics(SupportSQLiteStatement stmt, Characteristics value) {
        bindString(stmt, 1, value.getVin());
        bindString(stmt, 2, converters.GenericItemToString(value.getHarmony()));
        bindString(stmt, 3, value.getMileageUnit());
        bindString(stmt, 4, converters.stringsToString(value.getNotes()));
        bindString(stmt, 5, value.getMaintenancesHeading());
        bindString(stmt, 6, value.getServiceCopy());
        bindString(stmt, 7, converters.stringsToString(value.getOperations()));
        bindString(stmt, 8, value.getVinLabel());
        bindString(stmt, 9, converters.GenericItemToString(value.getCommercialModel()));
        bindString(stmt, 10, converters.GenericItemToString(value.getColorMarketing()));
        bindString(stmt, 11, value.getVcd());
        bindString(stmt, 12, value.getFluidsHeading());
        bindString(stmt, 13, value.getRegistrationDate());
        bindString(stmt, 14, value.getDisclaimer());
        bindString(stmt, 15, converters.GenericItemToString(value.getEnergy()));
        stmt.bindLong(16, value.getYearsOfMaintenance());
        bindString(stmt, 17, value.getHeading());
        bindString(stmt, 18, value.getFluidsDisclaimer());
        stmt.bindLong(19, value.getModelYear());
        bindString(stmt, 20, converters.equipmentsItemToString(value.getEquipments()));
        bindString(stmt, 21, converters.optionsToString(value.getOptions()));
        bindString(stmt, 22, converters.GenericItemToString(value.getGearbox()));
        bindString(stmt, 23, converters.GenericItemToString(value.getTrim()));
        bindString(stmt, 24, value.getOperationsHeading());
        bindString(stmt, 25, value.getRegistrationNumber());
        bindString(stmt, 26, converters.assetItemItemToString(value.getAssets()));
        // A missing model writes NULL into all three of its columns, and readCharacteristics turns
        // three NULLs back into a null model; brand, fluids and maintenances follow the same rule.
        final Model model = value.getModel();
        if (model != null) {
            bindString(stmt, 27, model.getCode());
            bindString(stmt, 28, model.getLabel());
            bindString(stmt, 29, model.getGroup());
        } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
        }
        final Brand brand = value.getBrand();
        if (brand != null) {
            bindString(stmt, 30, brand.getCode());
            bindString(stmt, 31, brand.getLabel());
            bindString(stmt, 32, brand.getGroup());
        } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
        }
        final FluidRecommendations fluids = value.getFluidRecommendations();
        if (fluids != null) {
            bindString(stmt, 33, converters.BrakesLiquidToString(fluids.getBrakesLiquid()));
            bindString(stmt, 34, converters.recommendationToString(fluids.getRecommendation()));
            bindString(stmt, 35, converters.coolingLiquidToString(fluids.getCoolingLiquid()));
        } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
        }
        // The version columns have no null branch: the version is always dereferenced here, and
        // readCharacteristics always builds a Version, even from three NULL columns.
        final Version version = value.getVersion();
        bindString(stmt, 36, version.getCode());
        bindString(stmt, 37, version.getLabel());
        bindString(stmt, 38, version.getGroup());
        final Maintenances maintenances = value.getMaintenances();
        if (maintenances != null) {
            bindString(stmt, 39, maintenances.getLabel());
            bindString(stmt, 40, converters.intsToString(maintenances.getYears()));
            // A null mileage is stored as NULL rather than 0, so a maintenance with a label and
            // years but no mileage reads back with a null mileage.
            if (maintenances.getMileage() == null) {
                stmt.bindNull(41);
            } else {
                stmt.bindLong(41, maintenances.getMileage());
            }
        } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
        }
    }

    // Reads the current cursor row; an embedded object stays null when all its columns are NULL.
    final Characteristics readCharacteristics(Cursor c) {
        // Columns are looked up by name, so the cursor must come from a query that selects them,
        // as SELECT * does; a missing column throws IllegalArgumentException.
        final int iModelCode = c.getColumnIndexOrThrow("model_code");
        final int iModelLabel = c.getColumnIndexOrThrow("model_label");
        final int iModelGroup = c.getColumnIndexOrThrow("model_group");
        final Model model;
        // The object is built when at least one of its columns is non-NULL; for example, only the
        // label set gives a Model whose code and group are null.
        if (!(c.isNull(iModelCode) && c.isNull(iModelLabel) && c.isNull(iModelGroup))) {
            model = new Model(c.getString(iModelCode), c.getString(iModelLabel), c.getString(iModelGroup));
        } else {
            model = null;
        }
        final int iBrandCode = c.getColumnIndexOrThrow("brand_code");
        final int iBrandLabel = c.getColumnIndexOrThrow("brand_label");
        final int iBrandGroup = c.getColumnIndexOrThrow("brand_group");
        final Brand brand;
        if (!(c.isNull(iBrandCode) && c.isNull(iBrandLabel) && c.isNull(iBrandGroup))) {
            brand = new Brand(c.getString(iBrandCode), c.getString(iBrandLabel), c.getString(iBrandGroup));
        } else {
            brand = null;
        }
        final int iBrakes = c.getColumnIndexOrThrow("brakesLiquid");
        final int iRecommendation = c.getColumnIndexOrThrow("recommendation");
        final int iCooling = c.getColumnIndexOrThrow("coolingLiquid");
        final FluidRecommendations fluids;
        if (!(c.isNull(iBrakes) && c.isNull(iRecommendation) && c.isNull(iCooling))) {
            fluids = new FluidRecommendations(
                    converters.fromBrakesLiquid(c.getString(iBrakes)),
                    converters.fromRecommendation(c.getString(iRecommendation)),
                    converters.fromCoolingLiquid(c.getString(iCooling)));
        } else {
            fluids = null;
        }
        final Version version = new Version(
                c.getString(c.getColumnIndexOrThrow("code")),
                c.getString(c.getColumnIndexOrThrow("label")),
                c.getString(c.getColumnIndexOrThrow("group")));
        final int iMaintLabel = c.getColumnIndexOrThrow("maintenances_label");
        final int iMaintYears = c.getColumnIndexOrThrow("maintenances_years");
        final int iMaintMileage = c.getColumnIndexOrThrow("maintenances_mileage");
        final Maintenances maintenances;
        if (!(c.isNull(iMaintLabel) && c.isNull(iMaintYears) && c.isNull(iMaintMileage))) {
            maintenances = new Maintenances(
                    c.getString(iMaintLabel),
                    converters.stringToInts(c.getString(iMaintYears)),
                    c.isNull(iMaintMileage) ? null : c.getInt(iMaintMileage));
        } else {
            maintenances = null;
        }
        // Arguments follow the Characteristics constructor, not the COLUMNS order: the embedded
        // objects sit between the plain columns.
        return new Characteristics(
                c.getString(c.getColumnIndexOrThrow("vin")),
                converters.fromGenericItem(c.getString(c.getColumnIndexOrThrow("harmony"))),
                c.getString(c.getColumnIndexOrThrow("mileageUnit")),
                converters.stringToStrings(c.getString(c.getColumnIndexOrThrow("notes"))),
                c.getString(c.getColumnIndexOrThrow("maintenancesHeading")),
                c.getString(c.getColumnIndexOrThrow("serviceCopy")),
                converters.stringToStrings(c.getString(c.getColumnIndexOrThrow("operations"))),
                c.getString(c.getColumnIndexOrThrow("vinLabel")),
                converters.fromGenericItem(c.getString(c.getColumnIndexOrThrow("commercialModel"))),
                converters.fromGenericItem(c.getString(c.getColumnIndexOrThrow("colorMarketing"))),
                c.getString(c.getColumnIndexOrThrow("vcd")),
                c.getString(c.getColumnIndexOrThrow("fluidsHeading")),
                c.getString(c.getColumnIndexOrThrow("registrationDate")),
                model,
                brand,
                c.getString(c.getColumnIndexOrThrow("disclaimer")),
                converters.fromGenericItem(c.getString(c.getColumnIndexOrThrow("energy"))),
                c.getInt(c.getColumnIndexOrThrow("yearsOfMaintenance")),
                c.getString(c.getColumnIndexOrThrow("heading")),
                c.getString(c.getColumnIndexOrThrow("fluidsDisclaimer")),
                fluids,
                c.getInt(c.getColumnIndexOrThrow("modelYear")),
                version,
                maintenances,
                converters.stringToEquipmentsItem(c.getString(c.getColumnIndexOrThrow("equipments"))),
                converters.stringToOptions(c.getString(c.getColumnIndexOrThrow("options"))),
                converters.fromGenericItem(c.getString(c.getColumnIndexOrThrow("gearbox"))),
                converters.fromGenericItem(c.getString(c.getColumnIndexOrThrow("trim"))),
                c.getString(c.getColumnIndexOrThrow("operationsHeading")),
                c.getString(c.getColumnIndexOrThrow("registrationNumber")),
                converters.stringToAssetItem(c.getString(c.getColumnIndexOrThrow("assets"))));
    }

    @Override
    public final long insertCharacteristics(final Characteristics characteristics) {
        // Room's invalidation tracker, which drives getCharacteristicss, learns of the change when
        // this transaction ends.
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row, which is a new row when an old one
            // was replaced.
            long _result = this.insertionAdapter.insertAndReturnId(characteristics);
            // Without this call, endTransaction in the finally block rolls back, which is what
            // happens when the insert throws.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(final List<Characteristics> characteristics) {
        this.database.beginTransaction();
        try {
            // All rows commit together or none do; the ids come back in the same order as the
            // list.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(characteristics);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateCharacteristicss(final Characteristics... characteristics) {
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per argument, and its count of changed rows is
            // discarded; if any one update throws, none of them commit.
            this.updateAdapter.handleMultiple(characteristics);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteCharacteristicsByVIN(final String vin) {
        // The shared compiled statement is taken here and returned in the finally block after the
        // transaction ends, even when executing throws.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteByVin.acquire();
        this.database.beginTransaction();
        try {
            // The vin is bound again on each call because the statement is reused; a null vin
            // binds NULL, and since vin = NULL is never true in SQL, nothing is deleted and 0 is
            // returned.
            bindString(_stmt, 1, vin);
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteByVin.release(_stmt);
        }
    }

    @Override
    public final int deleteAllCharacteristicss() {
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            // Returns how many rows were deleted, 0 for an empty table.
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public final Maybe<Characteristics> getCharacteristicsByVin(final String vin) {
        // Takes a pooled query object with room for one argument; it is released only in finalize,
        // once the callable is garbage collected.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM characteristics WHERE vin = ?", 1);
        if (vin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        // Nothing runs until subscription, and each subscription runs the query again on the
        // subscribing thread.
        return Maybe.fromCallable(new Callable<Characteristics>() {
            @Override
            public final Characteristics call() throws Exception {
                Cursor _cursor = CharacteristicsDaoImpl.this.database.query(_sql);
                try {
                    // Only the first row is read; with no row the callable returns null, which
                    // Maybe.fromCallable turns into an empty completion rather than an error.
                    return _cursor.moveToFirst() ? readCharacteristics(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                _sql.release();
            }
        });
    }

    @Override
    public final Flowable<List<Characteristics>> getCharacteristicss() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM characteristics", 0);
        // createFlowable watches the characteristics table and runs call again each time Room
        // reports a change, emitting the full list each time; an empty table emits an empty list.
        return RxRoom.createFlowable(this.database, new String[]{"characteristics"}, new Callable<List<Characteristics>>() {
            @Override
            public final List<Characteristics> call() throws Exception {
                Cursor _cursor = CharacteristicsDaoImpl.this.database.query(_sql);
                try {
                    // getCount sizes the list to the row count before the loop.
                    List<Characteristics> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first included.
                    while (_cursor.moveToNext()) {
                        _result.add(readCharacteristics(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                _sql.release();
            }
        });
    }
}
