/*
 * Three prepared SQL forms share the one RoomDatabase. An insertion adapter and a deletion adapter
 * bind a DynamicMileage object, and a shared statement deletes by a bare vin. Every write runs in
 * its own transaction, committed only when setTransactionSuccessful is reached. getByVin returns a
 * lazy Single that queries when subscribed and turns the data column back into DataMileage through
 * the same MileageConverters used for writing.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import renault.glue.kamareon.models.mileage.DataMileage;
import renault.glue.kamareon.models.mileage.DynamicMileage;

/**
 * Room access to the dynamic_mileage table of the cars database: one row per vin, the cockpit data
 * kept as JSON text.
 */
public final class DynamicMileageDaoImpl implements DynamicMileageDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<DynamicMileage> insertionAdapter;
    private final MileageConverters mileageConverters = new MileageConverters();
    private final EntityDeletionOrUpdateAdapter<DynamicMileage> deletionAdapter;
    private final SharedSQLiteStatement preparedStmtOfDeleteByVin;

    public DynamicMileageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DynamicMileage>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes an insert that clashes on a unique column overwrite the stored
                // row instead of failing.
                return "INSERT OR REPLACE INTO `dynamic_mileage`(`vin`,`data`,`lastUpdateDate`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DynamicMileage value) {
                // Indexes 1 to 3 follow the column order of the INSERT; each null value is bound
                // as SQL NULL.
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
                // The data object is stored as the converter's text form; a null result leaves the
                // column NULL.
                final String _tmp = mileageConverters.dataMileageToString(value.getData());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getLastUpdateDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastUpdateDate());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DynamicMileage>(database) {
            @Override
            public final String createQuery() {
                // Only the vin of the passed object matters; a row with the same vin is deleted
                // whatever its other columns hold.
                return "DELETE FROM `dynamic_mileage` WHERE `vin` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DynamicMileage value) {
                if (value.getVin() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVin());
                }
            }
        };
        // Compiled once and reused; acquire and release hand out the one statement, so it must be
        // released after every use.
        this.preparedStmtOfDeleteByVin = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM dynamic_mileage WHERE vin = ?";
            }
        };
    }

    @Override
    public final long insert(final DynamicMileage mileage) {
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the written row.
            long _result = this.insertionAdapter.insertAndReturnId(mileage);
            // Reached only if the insert did not throw; endTransaction then commits, otherwise it
            // rolls back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int delete(final DynamicMileage mileage) {
        int _total = 0;
        this.database.beginTransaction();
        try {
            // handle returns the number of rows deleted, so 0 when no row has that vin.
            _total += this.deletionAdapter.handle(mileage);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int deleteByVin(final String vin) {
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteByVin.acquire();
        this.database.beginTransaction();
        try {
            if (vin == null) {
                // In SQL "vin = NULL" is never true, so a null vin deletes nothing and returns 0.
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, vin);
            }
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, also on failure, so the shared statement is free for
            // the next call.
            this.preparedStmtOfDeleteByVin.release(_stmt);
        }
    }

    @Override
    public final Single<DynamicMileage> getByVin(final String vin) {
        // The vin is bound now, when getByVin is called; the query itself runs on the subscribing
        // thread each time the Single is subscribed.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM dynamic_mileage WHERE vin = ?", 1);
        if (vin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, vin);
        }
        return Single.fromCallable(new Callable<DynamicMileage>() {
            @Override
            public final DynamicMileage call() throws Exception {
                Cursor _cursor = DynamicMileageDaoImpl.this.database.query(_sql);
                try {
                    int _cursorIndexOfVin = _cursor.getColumnIndexOrThrow("vin");
                    int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
                    int _cursorIndexOfLastUpdateDate = _cursor.getColumnIndexOrThrow("lastUpdateDate");
                    DynamicMileage _result = null;
                    // Only the first matching row is read.
                    if (_cursor.moveToFirst()) {
                        final DataMileage _tmpData = mileageConverters.stringToDataMileage(_cursor.getString(_cursorIndexOfData));
                        _result = new DynamicMileage(_cursor.getString(_cursorIndexOfVin), _tmpData, _cursor.getString(_cursorIndexOfLastUpdateDate));
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // No row makes the Single fail with EmptyResultSetException instead of
                    // emitting null.
                    throw new EmptyResultSetException("Query returned empty result set: " + _sql.getSql());
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                // The pooled query is returned only when the callable is garbage-collected, since
                // any later subscription may still run it.
                _sql.release();
            }
        });
    }
}
