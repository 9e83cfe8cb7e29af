/*
 * Maps StaticMaintenance objects to and from one table row. Writes run at once inside a
 * transaction through two Room adapters built in the constructor, while findByVin returns a
 * deferred Maybe that queries only when subscribed. Four list fields are turned into text by the
 * two converter instances on the way in and parsed back on the way out, where null lists become
 * empty ones. The column order of the insert statement must match the bind indexes, while the read
 * side finds columns by name.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.carrepo.models.FluidRecommendation;
import com.pelderio.carrepo.models.Maintenance;
import com.pelderio.carrepo.models.StaticMaintenance;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Room access to the static_maintenance table of the cars database: the maintenance guide of one
 * vin, its lists kept as JSON text.
 */
public final class StaticMaintenanceDaoImpl implements StaticMaintenanceDao {
    /**
     * Shared by both adapters and by the query in findByVin; every write opens and ends its own
     * transaction on it.
     */
    final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE: a row that clashes on a unique or primary key is deleted and the new
     * one written, instead of the insert failing.
     */
    private final EntityInsertionAdapter<StaticMaintenance> insertionAdapter;
    /**
     * Turns the maintenance and fluid recommendation lists (bind indexes 9 and 14) into text and
     * back.
     */
    private final MaintenanceJsonConverter maintenanceJsonConverter = new MaintenanceJsonConverter();
    /**
     * Turns the operations and notes string lists (bind indexes 11 and 12) into text and back.
     */
    private final CarDataConverters carDataConverters = new CarDataConverters();
    /**
     * Binds only the vin, so every other field of the object passed to delete is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<StaticMaintenance> deletionAdapter;

    public StaticMaintenanceDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StaticMaintenance>(database) {
            @Override
            public final String createQuery() {
                // Sixteen placeholders in column order; bind fills them 1 to 16, so a new column
                // means changing both lists in step.
                return "INSERT OR REPLACE INTO `static_maintenance`(`vin`,`lastUpdateTimeInMilli`,`heading`,`vinLabel`,`mileageUnit`,`yearsOfMaintenance`,`maintenancesHeading`,`serviceCopy`,`maintenance`,`operationsHeading`,`operations`,`notes`,`fluidsHeading`,`fluidRecommendations`,`disclaimer`,`fluidsDisclaimer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, StaticMaintenance value) {
                bindString(stmt, 1, value.getVin());
                // Bound with bindLong directly, with no null branch, unlike yearsOfMaintenance
                // below.
                stmt.bindLong(2, value.getLastUpdateTimeInMilli());
                bindString(stmt, 3, value.getHeading());
                bindString(stmt, 4, value.getVinLabel());
                bindString(stmt, 5, value.getMileageUnit());
                // A missing value is stored as NULL rather than 0, and findByVin reads NULL back
                // as null.
                if (value.getYearsOfMaintenance() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getYearsOfMaintenance());
                }
                bindString(stmt, 7, value.getMaintenancesHeading());
                bindString(stmt, 8, value.getServiceCopy());
                // The whole list becomes one text value; if the converter gives null, bindString
                // stores NULL.
                bindString(stmt, 9, maintenanceJsonConverter.maintenanceListToString(value.getMaintenance()));
                bindString(stmt, 10, value.getOperationsHeading());
                bindString(stmt, 11, carDataConverters.stringsToString(value.getOperations()));
                bindString(stmt, 12, carDataConverters.stringsToString(value.getNotes()));
                bindString(stmt, 13, value.getFluidsHeading());
                bindString(stmt, 14, maintenanceJsonConverter.fluidRecommendationListToString(value.getFluidRecommendations()));
                bindString(stmt, 15, value.getDisclaimer());
                bindString(stmt, 16, value.getFluidsDisclaimer());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StaticMaintenance>(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `static_maintenance` WHERE `vin` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, StaticMaintenance value) {
                // Only the key is bound, matching the single placeholder in the WHERE clause.
                bindString(stmt, 1, value.getVin());
            }
        };
    }

    /**
     * Routes null to bindNull, since the framework statement's bindString does not accept null.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Used on the read side so the model always gets a list: any null a converter returns becomes
     * an empty list.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }

    @Override
    public final long insert(final StaticMaintenance maintenance) {
        // Makes the insert all-or-nothing: setTransactionSuccessful is reached only if
        // insertAndReturnId did not throw, and endTransaction in finally then commits or rolls
        // back.
        this.database.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the written row.
            long _result = this.insertionAdapter.insertAndReturnId(maintenance);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(final StaticMaintenance... maintenance) {
        this.database.beginTransaction();
        try {
            // All rows go in one transaction, so if any insert throws none are kept; one id comes
            // back per argument, in argument order.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(maintenance);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int delete(final StaticMaintenance maintenance) {
        int _total = 0;
        this.database.beginTransaction();
        try {
            // handle returns the count of rows the DELETE removed, 0 when no row has this vin.
            _total += this.deletionAdapter.handle(maintenance);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<StaticMaintenance> findByVin(final String vin) {
        // Takes a pooled query with one argument slot; the vin is bound now, on the calling
        // thread, before anything subscribes.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM static_maintenance WHERE vin = ?", 1);
        // A null vin binds NULL, and since vin = NULL is never true in SQL, such a lookup finds no
        // row and the Maybe completes empty.
        if (vin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        // Deferred: the query runs on the subscribing thread, again for each subscription.
        // Maybe.fromCallable completes without a value when the callable returns null, which
        // happens when no row matches.
        return Maybe.fromCallable(new Callable<StaticMaintenance>() {
            @Override
            public final StaticMaintenance call() throws Exception {
                Cursor _cursor = StaticMaintenanceDaoImpl.this.database.query(_sql);
                try {
                    // Column positions are found by name once per query; a missing column makes
                    // getColumnIndexOrThrow throw, which fails the Maybe.
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfLastUpdateTimeInMilli = _cursor.getColumnIndexOrThrow("lastUpdateTimeInMilli");
                    int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
                    int _cursorIndexOfVinLabel = _cursor.getColumnIndexOrThrow("vinLabel");
                    int _cursorIndexOfMileageUnit = _cursor.getColumnIndexOrThrow("mileageUnit");
                    int _cursorIndexOfYearsOfMaintenance = _cursor.getColumnIndexOrThrow("yearsOfMaintenance");
                    int _cursorIndexOfMaintenancesHeading = _cursor.getColumnIndexOrThrow("maintenancesHeading");
                    int _cursorIndexOfServiceCopy = _cursor.getColumnIndexOrThrow("serviceCopy");
                    int _cursorIndexOfMaintenance = _cursor.getColumnIndexOrThrow("maintenance");
                    int _cursorIndexOfOperationsHeading = _cursor.getColumnIndexOrThrow("operationsHeading");
                    int _cursorIndexOfOperations = _cursor.getColumnIndexOrThrow("operations");
                    int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
                    int _cursorIndexOfFluidsHeading = _cursor.getColumnIndexOrThrow("fluidsHeading");
                    int _cursorIndexOfFluidRecommendations = _cursor.getColumnIndexOrThrow("fluidRecommendations");
                    int _cursorIndexOfDisclaimer = _cursor.getColumnIndexOrThrow("disclaimer");
                    int _cursorIndexOfFluidsDisclaimer = _cursor.getColumnIndexOrThrow("fluidsDisclaimer");
                    StaticMaintenance _result = null;
                    // Only the first row is mapped; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // The four text columns are parsed back into lists before the constructor
                        // call, and orEmpty then replaces any null result.
                        final List<Maintenance> _tmpMaintenance = maintenanceJsonConverter.stringToMaintenanceList(_cursor.getString(_cursorIndexOfMaintenance));
                        final List<String> _tmpOperations = carDataConverters.stringToStrings(_cursor.getString(_cursorIndexOfOperations));
                        final List<String> _tmpNotes = carDataConverters.stringToStrings(_cursor.getString(_cursorIndexOfNotes));
                        final List<FluidRecommendation> _tmpFluids = maintenanceJsonConverter.stringToFluidRecommendationList(_cursor.getString(_cursorIndexOfFluidRecommendations));
                        // Arguments follow the table's column order, the same order the insert
                        // statement uses.
                        _result = new StaticMaintenance(
                                _cursor.getString(_cursorIndexOfVin),
                                _cursor.getLong(_cursorIndexOfLastUpdateTimeInMilli),
                                _cursor.getString(_cursorIndexOfHeading),
                                _cursor.getString(_cursorIndexOfVinLabel),
                                _cursor.getString(_cursorIndexOfMileageUnit),
                                _cursor.isNull(_cursorIndexOfYearsOfMaintenance) ? null : _cursor.getInt(_cursorIndexOfYearsOfMaintenance),
                                _cursor.getString(_cursorIndexOfMaintenancesHeading),
                                _cursor.getString(_cursorIndexOfServiceCopy),
                                orEmpty(_tmpMaintenance),
                                _cursor.getString(_cursorIndexOfOperationsHeading),
                                orEmpty(_tmpOperations),
                                orEmpty(_tmpNotes),
                                _cursor.getString(_cursorIndexOfFluidsHeading),
                                orEmpty(_tmpFluids),
                                _cursor.getString(_cursorIndexOfDisclaimer),
                                _cursor.getString(_cursorIndexOfFluidsDisclaimer));
                    }
                    // Still null here when the cursor had no row.
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released whether the row maps or a
                    // column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The pooled query goes back only when this callable is finalized, so it stays
                // bound for every subscription of the Maybe.
                _sql.release();
            }
        });
    }
}
