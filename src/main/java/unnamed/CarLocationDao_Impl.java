/*
 * Stores and looks up a car's position row in the car_locations table through Room. Every write
 * goes through one insertion adapter, whose SQL and field binding are built once in the
 * constructor and reused. Each insert runs in its own transaction. A lookup binds its argument as
 * soon as it is called, but it only runs the query when the returned Single is subscribed. The
 * first matching row becomes an entity, and the Single fails when no row matches.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class CarLocationDao_Impl implements CarLocationDao {
    final RoomDatabase database;
    /**
     * Created once per DAO and reused for every insert. Its bind step fills the four placeholders
     * in the same order as the column list, so adding a column means changing the SQL and bind
     * together.
     */
    private final EntityInsertionAdapter<CarLocationEntity> insertionAdapter;

    public CarLocationDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CarLocationEntity>(database) {
            @Override
            public final String createQuery() {
                // With OR REPLACE, if a new row clashes with an existing one on a primary or
                // unique key, the old row is deleted and the new one is written, so the insert
                // does not fail.
                return "INSERT OR REPLACE INTO `car_locations`(`vin`,`lastUpdateTime`,`gpsLongitude`,`gpsLatitude`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, CarLocationEntity value) {
                // Each nullable getter gets its own NULL bind. Placeholder indexes start at 1 and
                // follow the column list, so vin is 1 and gpsLatitude is 4.
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                if (value.getLastUpdateTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLastUpdateTime());
                }
                if (value.getGpsLongitude() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getGpsLongitude());
                }
                if (value.getGpsLatitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getGpsLatitude());
                }
            }
        };
    }

    @Override
    public final long insert(final CarLocationEntity model) {
        // setTransactionSuccessful is reached only if the insert returns normally. The
        // endTransaction in finally then commits; otherwise it rolls back, so a failed insert
        // leaves no partial row behind.
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapter.insertAndReturnId(model);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Single<CarLocationEntity> getCarLocationByVin(String vin) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM car_locations WHERE vin = ?", 1);
        // A null vin is bound as SQL NULL. In SQL, vin = NULL is never true, so for a null
        // argument this Single always fails with EmptyResultSetException.
        if (vin == null) {
            // mark the argument as bound to NULL
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        return Single.fromCallable(new Callable<CarLocationEntity>() {
            @Override
            public final CarLocationEntity call() throws Exception {
                Cursor _cursor = CarLocationDao_Impl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfLastUpdateTime = _cursor.getColumnIndexOrThrow("lastUpdateTime");
                    int _cursorIndexOfGpsLongitude = _cursor.getColumnIndexOrThrow("gpsLongitude");
                    int _cursorIndexOfGpsLatitude = _cursor.getColumnIndexOrThrow("gpsLatitude");
                    CarLocationEntity _result = null;
                    // Only the first row is read, and any further matches are ignored. Both
                    // coordinates are checked with isNull first, because getDouble cannot return
                    // null.
                    if (_cursor.moveToFirst()) {
                        _result = new CarLocationEntity(_cursor.getString(_cursorIndexOfVin), _cursor.getString(_cursorIndexOfLastUpdateTime), _cursor.isNull(_cursorIndexOfGpsLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfGpsLongitude)), _cursor.isNull(_cursorIndexOfGpsLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfGpsLatitude)));
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // A Single cannot complete without a value, so a lookup that finds no row is
                    // reported as this error.
                    throw new EmptyResultSetException("Query returned empty result set: " + _sql.getSql());
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The pooled query returns to Room's pool only when this callable is
                // garbage-collected. Until then it stays bound, so each new subscription reruns
                // the same query.
                _sql.release();
            }
        });
    }
}
