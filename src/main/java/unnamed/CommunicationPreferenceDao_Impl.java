/*
 * Implements the DAO over Room. bindPreference and readPreference map between a
 * CommunicationPreference and the nine table columns, and every write method runs in its own
 * transaction. The insertion and update adapters share bindPreference, so both statements bind
 * columns in the same order, with personId first and id ninth. The update also binds the id as a
 * tenth argument for its WHERE clause. findByPerson returns a Flowable that Room runs again
 * whenever the table changes. The consent value goes through PersonListConverter in both
 * directions.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.personrepo.models.CommunicationPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Room access to the communication_preferences table of the persons database; rows get their id
 * from SQLite (AUTOINCREMENT) when it is null.
 */
public final class CommunicationPreferenceDao_Impl implements CommunicationPreferenceDao {
    /**
     * All statements, transactions and the Flowable's tracking of table changes go through this
     * database.
     */
    final RoomDatabase database;
    /**
     * One instance serves both directions: it turns a Consent into its stored string when binding
     * and back when reading.
     */
    private final PersonListConverter converter = new PersonListConverter();
    private final EntityInsertionAdapter<CommunicationPreference> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<CommunicationPreference> updateAdapter;
    /**
     * One compiled delete statement, reused across calls; each use must sit between acquire and
     * release.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteByPerson;

    public CommunicationPreferenceDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CommunicationPreference>(database) {
            @Override
            public final String createQuery() {
                // With OR REPLACE, a row that clashes with an existing key, such as the same id,
                // replaces it, so inserting a preference whose id exists overwrites that row.
                return "INSERT OR REPLACE INTO `communication_preferences`(`personId`,`purposeType`,`scopeType`,`type`,`value`,`displayValue`,`isActive`,`lastUpdateTimeInMilli`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, CommunicationPreference value) {
                bindPreference(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CommunicationPreference>(database) {
            @Override
            public final String createQuery() {
                // With OR ABORT, a constraint failure throws out of the statement, so the
                // enclosing transaction is never marked successful and is rolled back.
                return "UPDATE OR ABORT `communication_preferences` SET `personId` = ?,`purposeType` = ?,`scopeType` = ?,`type` = ?,`value` = ?,`displayValue` = ?,`isActive` = ?,`lastUpdateTimeInMilli` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, CommunicationPreference value) {
                bindPreference(stmt, value);
                // Argument 10 is the id in the WHERE clause. A null id matches no row, since id =
                // NULL is never true in SQL, so such a preference is not updated.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getId());
                }
            }
        };
        this.preparedStmtOfDeleteByPerson = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM communication_preferences WHERE personId = ?";
            }
        };
    }

    /**
     * Android's statements reject a null in bindString, so a null goes through bindNull instead.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    final void bindPreference(SupportSQLiteStatement stmt, CommunicationPreference value) {
        bindString(stmt, 1, value.getPersonId());
        bindString(stmt, 2, value.getPurposeType());
        bindString(stmt, 3, value.getScopeType());
        bindString(stmt, 4, value.getType());
        // Consent is stored as text, and the converter picks that text; readPreference turns it
        // back.
        bindString(stmt, 5, converter.consentToString(value.getValue()));
        bindString(stmt, 6, value.getDisplayValue());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readPreference takes
        // any non-zero value as true.
        stmt.bindLong(7, value.isActive() ? 1 : 0);
        stmt.bindLong(8, value.getLastUpdateTimeInMilli());
        // The id is bound in ninth place to match its position in the INSERT and SET column lists.
        if (value.getId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getId());
        }
    }

    final CommunicationPreference readPreference(Cursor c) {
        // A null from the converter becomes Consent.UNDEFINED, so the constructor never receives a
        // null consent.
        CommunicationPreference.Consent consent = converter.stringToConsent(c.getString(c.getColumnIndexOrThrow("value")));
        final CommunicationPreference item = new CommunicationPreference(
                c.getString(c.getColumnIndexOrThrow("personId")),
                c.getString(c.getColumnIndexOrThrow("purposeType")),
                c.getString(c.getColumnIndexOrThrow("scopeType")),
                c.getString(c.getColumnIndexOrThrow("type")),
                consent != null ? consent : CommunicationPreference.Consent.UNDEFINED,
                c.getString(c.getColumnIndexOrThrow("displayValue")),
                c.getInt(c.getColumnIndexOrThrow("isActive")) != 0,
                c.getLong(c.getColumnIndexOrThrow("lastUpdateTimeInMilli")));
        // The id is set after construction because the constructor takes none. isNull is checked
        // first because getLong on a NULL column does not return null.
        final int idIndex = c.getColumnIndexOrThrow("id");
        item.setId(c.isNull(idIndex) ? null : c.getLong(idIndex));
        return item;
    }

    @Override
    public final Flowable<List<CommunicationPreference>> findByPerson(final String id) {
        // Room pools the query object, and it is released only in finalize because the Flowable
        // may run the callable many times.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM communication_preferences WHERE personId = ?", 1);
        if (id == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, id);
        }
        // Room watches the communication_preferences table and runs call again after each change
        // to it, each time emitting a new, full list.
        return RxRoom.createFlowable(this.database, new String[]{"communication_preferences"}, new Callable<List<CommunicationPreference>>() {
            @Override
            public final List<CommunicationPreference> call() throws Exception {
                // Each run opens a fresh cursor over the same bound query and closes it in
                // finally, even if reading a row throws.
                Cursor _cursor = CommunicationPreferenceDao_Impl.this.database.query(_sql);
                try {
                    // getCount sizes the list in advance; no matching rows give an empty list, not
                    // null.
                    List<CommunicationPreference> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readPreference(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected final void finalize() {
                _sql.release();
            }
        });
    }

    @Override
    public final void deleteByPerson(final String personId) {
        // The statement is acquired before the transaction and released in finally, so it goes
        // back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteByPerson.acquire();
        this.database.beginTransaction();
        try {
            bindString(_stmt, 1, personId);
            _stmt.executeUpdateDelete();
            // Success is marked only after executeUpdateDelete, so a delete that throws is rolled
            // back by endTransaction.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteByPerson.release(_stmt);
        }
    }

    @Override
    public final long insert(final CommunicationPreference communication) {
        this.database.beginTransaction();
        try {
            // The row id from insertAndReturnId is the id that SQLite assigned when the preference
            // had none.
            long _result = this.insertionAdapter.insertAndReturnId(communication);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(final CommunicationPreference... communications) {
        this.database.beginTransaction();
        try {
            // One id comes back per preference, in argument order. All rows are written in one
            // transaction, so a failure part way through leaves none of them.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(communications);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<Long> insertAll(final List<CommunicationPreference> communications) {
        this.database.beginTransaction();
        try {
            // Same as the varargs form, for a list.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(communications);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(final CommunicationPreference... communications) {
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per preference inside the same transaction, so
            // an abort on any one of them rolls back all of them.
            this.updateAdapter.handleMultiple(communications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(final List<CommunicationPreference> communications) {
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(communications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
