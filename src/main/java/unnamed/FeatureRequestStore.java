/*
 * Owns the feature-request SharedPreferences file and one editor created with it, which
 * FeatureRequestPreferences reuses for every write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FeatureRequestStore {
    public static FeatureRequestStore instance;
    SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public FeatureRequestStore(Context context) {
        preferences = context.getSharedPreferences("instabug_feature_requests", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public int getLastSortBy() {
        // Returns 0 when no sort has been saved yet.
        return preferences.getInt("last_sort_by_action", 0);
    }
}
