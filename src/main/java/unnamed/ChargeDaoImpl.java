/*
 * Keeps charging-session records (Charge2) per vin in the charges table through Room and reads
 * them back as lists. Writes go through one INSERT OR REPLACE adapter, either for a single row
 * that returns its row id or for a whole list in one transaction. There are two reads: every row
 * for a vin, in no specified order, or only the rows whose startDateTimeStamp lies in an inclusive
 * window, newest first. Each read binds its arguments when it is called, runs the SELECT lazily
 * when the returned Single is subscribed, and maps every cursor row into a Charge2 in the insert's
 * column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChargeDaoImpl implements ChargeDao {
    /**
     * Shared by both insert methods and by the Callables of both queries, which only use it once
     * they are subscribed.
     */
    final RoomDatabase database;
    /**
     * One adapter serves both insert and insertAll, so both apply REPLACE on key conflicts.
     */
    private final EntityInsertionAdapter<Charge2> insertionAdapter;

    public ChargeDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<Charge2>(database) {
            @Override
            public final String createQuery() {
                // Ten columns map by position to ten placeholders, from vin at 1 to
                // startDateTimeStamp at 10, and the bind indices and the read mapping rely on this
                // order. With OR REPLACE, a row that clashes on a unique or primary key is removed
                // and the new one is written, so storing the same charge again does not fail.
                return "INSERT OR REPLACE INTO `charges`(`vin`,`duration`,`endBatteryLevel`,`endDate`,`endStatus`,`chargePower`,`startBatteryLevel`,`startDate`,`startInstantaneousPower`,`startDateTimeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Charge2 value) {
                // Nullable fields are stored as SQL NULL; numeric ones are unboxed with intValue
                // and widened, e.g. a duration of 45 is bound as 45L at index 2.
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getDuration().intValue());
                }
                if (value.getEndBatteryLevel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getEndBatteryLevel().intValue());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(4);
                } else {
                    // endDate, endStatus and chargePower are all bound as text; in this table
                    // chargePower is a string column, not an integer.
                    stmt.bindString(4, value.getEndDate());
                }
                if (value.getEndStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEndStatus());
                }
                if (value.getChargePower() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChargePower());
                }
                if (value.getStartBatteryLevel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getStartBatteryLevel().intValue());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStartDate());
                }
                if (value.getStartInstantaneousPower() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getStartInstantaneousPower().intValue());
                }
                // startDateTimeStamp is a primitive long, bound on every row; the range query
                // filters and sorts on it.
                stmt.bindLong(10, value.getStartDateTimeStamp());
            }
        };
    }

    @Override
    public final long insert(Charge2 charge) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        database.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the written row.
            long inserted = insertionAdapter.insertAndReturnId(charge);
            database.setTransactionSuccessful();
            return inserted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<Charge2> charges) {
        // The whole list is written in one transaction, so either every row is stored or, if any
        // insert throws, none are. An empty list writes nothing and still commits. When two
        // entries share a key, the later one wins, because REPLACE runs in list order.
        database.beginTransaction();
        try {
            // The adapter reuses its compiled statement and rebinds it for each element in list
            // order.
            insertionAdapter.insert(charges);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Single<List<Charge2>> getChargeByVin(String vin) {
        // Pooled query with one argument, bound now so the vin is fixed at call time rather than
        // at subscription.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM charges WHERE vin = ?", 1);
        // A null vin never equals any row in SQL, so in that case the Single emits an empty list
        // rather than an error.
        if (vin == null) {
            // no vin: argument 1 is bound as NULL
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }

        // Deferred: the SELECT runs again on each subscription, on the thread the subscriber's
        // scheduler provides.
        return Single.fromCallable(
                new Callable<List<Charge2>>() {
                    @Override
                    protected void finalize() {
                        // The pooled statement is handed back only when this Callable is
                        // garbage-collected, so repeated subscriptions can keep reusing it.
                        _statement.release();
                    }

                    @Override
                    public List<Charge2> call() throws Exception {
                        // The finally block closes this cursor whether mapping succeeds or throws.
                        Cursor _cursor = database.query(_statement);
                        try {
                            // Column indices are resolved by name once per query; a missing column
                            // throws and fails the Single.
                            int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                            int _cursorIndexOfEndBatteryLevel = _cursor.getColumnIndexOrThrow("endBatteryLevel");
                            int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
                            int _cursorIndexOfEndStatus = _cursor.getColumnIndexOrThrow("endStatus");
                            int _cursorIndexOfChargePower = _cursor.getColumnIndexOrThrow("chargePower");
                            int _cursorIndexOfStartBatteryLevel = _cursor.getColumnIndexOrThrow("startBatteryLevel");
                            int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
                            int _cursorIndexOfStartInstantaneousPower = _cursor.getColumnIndexOrThrow("startInstantaneousPower");
                            int _cursorIndexOfStartDateTimeStamp = _cursor.getColumnIndexOrThrow("startDateTimeStamp");
                            // Sized from the row count up front; an empty cursor gives an empty
                            // list, which is emitted as a normal result.
                            List<Charge2> _result = new ArrayList<>(_cursor.getCount());
                            // The cursor starts before the first row, so moveToNext visits each
                            // row once; with no ORDER BY, the rows come in whatever order SQLite
                            // returns them.
                            while (_cursor.moveToNext()) {
                                final Charge2 _item;
                                final String _tmpVin;
                                _tmpVin = _cursor.getString(_cursorIndexOfVin);
                                final Integer _tmpDuration;
                                // getInt yields a plain int and cannot express NULL, so isNull is
                                // checked first to keep a missing duration as null.
                                if (_cursor.isNull(_cursorIndexOfDuration)) {
                                    _tmpDuration = null;
                                } else {
                                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                }
                                final Integer _tmpEndBatteryLevel;
                                if (_cursor.isNull(_cursorIndexOfEndBatteryLevel)) {
                                    _tmpEndBatteryLevel = null;
                                } else {
                                    _tmpEndBatteryLevel = _cursor.getInt(_cursorIndexOfEndBatteryLevel);
                                }
                                final String _tmpEndDate;
                                // String columns are passed through getString without an isNull
                                // check.
                                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                                final String _tmpEndStatus;
                                _tmpEndStatus = _cursor.getString(_cursorIndexOfEndStatus);
                                final String _tmpChargePower;
                                _tmpChargePower = _cursor.getString(_cursorIndexOfChargePower);
                                final Integer _tmpStartBatteryLevel;
                                if (_cursor.isNull(_cursorIndexOfStartBatteryLevel)) {
                                    _tmpStartBatteryLevel = null;
                                } else {
                                    _tmpStartBatteryLevel = _cursor.getInt(_cursorIndexOfStartBatteryLevel);
                                }
                                final String _tmpStartDate;
                                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                                final Integer _tmpStartInstantaneousPower;
                                if (_cursor.isNull(_cursorIndexOfStartInstantaneousPower)) {
                                    _tmpStartInstantaneousPower = null;
                                } else {
                                    _tmpStartInstantaneousPower = _cursor.getInt(_cursorIndexOfStartInstantaneousPower);
                                }
                                final long _tmpStartDateTimeStamp;
                                // Read as a primitive long with no null check, matching its
                                // unconditional bind on insert.
                                _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp);
                                // Constructor arguments follow the insert column order, vin first
                                // and startDateTimeStamp last.
                                _item = new Charge2(_tmpVin, _tmpDuration, _tmpEndBatteryLevel, _tmpEndDate, _tmpEndStatus, _tmpChargePower, _tmpStartBatteryLevel, _tmpStartDate, _tmpStartInstantaneousPower, _tmpStartDateTimeStamp);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }

    @Override
    public final Single<List<Charge2>> getChargeByVin(String vin, long startDate, long endDate) {
        // Both bounds are inclusive and the newest rows come first. With startDate 100 and endDate
        // 200, rows stamped 100, 150 and 200 all match and are returned as 200, 150, 100. A
        // startDate greater than endDate matches nothing and gives an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM charges WHERE vin = ? AND startDateTimeStamp >= ? AND startDateTimeStamp <= ? ORDER BY startDateTimeStamp DESC", 3);
        if (vin == null) {
            // no vin: argument 1 is bound as NULL
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }
        // The bounds are compared with startDateTimeStamp, so they must use the same unit and
        // origin as the values the adapter writes.
        _statement.bindLong(2, startDate);
        _statement.bindLong(3, endDate);

        // Same deferred, per-subscription execution as the unfiltered query; all three arguments
        // stay bound from call time.
        return Single.fromCallable(
                new Callable<List<Charge2>>() {
                    @Override
                    protected void finalize() {
                        _statement.release();
                    }

                    @Override
                    public List<Charge2> call() throws Exception {
                        Cursor _cursor = database.query(_statement);
                        try {
                            int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                            int _cursorIndexOfEndBatteryLevel = _cursor.getColumnIndexOrThrow("endBatteryLevel");
                            int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
                            int _cursorIndexOfEndStatus = _cursor.getColumnIndexOrThrow("endStatus");
                            int _cursorIndexOfChargePower = _cursor.getColumnIndexOrThrow("chargePower");
                            int _cursorIndexOfStartBatteryLevel = _cursor.getColumnIndexOrThrow("startBatteryLevel");
                            int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
                            int _cursorIndexOfStartInstantaneousPower = _cursor.getColumnIndexOrThrow("startInstantaneousPower");
                            int _cursorIndexOfStartDateTimeStamp = _cursor.getColumnIndexOrThrow("startDateTimeStamp");
                            // The list keeps the cursor's DESC order, so index 0 holds the latest
                            // charge in the window.
                            List<Charge2> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final Charge2 _item;
                                final String _tmpVin;
                                _tmpVin = _cursor.getString(_cursorIndexOfVin);
                                final Integer _tmpDuration;
                                if (_cursor.isNull(_cursorIndexOfDuration)) {
                                    _tmpDuration = null;
                                } else {
                                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                }
                                final Integer _tmpEndBatteryLevel;
                                if (_cursor.isNull(_cursorIndexOfEndBatteryLevel)) {
                                    _tmpEndBatteryLevel = null;
                                } else {
                                    _tmpEndBatteryLevel = _cursor.getInt(_cursorIndexOfEndBatteryLevel);
                                }
                                final String _tmpEndDate;
                                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                                final String _tmpEndStatus;
                                _tmpEndStatus = _cursor.getString(_cursorIndexOfEndStatus);
                                final String _tmpChargePower;
                                _tmpChargePower = _cursor.getString(_cursorIndexOfChargePower);
                                final Integer _tmpStartBatteryLevel;
                                if (_cursor.isNull(_cursorIndexOfStartBatteryLevel)) {
                                    _tmpStartBatteryLevel = null;
                                } else {
                                    _tmpStartBatteryLevel = _cursor.getInt(_cursorIndexOfStartBatteryLevel);
                                }
                                final String _tmpStartDate;
                                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                                final Integer _tmpStartInstantaneousPower;
                                if (_cursor.isNull(_cursorIndexOfStartInstantaneousPower)) {
                                    _tmpStartInstantaneousPower = null;
                                } else {
                                    _tmpStartInstantaneousPower = _cursor.getInt(_cursorIndexOfStartInstantaneousPower);
                                }
                                final long _tmpStartDateTimeStamp;
                                _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp);
                                _item = new Charge2(_tmpVin, _tmpDuration, _tmpEndBatteryLevel, _tmpEndDate, _tmpEndStatus, _tmpChargePower, _tmpStartBatteryLevel, _tmpStartDate, _tmpStartInstantaneousPower, _tmpStartDateTimeStamp);
                                _result.add(_item);
                            }
                            // A window with no matching rows yields an empty list, not an error.
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }
                });
    }
}
