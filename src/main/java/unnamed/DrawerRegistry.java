/*
 * A static slot for one rounded-rectangle Painter; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds the painter that draws rounded rectangles, installed by a BaseDrawer.
 */
public final class DrawerRegistry {

    /** Draws a rectangle with the given corner radius. */
    public interface Painter {
        void paint(Canvas canvas, RectF rect, float cornerRadius, Paint paint);
    }

    /**
     * Null until assigned; the last assignment wins.
     */
    public static Painter painter;

    private DrawerRegistry() {
    }
}
