package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.user.UserCacheManager;
import com.instabug.library.settings.SettingsManager;

/**
 * Task that adds the device session count to the user's stored count and saves the sum in both
 * places.
 */
public final class UserSessionCountUpdater implements ThrowingTask {

    private final String userIdentifier;

    /**
     * Updates user session count by incrementing sessions count
     * {@link SettingsManager#getSessionsCount()} with user
     * associated sessions count {@link UserCacheManager#getUserSessionCount(String)}
     * for the given user identifier. Then updates the new sessions count as
     * {@link SettingsManager#updateUserSessionCount(int)} for the current device.
     *
     * @param userIdentifier user identifier used for updating user {@link User}
     */
    public UserSessionCountUpdater(@NonNull String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public void run() throws Exception {

        // Example: 3 device sessions plus 5 stored for the user gives 8.
        int lastSessionsCount = SettingsManager.getInstance().getSessionsCount() +
                UserCacheManager.getUserSessionCount(userIdentifier);

        // The sum is written to the user cache first and then to the device settings.
        UserCacheManager.insertUser(userIdentifier, lastSessionsCount);

        SettingsManager.getInstance().updateUserSessionCount(lastSessionsCount);
    }
}
