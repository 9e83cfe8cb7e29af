/*
 * Stores and reads one maintenance plan row per vin through Room. The constructor builds two
 * adapters that hold the write statements. The insertion adapter binds all eight columns, turning
 * the two step lists into text with CarDataConverters, and the deletion adapter binds only the
 * vin. insert, insertAll and delete each wrap one adapter call in a transaction. findByVin
 * prepares a pooled query and runs it on each subscription of the returned Maybe, turning the text
 * columns back into lists with the same converter instance.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse;
import com.pelderio.maintenancerepo.models.dto.MaintenanceWrapperResponse;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Room access to the dynamic_maintenance table of the cars database: the maintenance plan of one
 * vin, with its past and upcoming steps kept as JSON text.
 */
public final class MaintenanceDynamicDaoImpl implements MaintenanceDynamicDao {
    /**
     * Shared by both adapters, the write transactions and every findByVin run.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<DynamicMaintenanceResponse> insertionAdapter;
    /**
     * One converter serves both directions, so the text written by bind is read back by
     * stringToMaintenanceWrapperList in findByVin.
     */
    private final CarDataConverters carDataConverters = new CarDataConverters();
    private final EntityDeletionOrUpdateAdapter<DynamicMaintenanceResponse> deletionAdapter;

    public MaintenanceDynamicDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DynamicMaintenanceResponse>(database) {
            @Override
            public final String createQuery() {
                // Placeholders 1 to 8 follow this column list, and bind fills them in the same
                // order; a row that collides with an existing key is replaced, not kept.
                return "INSERT OR REPLACE INTO `dynamic_maintenance`(`vin`,`previousMaintenances`,`calculatedAnnualMileage`,`mileageSource`,`upcomingMaintenances`,`mileage`,`declaredAnnualMileage`,`mileageDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DynamicMaintenanceResponse value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                // The list is turned into text first, and a null from the converter is bound as
                // SQL NULL.
                final String _tmp = carDataConverters.maintenanceWrapperListToString(value.getPreviousMaintenances());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // The mileage fields are stored as text, exactly as the entity holds them.
                if (value.getCalculatedAnnualMileage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCalculatedAnnualMileage());
                }
                if (value.getMileageSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMileageSource());
                }
                final String _tmp_1 = carDataConverters.maintenanceWrapperListToString(value.getUpcomingMaintenances());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                if (value.getMileage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMileage());
                }
                if (value.getDeclaredAnnualMileage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeclaredAnnualMileage());
                }
                if (value.getMileageDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMileageDate());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DynamicMaintenanceResponse>(database) {
            @Override
            public final String createQuery() {
                // Rows are matched on vin alone; the other fields of the passed entity play no
                // part.
                return "DELETE FROM `dynamic_maintenance` WHERE `vin` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DynamicMaintenanceResponse value) {
                // A null vin binds NULL, which matches no row, so such a delete returns 0.
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
            }
        };
    }

    @Override
    public final long insert(final DynamicMaintenanceResponse maintenance) {
        // Commits only when the insert returns normally; an exception skips
        // setTransactionSuccessful, and endTransaction rolls back.
        this.database.beginTransaction();
        try {
            // The result is the rowid of the written row.
            long _result = this.insertionAdapter.insertAndReturnId(maintenance);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(final DynamicMaintenanceResponse... maintenance) {
        // All entities go in one transaction, so if any insert throws, none of them is kept.
        this.database.beginTransaction();
        try {
            // Returns one rowid per argument, in argument order; a call with no arguments returns
            // an empty list.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(maintenance);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int delete(final DynamicMaintenanceResponse maintenance) {
        // handle adds the number of rows the DELETE removed, which is 0 when no row has that vin.
        int _total = 0;
        this.database.beginTransaction();
        try {
            _total += this.deletionAdapter.handle(maintenance);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<DynamicMaintenanceResponse> findByVin(final String vin) {
        // Takes a one-argument query from Room's pool; release in finalize returns it.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM dynamic_maintenance WHERE vin = ?", 1);
        // A null vin binds NULL, which no row equals in SQL, so the Maybe then completes empty.
        if (vin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        // Nothing runs yet: each subscription calls call again with the same bound query.
        return Maybe.fromCallable(new Callable<DynamicMaintenanceResponse>() {
            @Override
            public final DynamicMaintenanceResponse call() throws Exception {
                Cursor _cursor = MaintenanceDynamicDaoImpl.this.database.query(_sql);
                try {
                    // getColumnIndexOrThrow fails the Maybe if a column is missing from the table.
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfPreviousMaintenances = _cursor.getColumnIndexOrThrow("previousMaintenances");
                    int _cursorIndexOfCalculatedAnnualMileage = _cursor.getColumnIndexOrThrow("calculatedAnnualMileage");
                    int _cursorIndexOfMileageSource = _cursor.getColumnIndexOrThrow("mileageSource");
                    int _cursorIndexOfUpcomingMaintenances = _cursor.getColumnIndexOrThrow("upcomingMaintenances");
                    int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
                    int _cursorIndexOfDeclaredAnnualMileage = _cursor.getColumnIndexOrThrow("declaredAnnualMileage");
                    int _cursorIndexOfMileageDate = _cursor.getColumnIndexOrThrow("mileageDate");
                    DynamicMaintenanceResponse _result = null;
                    // Only the first row is read; with no row the result stays null.
                    if (_cursor.moveToFirst()) {
                        // Both lists are decoded before the entity is built, because the
                        // constructor takes them as lists.
                        final List<MaintenanceWrapperResponse> _tmpPrevious = carDataConverters.stringToMaintenanceWrapperList(_cursor.getString(_cursorIndexOfPreviousMaintenances));
                        final List<MaintenanceWrapperResponse> _tmpUpcoming = carDataConverters.stringToMaintenanceWrapperList(_cursor.getString(_cursorIndexOfUpcomingMaintenances));
                        _result = new DynamicMaintenanceResponse(
                                _cursor.getString(_cursorIndexOfVin),
                                _tmpPrevious,
                                _cursor.getString(_cursorIndexOfCalculatedAnnualMileage),
                                _cursor.getString(_cursorIndexOfMileageSource),
                                _tmpUpcoming,
                                _cursor.getString(_cursorIndexOfMileage),
                                _cursor.getString(_cursorIndexOfDeclaredAnnualMileage),
                                _cursor.getString(_cursorIndexOfMileageDate));
                    }
                    // Maybe.fromCallable completes empty when no row matches.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The query returns to the pool only when this callable is garbage-collected, so
                // it stays usable for repeated subscriptions until then.
                _sql.release();
            }
        });
    }
}
