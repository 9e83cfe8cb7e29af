/*
 * Implements PersonDao on Room by hand: three statements (insert-or-replace, update keyed on
 * personId, delete all) are built once in the constructor, and bindPerson and readPerson map a
 * GPerson to and from one row. Each write runs in its own explicit transaction. Reads are wrapped
 * in RxJava, so a query runs only when subscribed; getPersonByPersonId emits once or fails, while
 * the Flowable variant queries again whenever Room reports a change to the person table.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelderio.personrepo.models.GIdp;
import com.pelderio.personrepo.models.GPerson;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access to the person table of the persons database, keyed by personId. The lists and the
 * identity-provider block are kept as JSON text.
 */
public final class PersonDao_Impl implements PersonDao {
    /**
     * Owns the connection and the transactions every method opens; all three statement helpers are
     * bound to it.
     */
    final RoomDatabase database;
    private final PersonListConverter listConverter = new PersonListConverter();
    private final JsonConverter jsonConverter = new JsonConverter();
    /**
     * Conflict resolution is REPLACE, so a row that conflicts is removed and the new one written
     * in its place instead of the insert failing.
     */
    private final EntityInsertionAdapter<GPerson> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<GPerson> updateAdapter;
    private final SharedSQLiteStatement preparedStmtOfDeleteAllPersons;

    public PersonDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GPerson>(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `person`(`personId`,`country`,`civility`,`firstName`,`lastName`,`dateOfBirth`,`mobilePhone`,`emails`,`phones`,`addresses`,`accounts`,`idp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, GPerson value) {
                bindPerson(stmt, value);
            }
        };
        // UPDATE OR ABORT makes a constraint conflict abort the statement and throw out of handle.
        // There are thirteen placeholders: twelve for the new values and the last for the WHERE
        // key.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GPerson>(database) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `person` SET `personId` = ?,`country` = ?,`civility` = ?,`firstName` = ?,`lastName` = ?,`dateOfBirth` = ?,`mobilePhone` = ?,`emails` = ?,`phones` = ?,`addresses` = ?,`accounts` = ?,`idp` = ? WHERE `personId` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, GPerson value) {
                bindPerson(stmt, value);
                // Index 13 is the WHERE key; bindPerson also writes personId at index 1, so the
                // row keeps its id. A person whose id is not stored matches no row, and nothing
                // changes.
                bindString(stmt, 13, value.getPersonId());
            }
        };
        // Compiled once and reused through acquire and release, so deleteAllPersons does not
        // prepare the SQL again on every call.
        this.preparedStmtOfDeleteAllPersons = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM person";
            }
        };
    }

    /**
     * Android's SQLite bindString rejects null, so a null value is bound as SQL NULL instead.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Positions 1 to 12 must follow the column list of both createQuery strings exactly. Lists and
     * idp go through a converter only when non-null, so a null field is stored as NULL and the
     * converters never receive null.
     */
    final void bindPerson(SupportSQLiteStatement stmt, GPerson value) {
        bindString(stmt, 1, value.getPersonId());
        bindString(stmt, 2, value.getCountry());
        bindString(stmt, 3, value.getCivility());
        bindString(stmt, 4, value.getFirstName());
        bindString(stmt, 5, value.getLastName());
        bindString(stmt, 6, value.getDateOfBirth());
        bindString(stmt, 7, value.getMobilePhone());
        bindString(stmt, 8, value.getEmails() == null ? null : listConverter.emailsToString(value.getEmails()));
        bindString(stmt, 9, value.getPhones() == null ? null : listConverter.phonesToString(value.getPhones()));
        bindString(stmt, 10, value.getAddresses() == null ? null : listConverter.addressesToString(value.getAddresses()));
        bindString(stmt, 11, value.getAccounts() == null ? null : listConverter.acccountsToString(value.getAccounts()));
        bindString(stmt, 12, value.getIdp() == null ? null : jsonConverter.toJson(value.getIdp()));
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter; a missing
     * column throws IllegalArgumentException. idp is decoded only when non-null, whereas the list
     * columns go to the converters as read, NULL included.
     */
    final GPerson readPerson(Cursor c) {
        final String idp = c.getString(c.getColumnIndexOrThrow("idp"));
        final GIdp _tmpIdp = idp == null ? null : jsonConverter.<GIdp>fromJson(idp, GIdp.class);
        return new GPerson(
                c.getString(c.getColumnIndexOrThrow("personId")),
                c.getString(c.getColumnIndexOrThrow("country")),
                c.getString(c.getColumnIndexOrThrow("civility")),
                c.getString(c.getColumnIndexOrThrow("firstName")),
                c.getString(c.getColumnIndexOrThrow("lastName")),
                c.getString(c.getColumnIndexOrThrow("dateOfBirth")),
                listConverter.fromEmails(c.getString(c.getColumnIndexOrThrow("emails"))),
                listConverter.fromPhones(c.getString(c.getColumnIndexOrThrow("phones"))),
                listConverter.fromAddresses(c.getString(c.getColumnIndexOrThrow("addresses"))),
                listConverter.fromAccounts(c.getString(c.getColumnIndexOrThrow("accounts"))),
                _tmpIdp);
    }

    @Override
    public final long insertPerson(final GPerson person) {
        // insertAndReturnId returns the SQLite rowid of the written row. The commit happens only
        // if setTransactionSuccessful is reached, so an exception rolls the insert back.
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapter.insertAndReturnId(person);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updatePerson(final GPerson person) {
        this.database.beginTransaction();
        try {
            // The row count that handle reports is dropped, so updating a person that is not
            // stored ends without an error.
            this.updateAdapter.handle(person);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAllPersons() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAllPersons.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStmtOfDeleteAllPersons.release(_stmt);
        }
    }

    @Override
    public final Single<GPerson> getPersonByPersonId(final String personId) {
        // The query is taken from Room's pool when this method is called, not on subscription, and
        // is returned to it only in finalize; every subscription reruns the same bound query.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM person WHERE person.personId == ?", 1);
        bindArgument(_sql, personId);
        return Single.fromCallable(new Callable<GPerson>() {
            @Override
            public final GPerson call() throws Exception {
                Cursor _cursor = PersonDao_Impl.this.database.query(_sql);
                try {
                    if (_cursor.moveToFirst()) {
                        return readPerson(_cursor);
                    }
                    // Only the first row is read. With no row the Single fails with
                    // EmptyResultSetException, because a Single cannot emit null.
                    throw new EmptyResultSetException("Query returned empty result set: " + _sql.getSql());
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
    public final Flowable<GPerson> getPersonByPersonIdFlowable(final String personId) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM person WHERE person.personId == ?", 1);
        bindArgument(_sql, personId);
        // RxRoom drops a null result, so nothing is emitted while the person is not stored.
        return RxRoom.createFlowable(this.database, new String[]{"person"}, new Callable<GPerson>() {
            @Override
            public final GPerson call() throws Exception {
                Cursor _cursor = PersonDao_Impl.this.database.query(_sql);
                try {
                    return _cursor.moveToFirst() ? readPerson(_cursor) : null;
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

    /**
     * Both queries have exactly one placeholder, so the index is always 1.
     */
    private static void bindArgument(RoomSQLiteQuery query, String value) {
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
    }
}
