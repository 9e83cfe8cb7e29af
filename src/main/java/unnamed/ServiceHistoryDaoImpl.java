/*
 * Implements service-history data access on a Room database: a fixed insert statement writes
 * entries, a query reads every entry for one vin, and a shared delete statement removes them.
 * Converters turn an entry's date into a timestamp and its title, subtitle and item list into
 * strings on the way in, and back on the way out. Each write runs in its own transaction that
 * commits only if the step finishes without an exception, and refresh wraps ServiceHistoryDao's
 * default refresh in one transaction so everything it does commits or rolls back together.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Maybe;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelderio.maintenancerepo.models.db.ServiceHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ServiceHistoryDaoImpl implements ServiceHistoryDao {
    /**
     * The converters belong to this DAO instance and serve both the insert binder and the query
     * mapper, so reads and writes use the same encoding.
     */
    final MaintenanceConverter dateConverter = new MaintenanceConverter();
    final ServiceHistoryItemConverter codeLabeledConverter = new ServiceHistoryItemConverter();
    final RoomDatabase db;
    /**
     * Created once in the constructor and reused for every insert.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public ServiceHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {

            @Override
            public final String createQuery() {
                // OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
                // nullif(?, 0) turns a historyId of 0 into NULL, which lets the database assign a
                // key when historyId is the generated key: an entry with id 0 gets a new id, while
                // one with id 12 replaces row 12.
                return "INSERT OR REPLACE INTO `service_history`(`historyId`,`vin`,`date`,`origin`,`title`,`subTitle`,`items`,`mileage`,`dealerId`,`underWarranty`,`lastUpdated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                // Placeholder indexes 1 to 11 follow the column list in the query above; changing
                // one without the other puts values into the wrong columns.
                ServiceHistory serviceHistory = (ServiceHistory) obj;
                statement.bindLong(1, serviceHistory.getHistoryId());
                if (serviceHistory.getVin() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, serviceHistory.getVin());
                }
                // A null result from the date converter stores NULL, which the query reads back as
                // a null Long rather than a zero timestamp.
                Long dateToTimestamp = ServiceHistoryDaoImpl.this.dateConverter.dateToTimestamp(serviceHistory.getDate());
                if (dateToTimestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, dateToTimestamp);
                }
                if (serviceHistory.getOrigin() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, serviceHistory.getOrigin());
                }
                // Title and subtitle use the same converter method, reversed on read by
                // fromCodeLabeled.
                String codeLabeledToString = ServiceHistoryDaoImpl.this.codeLabeledConverter.codeLabeledToString(serviceHistory.getTitle());
                if (codeLabeledToString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, codeLabeledToString);
                }
                String codeLabeledToString2 = ServiceHistoryDaoImpl.this.codeLabeledConverter.codeLabeledToString(serviceHistory.getSubTitle());
                if (codeLabeledToString2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, codeLabeledToString2);
                }
                String serviceHistoryItemListToString = ServiceHistoryDaoImpl.this.codeLabeledConverter.serviceHistoryItemListToString(serviceHistory.getItems());
                if (serviceHistoryItemListToString == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, serviceHistoryItemListToString);
                }
                // Mileage is widened from int here and read back with getInt, so values round-trip
                // only while they fit in an int.
                statement.bindLong(8, (long) serviceHistory.getMileage());
                if (serviceHistory.getDealerId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, serviceHistory.getDealerId());
                }
                // The boolean is stored as 1 or 0; the reader treats any non-zero value as true.
                statement.bindLong(10, serviceHistory.getUnderWarranty() ? 1 : 0);
                statement.bindLong(11, serviceHistory.getLastUpdated());
            }
        };
        // Compiled once and handed out by acquire in deleteAll, which must release it again after
        // each use.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public final String createQuery() {
                return "DELETE FROM service_history WHERE vin = ?";
            }
        };
    }

    @Override
    public final Maybe<List<ServiceHistory>> findAll(String str) {
        // The query object comes from Room's pool sized for one argument; it is released only in
        // the callable's finalize, so it stays held until that callable is garbage collected.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM service_history WHERE vin = ?", 1);
        // A null vin matches no row, because vin = NULL is never true in SQL, so the result is an
        // empty list even for rows whose vin is NULL.
        if (str == null) {
            // marks the vin argument as bound to NULL
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Maybe.fromCallable runs the query on every subscription, on the subscribing thread, not
        // when findAll is called.
        return Maybe.fromCallable(new Callable<List<ServiceHistory>>() {
            @Override
            public final List<ServiceHistory> call() throws Exception {
                // The cursor is closed in finally even when mapping a row throws.
                Cursor query = ServiceHistoryDaoImpl.this.db.query(acquire);
                try {
                    // Column indexes are looked up by name once per query; getColumnIndexOrThrow
                    // throws if a column is missing from the table.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("historyId");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("vin");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("date");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("origin");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("title");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("subTitle");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("items");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("mileage");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("dealerId");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("underWarranty");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("lastUpdated");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOrThrow2);
                        // Checking isNull first keeps a NULL date distinct from a zero timestamp.
                        Long l = null;
                        if (!query.isNull(columnIndexOrThrow3)) {
                            l = Long.valueOf(query.getLong(columnIndexOrThrow3));
                        }
                        ServiceHistory serviceHistory = new ServiceHistory(string, ServiceHistoryDaoImpl.this.dateConverter.fromTimestamp(l), query.getString(columnIndexOrThrow4), ServiceHistoryDaoImpl.this.codeLabeledConverter.fromCodeLabeled(query.getString(columnIndexOrThrow5)), ServiceHistoryDaoImpl.this.codeLabeledConverter.fromCodeLabeled(query.getString(columnIndexOrThrow6)), ServiceHistoryDaoImpl.this.codeLabeledConverter.stringToServiceHistoryItemList(query.getString(columnIndexOrThrow7)), query.getInt(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getLong(columnIndexOrThrow11));
                        // historyId is not a constructor argument, so it is set afterwards from
                        // the same row.
                        serviceHistory.setHistoryId(query.getInt(columnIndexOrThrow));
                        arrayList.add(serviceHistory);
                    }
                    // No rows give an empty list, so the Maybe emits an empty list rather than
                    // completing without a value.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected final void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final long insert(ServiceHistory serviceHistory) {
        // setTransactionSuccessful is reached only if the insert returns, and endTransaction in
        // finally then commits, or rolls back after an exception.
        this.db.beginTransaction();
        try {
            long insert = this.insertionAdapter.insertAndReturnId(serviceHistory);
            this.db.setTransactionSuccessful();
            return insert;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List<ServiceHistory> list) {
        this.db.beginTransaction();
        try {
            // Every row goes in one transaction, so an exception on any row rolls back those
            // before it; ids come back in list order.
            List<Long> insertAll = this.insertionAdapter.insertAndReturnIdsList(list);
            this.db.setTransactionSuccessful();
            return insertAll;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final List<Long> refresh(List<ServiceHistory> list) {
        this.db.beginTransaction();
        try {
            // Whatever the interface's default refresh does runs inside this transaction, so none
            // of its changes commit unless all of it succeeds.
            List<Long> refresh = ServiceHistoryDao.DefaultImpls.refresh(this, list);
            this.db.setTransactionSuccessful();
            return refresh;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final int deleteAll(String str) {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it returns to the pool even when the delete fails.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        this.db.beginTransaction();
        try {
            // A null vin binds NULL, and vin = NULL never matches, so nothing is deleted and 0 is
            // returned.
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            // Returns the number of rows removed.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }
}
