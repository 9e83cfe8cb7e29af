/*
 * Implements PersonSearchDao over Room's searches table: insert-or-replace, delete by id, update
 * by id, bulk delete by account, and two reactive queries. Each write opens a transaction on the
 * shared RoomDatabase, runs a prepared adapter or statement, marks the transaction successful and
 * ends it in finally, so an exception rolls the write back. The reads are RxRoom Flowables bound
 * to the searches table: Room re-runs the query and emits a fresh list whenever that table
 * changes. The bound query object is built once per method call.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Flowable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchDaoImpl implements PersonSearchDao {
    /**
     * Reached from the anonymous query Callables through SearchDaoImpl.this.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAllOfAccountStatement;

    public SearchDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The column order in the INSERT fixes bind indices 1 to 7 in bind below; adding a column
        // means changing both together.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // OR REPLACE means inserting a search that conflicts with an existing row
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `searches`(`id`,`accountId`,`lastUpdateTimeInMilli`,`primaryText`,`secondaryText`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                SearchEntity searchEntity = (SearchEntity) obj;
                // Nullable strings go through bindNull because bindString does not accept null;
                // the time and the coordinates are primitives and are bound directly.
                if (searchEntity.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, searchEntity.getId());
                }
                if (searchEntity.getAccountId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, searchEntity.getAccountId());
                }
                sqlStatement.bindLong(3, searchEntity.getLastUpdateTimeInMilli());
                if (searchEntity.getPrimaryText() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, searchEntity.getPrimaryText());
                }
                if (searchEntity.getSecondaryText() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, searchEntity.getSecondaryText());
                }
                sqlStatement.bindDouble(6, searchEntity.getLatitude());
                sqlStatement.bindDouble(7, searchEntity.getLongitude());
            }
        };
        // Only the id is bound, so rows are matched by id alone and the entity's other fields are
        // ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `searches` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                SearchEntity searchEntity = (SearchEntity) obj;
                if (searchEntity.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, searchEntity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an error. An
                // entity whose id is not in the table updates nothing.
                return "UPDATE OR ABORT `searches` SET `id` = ?,`accountId` = ?,`lastUpdateTimeInMilli` = ?,`primaryText` = ?,`secondaryText` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                SearchEntity searchEntity = (SearchEntity) obj;
                if (searchEntity.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, searchEntity.getId());
                }
                if (searchEntity.getAccountId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, searchEntity.getAccountId());
                }
                sqlStatement.bindLong(3, searchEntity.getLastUpdateTimeInMilli());
                if (searchEntity.getPrimaryText() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, searchEntity.getPrimaryText());
                }
                if (searchEntity.getSecondaryText() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, searchEntity.getSecondaryText());
                }
                sqlStatement.bindDouble(6, searchEntity.getLatitude());
                sqlStatement.bindDouble(7, searchEntity.getLongitude());
                // Parameter 8 is the WHERE key, taken from the same id as parameter 1, so an
                // update cannot move a row to a different id.
                if (searchEntity.getId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, searchEntity.getId());
                }
            }
        };
        // SharedSQLiteStatement compiles this query once and lends the same statement out through
        // acquire and release.
        this.deleteAllOfAccountStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM searches WHERE accountId = ?";
            }
        };
    }

    @Override
    public final long insertSearch(SearchEntity searchEntity) {
        this.database.beginTransaction();
        try {
            // insertAndReturnId returns SQLite's row id for the inserted or replacing row, not the
            // string id.
            long id = this.insertionAdapter.insertAndReturnId(searchEntity);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(SearchEntity... searchEntityArr) {
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per entity inside this one transaction, so
            // either all deletions commit or none do; an empty array deletes nothing.
            this.deletionAdapter.handleMultiple(searchEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateSearch(SearchEntity searchEntity) {
        this.database.beginTransaction();
        try {
            // Finding no row with the entity's id is not an error; nothing is changed.
            this.updateAdapter.handle(searchEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAllSearchesOfAccount(String str) {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns for reuse even if the delete throws.
        SupportSQLiteStatement statement = this.deleteAllOfAccountStatement.acquire();
        this.database.beginTransaction();
        try {
            // A null account binds NULL, and accountId = NULL is never true in SQL, so a null
            // argument deletes no rows.
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllOfAccountStatement.release(statement);
        }
    }

    @Override
    public final Flowable<List<SearchEntity>> getPreviousRecentSearchList(String str, int i) {
        // The second argument is the number of bind parameters; acquire hands out a pooled query
        // object sized for two.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM searches WHERE accountId = ? ORDER BY lastUpdateTimeInMilli DESC LIMIT ?", 2);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // i is the LIMIT. With i = 5, each emission holds at most the five most recently updated
        // searches for the account; in SQLite a negative LIMIT means no limit.
        statement.bindLong(2, i);
        // Room observes the searches table and calls call() again after each committed change to
        // it, so every write emits a new list.
        return RxRoom.createFlowable(this.database, new String[]{"searches"}, new Callable() {
            private List<SearchEntity> querySearches() throws Exception {
                // The cursor is closed in finally even when a column lookup or row read throws.
                Cursor query = SearchDaoImpl.this.database.query(statement);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                    // from the result.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("accountId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("lastUpdateTimeInMilli");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("primaryText");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("secondaryText");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("latitude");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("longitude");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new SearchEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected final void finalize() {
                // The pooled query object is released only when this Callable is
                // garbage-collected, because the flowable may run it again on every table change.
                statement.release();
            }

            @Override
            public final Object call() throws Exception {
                return querySearches();
            }
        });
    }

    @Override
    public final Flowable<List<SearchEntity>> findSearchList(String str, String str2, int i) {
        // The term fills two placeholders, so it is matched as a substring of either text column.
        // For term ab and limit 10, each LIKE tests against %ab%, and at most 10 rows return, in
        // no fixed order since there is no ORDER BY.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM searches WHERE accountId = ? AND (primaryText LIKE '%' || ? || '%' OR secondaryText LIKE '%' || ? || '%') LIMIT ?", 4);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // A null term makes both LIKE tests NULL, so no row matches; a % or _ inside the term
        // keeps its wildcard meaning.
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        statement.bindLong(4, i);
        // The same table observation applies, so any write to searches triggers a new query even
        // when the matching rows did not change.
        return RxRoom.createFlowable(this.database, new String[]{"searches"}, new Callable() {
            private List<SearchEntity> querySearches() throws Exception {
                Cursor query = SearchDaoImpl.this.database.query(statement);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("accountId");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("lastUpdateTimeInMilli");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("primaryText");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("secondaryText");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("latitude");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("longitude");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new SearchEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected final void finalize() {
                statement.release();
            }

            @Override
            public final Object call() throws Exception {
                return querySearches();
            }
        });
    }
}
