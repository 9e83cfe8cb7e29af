/*
 * Writes and reads feature-request preferences through the shared FeatureRequestStore.
 * FeatureRequestsPlugin.initPreferences must run first; otherwise FeatureRequestStore.instance is
 * null and every static method here throws NullPointerException.
 */
package unnamed;

/**
 * A facade class to respond to calls regarding feature request's sp.
 */
public final class FeatureRequestPreferences {

    private static FeatureRequestPreferences instance = null;

    private FeatureRequestPreferences() {
    }

    public static FeatureRequestPreferences getInstance() {
        if (instance == null) {
            instance = new FeatureRequestPreferences();
        }
        return instance;
    }

    /**
     * A stored value of 0, or no stored value, since the store defaults to 0, counts as the
     * default sort.
     */
    public static boolean isDefaultSort() {
        return FeatureRequestStore.instance.getLastSortBy() == 0;
    }

    public static void setSortBy(int sortByActions) {
        FeatureRequestStore store = FeatureRequestStore.instance;
        // The store's single editor is shared, and apply writes asynchronously.
        store.editor.putInt("last_sort_by_action", sortByActions);
        store.editor.apply();
    }

    public static void setLastActivity(long lastActivity) {
        FeatureRequestStore store = FeatureRequestStore.instance;
        store.editor.putLong("last_activity", lastActivity);
        store.editor.apply();
    }
}
