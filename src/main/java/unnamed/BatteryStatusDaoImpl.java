/*
 * Stores and reads per-vin battery snapshots in the battery_statuses SQLite table through Room.
 * insert writes one BatteryStatusEntity with an INSERT OR REPLACE statement inside a transaction
 * and returns its row id. getStatusByVin binds the vin when it is called but runs the SELECT only
 * when the returned Single is subscribed; it maps the first row back into an entity and fails with
 * EmptyResultSetException when no row matches. Both paths share the RoomDatabase given to the
 * constructor. The column order in the insert SQL, the bind indices and the entity constructor
 * arguments must stay aligned.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class BatteryStatusDaoImpl implements BatteryStatusDao {
    /**
     * Shared by insert and by the Callable built in getStatusByVin, which only uses it once a
     * subscriber triggers the query.
     */
    final RoomDatabase database;
    /**
     * Built once in the constructor; it holds the INSERT OR REPLACE SQL and the binding of one
     * entity's 14 fields, and each insert call reuses it.
     */
    private final EntityInsertionAdapter<BatteryStatusEntity> insertionAdapter;

    public BatteryStatusDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<BatteryStatusEntity>(database) {
            @Override
            public final String createQuery() {
                // The 14 column names map by position to the 14 placeholders, so index 1 is vin
                // and index 14 is updateTime; adding a column means changing this list, the bind
                // indices and the read mapping together. With OR REPLACE, SQLite deletes any
                // existing row that clashes on a unique or primary key before inserting, so a
                // repeated key overwrites the stored snapshot instead of failing.
                return "INSERT OR REPLACE INTO `battery_statuses`(`vin`,`batteryLevel`,`temperature`,`chargePower`,`chargeStatus`,`timeRequiredToFullSlow`,`timeRequiredToFullNormal`,`timeRequiredToFullFast`,`lastUpdateTime`,`plugSatus`,`capacity`,`rangeHvacOff`,`batteryBarLevel`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, BatteryStatusEntity value) {
                // Each boxed or string field is checked for null first so a missing value is
                // stored as SQL NULL; numeric fields are then unboxed with intValue and widened to
                // long, e.g. a batteryLevel of 80 is bound as 80L at index 2.
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                if (value.getBatteryLevel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBatteryLevel().intValue());
                }
                if (value.getTemperature() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getTemperature().intValue());
                }
                if (value.getChargePower() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getChargePower().intValue());
                }
                if (value.getChargeStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getChargeStatus().intValue());
                }
                if (value.getTimeRequiredToFullSlow() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTimeRequiredToFullSlow().intValue());
                }
                if (value.getTimeRequiredToFullNormal() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getTimeRequiredToFullNormal().intValue());
                }
                if (value.getTimeRequiredToFullFast() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTimeRequiredToFullFast().intValue());
                }
                if (value.getLastUpdateTime() == null) {
                    stmt.bindNull(9);
                } else {
                    // lastUpdateTime is stored as text, bound as it is and not parsed.
                    stmt.bindString(9, value.getLastUpdateTime());
                }
                if (value.getPlugSatus() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPlugSatus().intValue());
                }
                if (value.getCapacity() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getCapacity().intValue());
                }
                if (value.getRangeHvacOff() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getRangeHvacOff().intValue());
                }
                if (value.getBatteryBarLevel() == null) {
                    stmt.bindNull(13);
                } else {
                    // batteryBarLevel is a text column, unlike the integer battery level at index
                    // 2.
                    stmt.bindString(13, value.getBatteryBarLevel());
                }
                // updateTime is a primitive long, so it has no null branch and is bound as a
                // number on every insert.
                stmt.bindLong(14, value.getUpdateTime());
            }
        };
    }

    @Override
    public final long insert(BatteryStatusEntity status) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        database.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the inserted row.
            long inserted = insertionAdapter.insertAndReturnId(status);
            // Has to run before the return so that the finally block commits instead of rolling
            // back.
            database.setTransactionSuccessful();
            return inserted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Single<BatteryStatusEntity> getStatusByVin(String vin) {
        // Takes a pooled query object sized for one argument and fills it now, so the vin is fixed
        // when getStatusByVin is called, not when the Single is subscribed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM battery_statuses WHERE vin = ?", 1);
        // Because vin = NULL is never true in SQL, a null vin finds no row and the Single ends
        // with EmptyResultSetException.
        if (vin == null) {
            // no vin: argument 1 is bound as NULL
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }

        // fromCallable defers the work: nothing touches the database until subscription, each
        // subscription runs call again on the same bound statement, and the thread is whichever
        // one the subscriber's scheduler supplies.
        return Single.fromCallable(
                new Callable<BatteryStatusEntity>() {
                    @Override
                    protected void finalize() {
                        // The pooled statement goes back to the pool when this Callable is
                        // garbage-collected, not when a query finishes, so repeated subscriptions
                        // can keep using it until then.
                        _statement.release();
                    }

                    @Override
                    public BatteryStatusEntity call() throws Exception {
                        // The cursor opened here is closed by the finally block at the end, even
                        // when mapping throws.
                        Cursor _cursor = database.query(_statement);
                        try {
                            // Column positions are looked up by name once per call; a missing
                            // column makes getColumnIndexOrThrow throw IllegalArgumentException,
                            // which fails the Single.
                            int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                            int _cursorIndexOfBatteryLevel = _cursor.getColumnIndexOrThrow("batteryLevel");
                            int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
                            int _cursorIndexOfChargePower = _cursor.getColumnIndexOrThrow("chargePower");
                            int _cursorIndexOfChargeStatus = _cursor.getColumnIndexOrThrow("chargeStatus");
                            int _cursorIndexOfTimeRequiredToFullSlow = _cursor.getColumnIndexOrThrow("timeRequiredToFullSlow");
                            int _cursorIndexOfTimeRequiredToFullNormal = _cursor.getColumnIndexOrThrow("timeRequiredToFullNormal");
                            int _cursorIndexOfTimeRequiredToFullFast = _cursor.getColumnIndexOrThrow("timeRequiredToFullFast");
                            int _cursorIndexOfLastUpdateTime = _cursor.getColumnIndexOrThrow("lastUpdateTime");
                            int _cursorIndexOfPlugSatus = _cursor.getColumnIndexOrThrow("plugSatus");
                            int _cursorIndexOfCapacity = _cursor.getColumnIndexOrThrow("capacity");
                            int _cursorIndexOfRangeHvacOff = _cursor.getColumnIndexOrThrow("rangeHvacOff");
                            int _cursorIndexOfBatteryBarLevel = _cursor.getColumnIndexOrThrow("batteryBarLevel");
                            int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                            BatteryStatusEntity _result;
                            // Only the first row is mapped. If the cursor is empty, _result stays
                            // null and the check below turns that into an error rather than a null
                            // emission.
                            if (_cursor.moveToFirst()) {
                                final String _tmpVin;
                                // String columns are read without an isNull check, so whatever
                                // getString returns for a NULL cell goes straight into the entity.
                                _tmpVin = _cursor.getString(_cursorIndexOfVin);
                                final Integer _tmpBatteryLevel;
                                // getInt returns a plain int and cannot signal a NULL cell, so the
                                // isNull test is what keeps a missing batteryLevel as null instead
                                // of a number.
                                if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
                                    _tmpBatteryLevel = null;
                                } else {
                                    _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                                }
                                final Integer _tmpTemperature;
                                if (_cursor.isNull(_cursorIndexOfTemperature)) {
                                    _tmpTemperature = null;
                                } else {
                                    _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
                                }
                                final Integer _tmpChargePower;
                                if (_cursor.isNull(_cursorIndexOfChargePower)) {
                                    _tmpChargePower = null;
                                } else {
                                    _tmpChargePower = _cursor.getInt(_cursorIndexOfChargePower);
                                }
                                final Integer _tmpChargeStatus;
                                if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
                                    _tmpChargeStatus = null;
                                } else {
                                    _tmpChargeStatus = _cursor.getInt(_cursorIndexOfChargeStatus);
                                }
                                final Integer _tmpTimeRequiredToFullSlow;
                                if (_cursor.isNull(_cursorIndexOfTimeRequiredToFullSlow)) {
                                    _tmpTimeRequiredToFullSlow = null;
                                } else {
                                    _tmpTimeRequiredToFullSlow = _cursor.getInt(_cursorIndexOfTimeRequiredToFullSlow);
                                }
                                final Integer _tmpTimeRequiredToFullNormal;
                                if (_cursor.isNull(_cursorIndexOfTimeRequiredToFullNormal)) {
                                    _tmpTimeRequiredToFullNormal = null;
                                } else {
                                    _tmpTimeRequiredToFullNormal = _cursor.getInt(_cursorIndexOfTimeRequiredToFullNormal);
                                }
                                final Integer _tmpTimeRequiredToFullFast;
                                if (_cursor.isNull(_cursorIndexOfTimeRequiredToFullFast)) {
                                    _tmpTimeRequiredToFullFast = null;
                                } else {
                                    _tmpTimeRequiredToFullFast = _cursor.getInt(_cursorIndexOfTimeRequiredToFullFast);
                                }
                                final String _tmpLastUpdateTime;
                                _tmpLastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
                                final Integer _tmpPlugSatus;
                                if (_cursor.isNull(_cursorIndexOfPlugSatus)) {
                                    _tmpPlugSatus = null;
                                } else {
                                    _tmpPlugSatus = _cursor.getInt(_cursorIndexOfPlugSatus);
                                }
                                final Integer _tmpCapacity;
                                if (_cursor.isNull(_cursorIndexOfCapacity)) {
                                    _tmpCapacity = null;
                                } else {
                                    _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
                                }
                                final Integer _tmpRangeHvacOff;
                                if (_cursor.isNull(_cursorIndexOfRangeHvacOff)) {
                                    _tmpRangeHvacOff = null;
                                } else {
                                    _tmpRangeHvacOff = _cursor.getInt(_cursorIndexOfRangeHvacOff);
                                }
                                final String _tmpBatteryBarLevel;
                                _tmpBatteryBarLevel = _cursor.getString(_cursorIndexOfBatteryBarLevel);
                                final long _tmpUpdateTime;
                                // Read as a primitive long with no isNull check, matching the
                                // unconditional bindLong on insert.
                                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                                // Arguments follow the column order of the insert statement, vin
                                // first and updateTime last.
                                _result = new BatteryStatusEntity(_tmpVin, _tmpBatteryLevel, _tmpTemperature, _tmpChargePower, _tmpChargeStatus, _tmpTimeRequiredToFullSlow, _tmpTimeRequiredToFullNormal, _tmpTimeRequiredToFullFast, _tmpLastUpdateTime, _tmpPlugSatus, _tmpCapacity, _tmpRangeHvacOff, _tmpBatteryBarLevel, _tmpUpdateTime);
                            } else {
                                _result = null;
                            }
                            // A Single cannot emit null, so an empty result is reported through
                            // onError as EmptyResultSetException; callers must handle that error
                            // to treat an unknown vin as absent.
                            if (_result == null) {
                                // The message includes the SQL text but not the bound vin.
                                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                            }
                            return _result;
                        } finally {
                            // Runs on both the success and error paths, including after the
                            // EmptyResultSetException above.
                            _cursor.close();
                        }
                    }
                });
    }
}
