package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

/**
 * Helper functions for using gravity constants, to allow proper aligning objects in the UI.
 */
public final class GravityUtil {
    /**
     * Apply a gravity constant to an object. The layout direction is only used from API 17 on.
     *
     * @param gravity The desired placement of the object, as defined by the constants
     *                in {@link Gravity}.
     * @param w       The horizontal size of the object.
     * @param h       The vertical size of the object.
     * @param container   The frame of the containing space, in which the object will
     *                be placed.
     * @param outRect Receives the computed frame of the object in its
     *                container.
     * @param layoutDirection The layout direction.
     */
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        // The call with a layout direction exists only from API 17, so older devices use the
        // overload without direction, and there the layoutDirection argument is ignored.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    /**
     * Apply the layout direction to a gravity object.
     *
     * @param gravity The desired placement of the object, as defined by the constants
     *                in {@link Gravity}.
     * @param layoutDirection The layout direction, used from API 17 on.
     *
     * @return the gravity resolved for the layout direction from API 17 on;
     * before that, the gravity with its relative direction flag cleared.
     */
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        // Gravity.getAbsoluteGravity exists only from API 17.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        } else {
            // Before API 17 only the relative direction flag is dropped.
            return gravity & ~0x00800000;
        }
    }
}
