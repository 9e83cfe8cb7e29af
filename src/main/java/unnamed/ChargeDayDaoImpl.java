/*
 * Persists per-vin, per-day rows in the charge_days table and reads them back sorted. Two
 * insertion adapters share the same column list and binding but handle conflicts differently:
 * insert goes through the ABORT one and insertAll through the REPLACE one. A shared DELETE
 * statement removes every row of a vin inside a transaction. getChargeDayByVin binds its vin at
 * call time and queries lazily when its Single is subscribed.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style access to the charge_days table: an insert, upserts, a delete by vin and an ordered lookup by vin.
 */
public final class ChargeDayDaoImpl implements ChargeDayDao {
    /**
     * Used by every write and by the query's Callable once that is subscribed.
     */
    final RoomDatabase database;
    /**
     * REPLACE adapter, used by insertAll, so a list can overwrite rows already stored under the
     * same key.
     */
    private final EntityInsertionAdapter<ChargeDayEntity> insertionAdapter;
    private final EntityInsertionAdapter<ChargeDayEntity> insertionAdapterOfAbort;
    /**
     * Compiled DELETE reused across calls; each use must pair acquire with release.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteByVin;

    public ChargeDayDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ChargeDayEntity>(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `charge_days`(`vin`,`day`,`startTime`,`duration`,`activationState`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ChargeDayEntity value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                // day is a primitive int, so it has no null branch in either adapter.
                stmt.bindLong(2, value.getDay());
                if (value.getStartTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTime());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDuration().intValue());
                }
                // activationState is a nullable Boolean stored as an integer: true becomes 1,
                // false becomes 0, and null stays SQL NULL, which gives three distinct stored
                // states.
                final Integer _tmp;
                if (value.getActivationState() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getActivationState() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                // updateTime is a primitive long, bound on every row.
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
        // insert keeps the declared ABORT strategy: a duplicate vin and day throws.
        insertionAdapterOfAbort = new EntityInsertionAdapter<ChargeDayEntity>(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `charge_days`(`vin`,`day`,`startTime`,`duration`,`activationState`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ChargeDayEntity value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                stmt.bindLong(2, value.getDay());
                if (value.getStartTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTime());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDuration().intValue());
                }
                final Integer _tmp;
                if (value.getActivationState() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getActivationState() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                stmt.bindLong(6, value.getUpdateTime());
            }
        };
        preparedStmtOfDeleteByVin = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // One placeholder, filled with the vin in deleteChargeDaysByVin.
                return "DELETE FROM charge_days WHERE vin = ?";
            }
        };
    }

    @Override
    public final long insert(ChargeDayEntity chargeDay) {
        // Single insert in a transaction; a failure, such as a duplicate key, rolls it back.
        database.beginTransaction();
        try {
            long inserted = insertionAdapterOfAbort.insertAndReturnId(chargeDay);
            database.setTransactionSuccessful();
            return inserted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<ChargeDayEntity> all) {
        // One transaction for the whole list, so either all rows are written or none are. This
        // path uses REPLACE while insert uses ABORT, so a duplicate key here replaces the stored
        // row where insert would throw.
        database.beginTransaction();
        try {
            insertionAdapter.insert(all);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int deleteChargeDaysByVin(String vin) {
        // Acquired before the transaction and released in the finally block after endTransaction,
        // so the shared statement returns for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByVin.acquire();
        database.beginTransaction();
        try {
            // The vin goes straight to bindString, with no null branch like the one in the query
            // method.
            _stmt.bindString(1, vin);
            // Returns the number of rows removed, e.g. 0 when nothing was stored for that vin.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteByVin.release(_stmt);
        }
    }

    @Override
    public final Single<List<ChargeDayEntity>> getChargeDayByVin(String vin) {
        // day has no direction given, so it also sorts ascending. Within one day, startTime sorts
        // as text, character by character: "09:30" comes before "10:00", but "9:30" comes after
        // it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM charge_days WHERE vin = ? ORDER BY day, startTime ASC", 1);
        // A null vin matches no row, so the Single emits an empty list.
        if (vin == null) {
            // no vin: argument 1 is bound as NULL
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }

        // Runs once per subscription; the pooled query is released only when this Callable is
        // garbage-collected.
        return Single.fromCallable(
                new Callable<List<ChargeDayEntity>>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public List<ChargeDayEntity> call() throws Exception {
                        Cursor _cursor = database.query(_statement);
                        try {
                            int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                            int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                            int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
                            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                            int _cursorIndexOfActivationState = _cursor.getColumnIndexOrThrow("activationState");
                            int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                            // An empty cursor produces an empty list rather than an error.
                            List<ChargeDayEntity> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ChargeDayEntity _item;
                                final String _tmpVin;
                                _tmpVin = _cursor.getString(_cursorIndexOfVin);
                                final int _tmpDay;
                                // Read as a primitive int without an isNull check.
                                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                                final String _tmpStartTime;
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                                final Integer _tmpDuration;
                                if (_cursor.isNull(_cursorIndexOfDuration)) {
                                    _tmpDuration = null;
                                } else {
                                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                }
                                final Boolean _tmpActivationState;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfActivationState)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfActivationState);
                                }
                                // Reverses the insert encoding: NULL stays null, 0 is false and
                                // any other number is true, so a stored 2 reads as true.
                                _tmpActivationState = _tmp == null ? null : _tmp != 0;
                                final long _tmpUpdateTime;
                                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                                _item = new ChargeDayEntity(_tmpVin, _tmpDay, _tmpStartTime, _tmpDuration, _tmpActivationState, _tmpUpdateTime);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }
}
