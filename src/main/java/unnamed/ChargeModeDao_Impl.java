/*
 * Saves a car's charge mode in the charge_mode table and reads it back by vin through Room. One
 * insertion adapter, prepared in the constructor, serves both the single insert and the batch
 * insert. Each call runs in its own transaction. The lookup builds and binds its query
 * immediately, runs it each time the returned Single is subscribed, and yields the first matching
 * row or an EmptyResultSetException.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChargeModeDao_Impl implements ChargeModeDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<ChargeModeEntity> insertionAdapter;

    public ChargeModeDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChargeModeEntity>(database) {
            @Override
            public final String createQuery() {
                // If a row clashes on a key, the stored row is replaced, so inserting the same
                // entity again overwrites it instead of throwing.
                return "INSERT OR REPLACE INTO `charge_mode`(`vin`,`chargeMode`,`updateTime`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, ChargeModeEntity value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                if (value.getChargeMode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChargeMode());
                }
                // Unlike vin and chargeMode, updateTime has no null branch and is always written
                // as a 64-bit integer. The lookup reads it back with getLong.
                stmt.bindLong(3, value.getUpdateTime());
            }
        };
    }

    @Override
    public final long insert(final ChargeModeEntity chargeMode) {
        // The insert runs inside its own transaction, which commits only after insertAndReturnId
        // returns and rolls back if it throws.
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapter.insertAndReturnId(chargeMode);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List<ChargeModeEntity> chargeModes) {
        // The whole list is inserted in one transaction. If any element fails, none of the list
        // stays written, and an empty list commits nothing.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(chargeModes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Single<ChargeModeEntity> getChargeModeByVin(String vin) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM charge_mode WHERE vin = ?", 1);
        // A null vin becomes SQL NULL, which matches no row, so the Single fails with
        // EmptyResultSetException.
        if (vin == null) {
            // mark the argument as bound to NULL
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        return Single.fromCallable(new Callable<ChargeModeEntity>() {
            @Override
            public final ChargeModeEntity call() throws Exception {
                Cursor _cursor = ChargeModeDao_Impl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfChargeMode = _cursor.getColumnIndexOrThrow("chargeMode");
                    int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    ChargeModeEntity _result = null;
                    // Only the first matching row is turned into an entity; any further rows are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new ChargeModeEntity(_cursor.getString(_cursorIndexOfVin), _cursor.getString(_cursorIndexOfChargeMode), _cursor.getLong(_cursorIndexOfUpdateTime));
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // An empty result is reported as an error, because a Single must either emit
                    // exactly one value or fail.
                    throw new EmptyResultSetException("Query returned empty result set: " + _sql.getSql());
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The pooled query is released only when this callable is finalized. It stays
                // bound in the meantime, so resubscribing runs it again.
                _sql.release();
            }
        });
    }
}
