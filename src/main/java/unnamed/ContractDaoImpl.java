/*
 * Room data access object for contract rows keyed by vehicle VIN. Writes bind each Contract field
 * to a numbered placeholder, turning dates and status/condition values into storable forms through
 * two converters. Reads run a VIN query lazily inside a Maybe and rebuild Contract objects with
 * the same converters in reverse. Each write runs inside its own database transaction, so a
 * failure rolls it back.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelderio.maintenancerepo.models.db.Contract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ContractDaoImpl implements ContractDao {

    final RoomDatabase database;
    /**
     * Turns dates to and from stored timestamps for startDate and endDate.
     */
    final MaintenanceConverter dateConverter = new MaintenanceConverter();
    /**
     * Turns contract status and condition lists to and from stored strings.
     */
    final ConditionConverter contractConverter = new ConditionConverter();

    /**
     * Prepared once and reused by insert and insertAll; its bind order must match the column list
     * in createQuery.
     */
    private final EntityInsertionAdapter insertAdapter;
    /**
     * Pooled delete statement, acquired and released around each deleteAll call.
     */
    private final SharedSQLiteStatement deleteQuery;

    public ContractDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                Contract value = (Contract) o;
                // Placeholder indexes run 1 to 14 in the same order as the column list below;
                // shifting one without the other writes values into the wrong columns.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getVin() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getVin());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                if (value.getContractId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getContractId());
                }
                if (value.getCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCode());
                }
                if (value.getSubCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSubCode());
                }
                if (value.getGroup() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getGroup());
                }
                if (value.getDurationMonths() == null) {
                    statement.bindNull(8);
                } else {
                    // A duration of 12 months is stored as the long 12; a null duration becomes
                    // SQL NULL.
                    statement.bindLong(8, value.getDurationMonths().intValue());
                }
                // When the converter yields null, the column is stored as NULL rather than a
                // number.
                Long dateToTimestamp = dateConverter.dateToTimestamp(value.getStartDate());
                if (dateToTimestamp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, dateToTimestamp);
                }
                Long dateToTimestamp2 = dateConverter.dateToTimestamp(value.getEndDate());
                if (dateToTimestamp2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateToTimestamp2);
                }
                // Status and conditions are stored as strings produced by the converter, and NULL
                // when it returns null.
                String contractStateToString = contractConverter.contractStateToString(value.getStatus());
                if (contractStateToString == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, contractStateToString);
                }
                if (value.getDescription() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDescription());
                }
                String conditionListToString = contractConverter.conditionListToString(value.getConditions());
                if (conditionListToString == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, conditionListToString);
                }
                // lastUpdated is a primitive and is always bound, never NULL.
                statement.bindLong(14, value.getLastUpdated());
            }

            @Override
            public final String createQuery() {
                // INSERT OR REPLACE means a row that conflicts on a unique key is replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `contracts`(`id`,`vin`,`type`,`contractId`,`code`,`subCode`,`group`,`durationMonths`,`startDate`,`endDate`,`status`,`description`,`conditions`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteQuery = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // SQLite matches table names case-insensitively, so Contracts names the same table
                // as `contracts` above.
                return "DELETE FROM Contracts WHERE vin = ?";
            }
        };
    }

    @Override
    public final long insert(Contract car) {
        database.beginTransaction();
        try {
            // Returns the row ID of the inserted or replacing row.
            long result = this.insertAdapter.insertAndReturnId(car);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(List<Contract> cars) {
        database.beginTransaction();
        try {
            // All contracts go in under one transaction, so either every row is written or, on an
            // exception, none is; IDs come back in list order.
            List<Long> result = this.insertAdapter.insertAndReturnIdsList(cars);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List<Long> refresh(List<Contract> cars) {
        database.beginTransaction();
        try {
            // Whatever steps the interface default performs run inside this one transaction and
            // commit together.
            List<Long> result = ContractDao.DefaultImpls.refresh(this, cars);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final int deleteAll(String vin) {
        // The statement is acquired before the transaction and released only after endTransaction
        // in finally, so it returns to the pool even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteQuery.acquire();
        database.beginTransaction();
        try {
            if (vin == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, vin);
            }
            // Returns the number of rows deleted, 0 when no contract has that VIN.
            int executeUpdateDelete = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            database.endTransaction();
            this.deleteQuery.release(stmt);
        }
    }

    @Override
    public final Maybe<List<Contract>> findAll(String vin) {
        // The query is built and bound now, at call time, but only runs when the Maybe is
        // subscribed; each subscription re-runs it.
        RoomSQLiteQuery privateSqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Contracts WHERE vin = ?", 1);
        if (vin == null) {
            // binding type 1 marks the argument as NULL
            privateSqliteQuery.bindNull(1);
        } else {
            privateSqliteQuery.bindString(1, vin);
        }
        return Maybe.fromCallable(new Callable() {

            @Override
            public final Object call() throws Exception {
                return this.queryContracts();
            }

            private List<Contract> queryContracts() throws Exception {
                Cursor query = database.query(privateSqliteQuery);
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // schema mismatch fails the Maybe instead of reading wrong columns.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("vin");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("type");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("contractId");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("code");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("subCode");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("group");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("durationMonths");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("startDate");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("endDate");
                    int columnIndexOrThrow11 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow12 = query.getColumnIndexOrThrow("description");
                    int columnIndexOrThrow13 = query.getColumnIndexOrThrow("conditions");
                    int columnIndexOrThrow14 = query.getColumnIndexOrThrow("lastUpdated");
                    // Sized to the row count; with no matching rows the list stays empty and the
                    // Maybe still emits it rather than completing empty.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Contract contract = new Contract();
                        // The isNull checks keep NULL as null, since getLong and getInt would
                        // return 0 for a NULL column.
                        contract.setId(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)));
                        contract.setVin(query.getString(columnIndexOrThrow2));
                        contract.setType(query.getString(columnIndexOrThrow3));
                        contract.setContractId(query.getString(columnIndexOrThrow4));
                        contract.setCode(query.getString(columnIndexOrThrow5));
                        contract.setSubCode(query.getString(columnIndexOrThrow6));
                        contract.setGroup(query.getString(columnIndexOrThrow7));
                        contract.setDurationMonths(query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8)));
                        contract.setStartDate(dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9))));
                        contract.setEndDate(dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10))));
                        contract.setStatus(contractConverter.stringToContractState(query.getString(columnIndexOrThrow11)));
                        contract.setDescription(query.getString(columnIndexOrThrow12));
                        contract.setConditions(contractConverter.fromConditionList(query.getString(columnIndexOrThrow13)));
                        // A NULL lastUpdated is read as 0 because the field is primitive.
                        contract.setLastUpdated(query.getLong(columnIndexOrThrow14));
                        arrayList.add(contract);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally so a failure while mapping rows does not
                    // leak it.
                    query.close();
                }
            }

            @Override
            protected final void finalize() {
                // Returns the pooled query once the callable is garbage-collected, since it may be
                // run on each subscription and cannot be released after a single use.
                privateSqliteQuery.release();
            }
        });
    }
}
