package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores in shared preferences the last crash time if it happened.
 */
public final class CrashTimeStore {

    public SharedPreferences crashPrefs;
    public static CrashTimeStore instance = null;

    /**
     * All instances read and write the same private "instabug_crash" preferences file.
     */
    public CrashTimeStore(Context context) {
        crashPrefs = context.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE);
    }

    public void setLastCrashTime(long timestamp) {
        // apply writes to disk asynchronously, so a crash right after may lose the timestamp.
        crashPrefs.edit().putLong("last_crash_time", timestamp).apply();
    }
}
