package unnamed;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;

/**
 * Utility for feature request checks.
 */
public final class FeatureRequestUtils {

    /**
     * Checks if feature requests is enabled in the current app.
     *
     * @return true if feature requests is enabled in the current app, false otherwise.
     */
    public static boolean isFeatureRequestsEnabled() {
        // Any state other than ENABLED, including a disabled or unset feature, counts as not
        // enabled.
        return InstabugCore.getFeatureState(Feature.FEATURE_REQUESTS) == Feature.State.ENABLED;
    }
}
