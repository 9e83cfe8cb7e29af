/*
 * Passes a null theme to ResourcesCompat.getColor, so theme attributes in a colour state list are
 * not resolved; an unknown id throws Resources.NotFoundException.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

/**
 * Reads a colour resource (without a theme) for the widgets that draw themselves.
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    @ColorInt
    public static int getColor(Resources resources, @ColorRes int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }
}
