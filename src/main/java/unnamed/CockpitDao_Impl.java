/*
 * Keeps one dashboard snapshot per vehicle in the Cockpits table, with insert, update, delete-all
 * and lookup by vin through Room. The constructor prepares three reusable statements: an insertion
 * adapter that replaces rows on a key clash, an update adapter, and a shared DELETE. The update
 * adapter rewrites every column of the row whose vin matches the entity's own. Every write method
 * opens its own transaction, marks it successful only after the statement returns, and ends it in
 * finally, so a thrown error rolls the change back. The lookup returns a Maybe that runs the query
 * on subscription and completes empty when no row matches.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import renault.glue.kamareon.models.Cockpit;

public final class CockpitDao_Impl implements CockpitDao {
    final RoomDatabase database;
    /**
     * Used by insertCockpit and insertAll. Its bind step fills the ten placeholders in the column
     * order of its INSERT.
     */
    private final EntityInsertionAdapter<Cockpit> cockpitInsertionAdapter;
    /**
     * Used by updateCockpit and updateCockpits. It binds the same ten values as the insert, plus
     * the vin again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Cockpit> cockpitUpdateAdapter;
    /**
     * Compiled once and shared. Every acquire must be matched by a release, as in
     * deleteAllCockpits, or the statement cannot be handed out again.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public CockpitDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.cockpitInsertionAdapter = new EntityInsertionAdapter<Cockpit>(database) {
            @Override
            public final String createQuery() {
                // If a new row clashes on a primary or unique key, OR REPLACE deletes the stored
                // row and writes this one, so the insert succeeds.
                return "INSERT OR REPLACE INTO `Cockpits`(`vin`,`lastUpdateTimeInMilli`,`fuelLevel`,`fuelAutonomy`,`fuelLowWarning`,`fuelEconomy`,`fuelConsumption`,`totalMileage`,`mileage`,`averageSpeed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Cockpit value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                // lastUpdateTimeInMilli has no null branch and is always written as a 64-bit
                // integer.
                stmt.bindLong(2, value.getLastUpdateTimeInMilli());
                if (value.getFuelLevel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getFuelLevel());
                }
                if (value.getFuelAutonomy() == null) {
                    stmt.bindNull(4);
                } else {
                    // The Integer metrics go through intValue into bindLong, and the Double
                    // metrics use bindDouble. Any null metric is stored as NULL.
                    stmt.bindLong(4, value.getFuelAutonomy().intValue());
                }
                if (value.getFuelLowWarning() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFuelLowWarning().intValue());
                }
                if (value.getFuelEconomy() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getFuelEconomy());
                }
                if (value.getFuelConsumption() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getFuelConsumption());
                }
                if (value.getTotalMileage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTotalMileage().intValue());
                }
                if (value.getMileage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMileage().intValue());
                }
                if (value.getAverageSpeed() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAverageSpeed());
                }
            }
        };
        this.cockpitUpdateAdapter = new EntityDeletionOrUpdateAdapter<Cockpit>(database) {
            @Override
            public final String createQuery() {
                // The row to change is chosen by the entity's own vin, and SET writes that same
                // vin back, so an update can never change a row's vin. With OR ABORT, a constraint
                // violation stops the statement and raises an error, which rolls back the
                // enclosing transaction.
                return "UPDATE OR ABORT `Cockpits` SET `vin` = ?,`lastUpdateTimeInMilli` = ?,`fuelLevel` = ?,`fuelAutonomy` = ?,`fuelLowWarning` = ?,`fuelEconomy` = ?,`fuelConsumption` = ?,`totalMileage` = ?,`mileage` = ?,`averageSpeed` = ? WHERE `vin` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Cockpit value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                stmt.bindLong(2, value.getLastUpdateTimeInMilli());
                if (value.getFuelLevel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getFuelLevel());
                }
                if (value.getFuelAutonomy() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFuelAutonomy().intValue());
                }
                if (value.getFuelLowWarning() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFuelLowWarning().intValue());
                }
                if (value.getFuelEconomy() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.getFuelEconomy());
                }
                if (value.getFuelConsumption() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getFuelConsumption());
                }
                if (value.getTotalMileage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTotalMileage().intValue());
                }
                if (value.getMileage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getMileage().intValue());
                }
                if (value.getAverageSpeed() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getAverageSpeed());
                }
                // Placeholder 11 feeds the WHERE clause and repeats the vin from placeholder 1. A
                // null vin matches no row, so that update changes nothing and raises no error.
                if (value.getVin() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getVin());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM Cockpits";
            }
        };
    }

    @Override
    public final long insertCockpit(Cockpit cockpit) {
        this.database.beginTransaction();
        try {
            // Returns the row id from insertAndReturnId. The transaction commits only if that call
            // returns normally.
            long _result = this.cockpitInsertionAdapter.insertAndReturnId(cockpit);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List<Cockpit> cockpits) {
        this.database.beginTransaction();
        try {
            // Returns one id per entity, in the same order as the input list. All inserts share
            // one transaction, so if any of them fails, all of them roll back.
            List<Long> _result = this.cockpitInsertionAdapter.insertAndReturnIdsList(cockpits);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateCockpit(Cockpit cockpit) {
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, but the count is discarded here. A
            // Cockpit whose vin is not stored is silently ignored, and no row is created for it.
            this.cockpitUpdateAdapter.handle(cockpit);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateCockpits(Cockpit... cockpits) {
        this.database.beginTransaction();
        try {
            // Every update shares one transaction, so one failure undoes them all. An empty array
            // commits nothing.
            this.cockpitUpdateAdapter.handleMultiple(cockpits);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteAllCockpits() {
        // The statement is acquired before the transaction and released in finally, after the
        // transaction ends. It therefore goes back for reuse even if the delete throws. The result
        // is the number of rows removed, which is 0 for an empty table.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public final Maybe<Cockpit> getCockpitByVin(final String vin) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM Cockpits WHERE vin = ?", 1);
        // A null vin binds NULL, which matches no row, so the Maybe completes empty.
        if (vin == null) {
            // mark the argument as bound to NULL
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        return Maybe.fromCallable(new Callable<Cockpit>() {
            @Override
            public final Cockpit call() throws Exception {
                // If no row matches, _result stays null, and Maybe.fromCallable turns a null
                // result into completion without a value.
                Cockpit _result = null;
                Cursor _cursor = CockpitDao_Impl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfLastUpdateTimeInMilli = _cursor.getColumnIndexOrThrow("lastUpdateTimeInMilli");
                    int _cursorIndexOfFuelLevel = _cursor.getColumnIndexOrThrow("fuelLevel");
                    int _cursorIndexOfFuelAutonomy = _cursor.getColumnIndexOrThrow("fuelAutonomy");
                    int _cursorIndexOfFuelLowWarning = _cursor.getColumnIndexOrThrow("fuelLowWarning");
                    int _cursorIndexOfFuelEconomy = _cursor.getColumnIndexOrThrow("fuelEconomy");
                    int _cursorIndexOfFuelConsumption = _cursor.getColumnIndexOrThrow("fuelConsumption");
                    int _cursorIndexOfTotalMileage = _cursor.getColumnIndexOrThrow("totalMileage");
                    int _cursorIndexOfMileage = _cursor.getColumnIndexOrThrow("mileage");
                    int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
                    if (_cursor.moveToFirst()) {
                        // The constructor takes the eight metrics in this fixed order, and vin and
                        // the timestamp are set afterwards through setters. Swapping two Double
                        // columns here, such as fuelEconomy and fuelConsumption, would still
                        // compile but would store each value in the other's field.
                        _result = new Cockpit(_cursor.isNull(_cursorIndexOfFuelLevel) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfFuelLevel)), _cursor.isNull(_cursorIndexOfFuelAutonomy) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFuelAutonomy)), _cursor.isNull(_cursorIndexOfFuelLowWarning) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFuelLowWarning)), _cursor.isNull(_cursorIndexOfFuelEconomy) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfFuelEconomy)), _cursor.isNull(_cursorIndexOfFuelConsumption) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfFuelConsumption)), _cursor.isNull(_cursorIndexOfTotalMileage) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalMileage)), _cursor.isNull(_cursorIndexOfMileage) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMileage)), _cursor.isNull(_cursorIndexOfAverageSpeed) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfAverageSpeed)));
                        _result.setVin(_cursor.getString(_cursorIndexOfVin));
                        // The timestamp is read with getLong and no isNull check, matching the
                        // insert, which never binds NULL to this column.
                        _result.setLastUpdateTimeInMilli(_cursor.getLong(_cursorIndexOfLastUpdateTimeInMilli));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // Returns the pooled query to Room only when this callable is garbage-collected.
                // Until then, each subscription reruns the same bound query.
                _sql.release();
            }
        });
    }
}
