/*
 * Writes and reads hvac status rows through Room. The constructor builds one insertion adapter
 * that owns the INSERT OR REPLACE statement and binds an entity's four fields to it, and insert
 * runs that adapter inside a transaction. getStatusByVin binds the vin into a pooled query when it
 * is called, but the query only runs when the returned Single is subscribed. It then turns the
 * first row into an entity or fails when none matches. Both paths share the RoomDatabase passed
 * in.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Room access to the hvac_statuses table: one row per vin, replaced on every insert.
 */
public final class HvacStatusDao_Impl implements HvacStatusDao {
    final RoomDatabase database;
    /**
     * Built once, so every insert reuses the statement that createQuery describes.
     */
    private final EntityInsertionAdapter<HvacStatusEntity> insertionAdapter;

    public HvacStatusDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HvacStatusEntity>(database) {
            @Override
            public final String createQuery() {
                // Placeholders 1 to 4 follow this column list, and bind must fill them in the same
                // order; under SQLite's REPLACE rule, an old row that collides is deleted before
                // the new one is written.
                return "INSERT OR REPLACE INTO `hvac_statuses`(`vin`,`hvacStatus`,`nextHvacStartDate`,`updateTime`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, HvacStatusEntity value) {
                // bindString is only given non-null text; a null field becomes SQL NULL.
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                if (value.getHvacStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHvacStatus());
                }
                if (value.getNextHvacStartDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNextHvacStartDate());
                }
                // updateTime has no null branch, so it is always bound as a number.
                stmt.bindLong(4, value.getUpdateTime());
            }
        };
    }

    @Override
    public final long insert(final HvacStatusEntity entity) {
        // The insert is committed only if setTransactionSuccessful runs; an exception from the
        // insert skips it, and endTransaction then rolls back.
        this.database.beginTransaction();
        try {
            // The result is the SQLite rowid of the written row.
            long _result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Single<HvacStatusEntity> getStatusByVin(String vin) {
        // Takes a query object with one argument slot from Room's pool; release in finalize gives
        // it back.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM hvac_statuses WHERE vin = ?", 1);
        // A null vin binds NULL, and vin = NULL is never true in SQL, so such a call always ends
        // in EmptyResultSetException.
        if (vin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        // Nothing is read yet: each subscription runs call again with the same bound query, so a
        // Single subscribed twice queries twice.
        return Single.fromCallable(new Callable<HvacStatusEntity>() {
            @Override
            public final HvacStatusEntity call() throws Exception {
                // Runs on whatever thread subscribes, since fromCallable adds no scheduler.
                Cursor _cursor = HvacStatusDao_Impl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfHvacStatus = _cursor.getColumnIndexOrThrow("hvacStatus");
                    int _cursorIndexOfNextHvacStartDate = _cursor.getColumnIndexOrThrow("nextHvacStartDate");
                    int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    HvacStatusEntity _result = null;
                    // Only the first row is read; with no row the entity stays null.
                    if (_cursor.moveToFirst()) {
                        _result = new HvacStatusEntity(_cursor.getString(_cursorIndexOfVin), _cursor.getString(_cursorIndexOfHvacStatus), _cursor.getString(_cursorIndexOfNextHvacStartDate), _cursor.getLong(_cursorIndexOfUpdateTime));
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // A Single may not emit null, so an empty result is reported as an error that
                    // carries the SQL text.
                    throw new EmptyResultSetException("Query returned empty result set: " + _sql.getSql());
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The query goes back to the pool only when this callable is garbage-collected, so
                // it stays usable for repeated subscriptions until then.
                _sql.release();
            }
        });
    }
}
