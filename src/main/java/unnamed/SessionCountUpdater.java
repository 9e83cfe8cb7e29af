package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.user.UserCacheManager;

/**
 * Task that writes a given session count for a user into the user cache.
 */
public final class SessionCountUpdater implements ThrowingTask {

    private final String userIdentifier;
    private final int sessionCount;

    /**
     * Updates user session count
     *
     * @param userIdentifier user identifier used for updating user {@link User}
     * @param sessionCount   new session count
     */
    public SessionCountUpdater(
            @NonNull String userIdentifier,
            int sessionCount) {

        this.userIdentifier = userIdentifier;
        this.sessionCount = sessionCount;
    }

    @Override
    public void run() throws Exception {
        // Overwrites the stored count instead of adding to it; UserSessionCountUpdater is the one
        // that sums counts.
        UserCacheManager.updateSessionCount(userIdentifier, sessionCount);
    }
}
