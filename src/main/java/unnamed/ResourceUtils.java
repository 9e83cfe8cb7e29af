/*
 * The theme argument is null, so no theme attributes are resolved; this is the same call that
 * ResourceColors.getColor makes.
 */
package unnamed;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Reads resources with the app's default theme.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(Resources resources, int colorResId) {
        return ResourcesCompat.getColor(resources, colorResId, null);
    }
}
