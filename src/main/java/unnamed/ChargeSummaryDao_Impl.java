/*
 * Stores monthly charging totals for cars in charge_summaries and reads them back as lists. Single
 * and batch inserts share one insertion adapter built in the constructor, and each runs in its own
 * transaction. The two getSummaryByVin overloads differ only in their WHERE clause. One returns
 * every row for a vin; the other returns only rows whose month is at or after a given value. Both
 * bind their query when called, run it each time the returned Single is subscribed, and map every
 * row into a ChargeSummary2. When nothing matches, they emit an empty list, not an error.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChargeSummaryDao_Impl implements ChargeSummaryDao {
    final RoomDatabase database;
    /**
     * Prepared once in the constructor. It binds the five columns in the order the INSERT lists
     * them.
     */
    private final EntityInsertionAdapter<ChargeSummary2> insertionAdapter;

    public ChargeSummaryDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChargeSummary2>(database) {
            @Override
            public final String createQuery() {
                // If a row clashes with a stored one on a key, OR REPLACE overwrites it, so
                // writing the same summary again does not fail.
                return "INSERT OR REPLACE INTO `charge_summaries`(`vin`,`month`,`totalChargesDuration`,`totalChargesErrors`,`totalChargesNumber`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ChargeSummary2 value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                if (value.getMonth() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMonth());
                }
                if (value.getTotalChargesDuration() == null) {
                    stmt.bindNull(3);
                } else {
                    // Each of the three totals is converted with intValue and bound as a SQLite
                    // integer. A duration of 90 is stored as 90, and a null total is stored as
                    // NULL, not 0.
                    stmt.bindLong(3, value.getTotalChargesDuration().intValue());
                }
                if (value.getTotalChargesErrors() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getTotalChargesErrors().intValue());
                }
                if (value.getTotalChargesNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTotalChargesNumber().intValue());
                }
            }
        };
    }

    @Override
    public final long insert(final ChargeSummary2 summary) {
        this.database.beginTransaction();
        try {
            // The transaction commits only if the insert returns normally; if it throws,
            // endTransaction in finally rolls it back.
            long _result = this.insertionAdapter.insertAndReturnId(summary);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List<ChargeSummary2> summaries) {
        this.database.beginTransaction();
        try {
            // All summaries are written in one transaction, so a failure on any element leaves
            // none of them stored. An empty list commits nothing.
            this.insertionAdapter.insert(summaries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Single<List<ChargeSummary2>> getSummaryByVin(String vin) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM charge_summaries WHERE vin = ?", 1);
        // A null vin binds NULL, and vin = NULL never matches, so the Single emits an empty list.
        if (vin == null) {
            // mark the argument as bound to NULL
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        return Single.fromCallable(new Callable<List<ChargeSummary2>>() {
            @Override
            public final List<ChargeSummary2> call() throws Exception {
                Cursor cursor = ChargeSummaryDao_Impl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfMonth = cursor.getColumnIndexOrThrow("month");
                    int _cursorIndexOfTotalChargesDuration = cursor.getColumnIndexOrThrow("totalChargesDuration");
                    int _cursorIndexOfTotalChargesErrors = cursor.getColumnIndexOrThrow("totalChargesErrors");
                    int _cursorIndexOfTotalChargesNumber = cursor.getColumnIndexOrThrow("totalChargesNumber");
                    // The list is presized to the row count. The cursor starts before the first
                    // row, so moveToNext visits every row, and zero rows leave the list empty.
                    // There is no ORDER BY, so rows come back in whatever order SQLite returns
                    // them.
                    List<ChargeSummary2> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each total is checked with isNull before getInt, because getInt cannot
                        // signal NULL. A NULL column therefore becomes a null Integer, not 0.
                        _result.add(new ChargeSummary2(cursor.getString(_cursorIndexOfVin), cursor.getString(_cursorIndexOfMonth), cursor.isNull(_cursorIndexOfTotalChargesDuration) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTotalChargesDuration)), cursor.isNull(_cursorIndexOfTotalChargesErrors) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTotalChargesErrors)), cursor.isNull(_cursorIndexOfTotalChargesNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTotalChargesNumber))));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                _sql.release();
            }
        });
    }

    @Override
    public final Single<List<ChargeSummary2>> getSummaryByVin(String vin, String month) {
        // Both arguments are bound as strings. If month holds text, >= compares character by
        // character, so "10" sorts before "9" and would be excluded by a filter of "9".
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM charge_summaries WHERE vin = ? AND month >= ?", 2);
        if (vin == null) {
            // mark the argument as bound to NULL
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        // A null month makes month >= NULL never true, so the result is empty even when rows exist
        // for the vin.
        if (month == null) {
            // mark the argument as bound to NULL
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, month);
        }
        return Single.fromCallable(new Callable<List<ChargeSummary2>>() {
            @Override
            public final List<ChargeSummary2> call() throws Exception {
                Cursor cursor = ChargeSummaryDao_Impl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfMonth = cursor.getColumnIndexOrThrow("month");
                    int _cursorIndexOfTotalChargesDuration = cursor.getColumnIndexOrThrow("totalChargesDuration");
                    int _cursorIndexOfTotalChargesErrors = cursor.getColumnIndexOrThrow("totalChargesErrors");
                    int _cursorIndexOfTotalChargesNumber = cursor.getColumnIndexOrThrow("totalChargesNumber");
                    // Same row mapping as the single-argument overload: the list is sized to the
                    // match count, and NULL totals stay null.
                    List<ChargeSummary2> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new ChargeSummary2(cursor.getString(_cursorIndexOfVin), cursor.getString(_cursorIndexOfMonth), cursor.isNull(_cursorIndexOfTotalChargesDuration) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTotalChargesDuration)), cursor.isNull(_cursorIndexOfTotalChargesErrors) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTotalChargesErrors)), cursor.isNull(_cursorIndexOfTotalChargesNumber) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfTotalChargesNumber))));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The query goes back to the pool only when this callable is finalized. Until then
                // the Single can be resubscribed and the bound query runs again.
                _sql.release();
            }
        });
    }
}
