package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.Map;

/**
 * Task that moves stored events to a user and then deletes every anonymous event log.
 */
public final class AnonymousEventsPurger implements ThrowingTask {

    private final String userIdentifier;

    /**
     * Purges anonymous events associated with a user.
     *
     * @param userIdentifier user identifier
     */
    public AnonymousEventsPurger(@NonNull String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public void run() throws Exception {

        // Hand over stored events that are not yet linked to the given user
        for (Map.Entry<String, Integer> entry : com.instabug.library.logging.f.b().entrySet()) {
            String event = entry.getKey();
            int eventId = entry.getValue();

            // Events already linked to this user are skipped, so running twice does not migrate
            // them twice.
            if (!com.instabug.library.logging.f.a(event, userIdentifier)) {
                // When no user is logged in (the SDK user manager's check) the migrated event is
                // flagged as partially deleted.
                boolean partiallyDeleted = !com.instabug.library.user.b.k();
                com.instabug.library.logging.f.a(event, eventId, userIdentifier, partiallyDeleted);
            }
        }

        // Remove the anonymous event logs
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        String selection = "is_anonymous = ? ";
        String[] selectionArgs = new String[]{"1"};
        try {
            // The delete runs in a transaction; without setTransactionSuccessful the rows stay and
            // the database is still closed.
            database.beginTransaction();
            database.delete(
                    "user_events_logs",
                    selection,
                    selectionArgs
            );
            database.setTransactionSuccessful();

        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
