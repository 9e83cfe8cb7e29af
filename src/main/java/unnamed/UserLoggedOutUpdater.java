package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.settings.SettingsManager;

/**
 * Task that marks the user as logged in and stores the device md5 uuid.
 */
public final class UserLoggedOutUpdater implements ThrowingTask {

    private final String md5Uuid;

    /**
     * Updates user logged out to false
     *
     * @param md5Uuid device md5 uuid
     */
    public UserLoggedOutUpdater(@NonNull String md5Uuid) {
        this.md5Uuid = md5Uuid;
    }

    @Override
    public void run() throws Exception {
        // Logged out is cleared before the uuid is saved, in that order.
        SettingsManager.getInstance().setUserLoggedOut(false);
        SettingsManager.getInstance().setMD5Uuid(md5Uuid);
    }
}
