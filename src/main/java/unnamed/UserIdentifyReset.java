/*
 * Clears the caches invalidated for identifying users, then sets the given user's last-seen
 * timestamp to 0.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

public final class UserIdentifyReset implements ThrowingTask {

    private final String userIdentifier;

    public UserIdentifyReset(@NonNull String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public void run() throws Exception {
        CacheManager.getInstance().invalidateAllCachesForIdentifyingUsers();
        // If the invalidation throws, run exits before this update.
        UserCacheManager.updateLastSeen(userIdentifier, 0L);
    }
}
