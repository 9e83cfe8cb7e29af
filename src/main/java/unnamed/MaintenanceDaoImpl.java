/*
 * Room data access object for maintenance records keyed by vehicle VIN. Writes bind the seven
 * Maintenance fields to numbered placeholders, with the date turned into a timestamp by a
 * converter. Reads run a VIN query lazily inside a Maybe and rebuild Maintenance objects through
 * their constructor, setting the ID afterwards. Every write runs in its own transaction so a
 * failure leaves the table unchanged.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelderio.maintenancerepo.models.db.Maintenance;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MaintenanceDaoImpl implements MaintenanceDao {

    final RoomDatabase database;
    /**
     * Converts the record date to and from a stored timestamp.
     */
    final MaintenanceConverter dateConverter = new MaintenanceConverter();

    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement deleteQuery;

    public MaintenanceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                Maintenance value = (Maintenance) o;
                // maintenanceId is a primitive and always bound; the insert query turns 0 into
                // NULL.
                statement.bindLong(1, value.getMaintenanceId());
                if (value.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCode());
                }
                if (value.getLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLabel());
                }
                if (value.getGroup() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getGroup());
                }
                // A null converted date is stored as NULL rather than a timestamp.
                Long dateToTimestamp = dateConverter.dateToTimestamp(value.getDate());
                if (dateToTimestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, dateToTimestamp);
                }
                if (value.getVin() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getVin());
                }
                statement.bindLong(7, value.getLastUpdated());
            }

            @Override
            public final String createQuery() {
                // nullif(?, 0) stores an ID of 0 as NULL, so an unset ID of 0 becomes NULL while
                // 42 stays 42; a conflicting row is replaced instead of failing.
                return "INSERT OR REPLACE INTO `maintenances`(`maintenanceId`,`code`,`label`,`group`,`date`,`vin`,`lastUpdated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.deleteQuery = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM maintenances WHERE vin = ?";
            }
        };
    }

    @Override
    public final long insert(Maintenance car) {
        database.beginTransaction();
        try {
            // Returns the row ID of the stored row, which is how a caller learns the key given to
            // a record whose ID was 0.
            long id = this.insertAdapter.insertAndReturnId(car);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List<Maintenance> cars) {
        database.beginTransaction();
        try {
            // One transaction for the whole list, so the rows are all written or none are.
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(cars);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<Long> refresh(List<Maintenance> cars) {
        database.beginTransaction();
        try {
            // Whatever the interface default does runs atomically inside this transaction.
            List<Long> ids = MaintenanceDao.DefaultImpls.refresh(this, cars);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int deleteAll(String vin) {
        // Released in finally after the transaction ends, so the pooled statement comes back even
        // on failure.
        SupportSQLiteStatement acquire = this.deleteQuery.acquire();
        database.beginTransaction();
        try {
            if (vin == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, vin);
            }
            // Number of rows removed, 0 when the VIN has no records.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            database.endTransaction();
            this.deleteQuery.release(acquire);
        }
    }

    @Override
    public final Maybe<List<Maintenance>> findAll(String vin) {
        // Bound now but executed on each subscription to the returned Maybe.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM maintenances WHERE vin = ?", 1);
        if (vin == null) {
            // binding type 1 marks the argument as NULL
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vin);
        }
        return Maybe.fromCallable(new Callable() {
            @Override
            public final Object call() throws Exception {
                return this.queryMaintenances();
            }

            private List<Maintenance> queryMaintenances() throws Exception {
                Cursor query = database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("maintenanceId");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("code");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("label");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("group");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("date");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("vin");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("lastUpdated");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor arguments follow code, label, group, date, vin, lastUpdated;
                        // a NULL lastUpdated reads as 0.
                        Maintenance maintenance = new Maintenance(query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5))), query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7));
                        // The ID is set after construction, and getInt reads a NULL ID as 0.
                        maintenance.setMaintenanceId(query.getInt(columnIndexOrThrow));
                        arrayList.add(maintenance);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if building a record throws.
                    query.close();
                }
            }

            @Override
            protected final void finalize() {
                // Returns the pooled query to Room once the callable is collected, because any
                // subscription may still reuse it until then.
                acquire.release();
            }
        });
    }
}
