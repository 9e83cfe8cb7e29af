package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.user.UserCacheManager;

/**
 * Task that stores a last seen timestamp for a user.
 */
public final class LastSeenUpdater implements ThrowingTask {

    private final String userIdentifier;
    private final long timestamp;

    /**
     * Update user last seen
     *
     * @param userIdentifier user identifier used for updating user {@link User}
     * @param timestamp      last user activity timestamp
     */
    public LastSeenUpdater(
            @NonNull String userIdentifier,
            long timestamp) {

        this.userIdentifier = userIdentifier;
        this.timestamp = timestamp;
    }

    @Override
    public void run() throws Exception {
        // The timestamp overwrites the stored value, so an older timestamp replaces a newer one.
        UserCacheManager.updateLastSeen(userIdentifier, timestamp);
    }
}
