/*
 * One Paint is reused for every draw. draw paints two concentric filled circles at point: white at
 * full radius, then color on top at three quarters of it, so a white ring shows around the colored
 * disc.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Round drag handle drawn on an annotation shape: a disc in the shape's color with a white ring,
 * centered on point. The shapes set point and color before each draw.
 */
public final class AnnotationHandle {

    /** Radius of the drawn disc, in pixels. */
    static final float RADIUS = 20f;

    /**
     * Shared across draws; style and color are set again on each draw, so nothing carries over
     * between calls.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Public and mutable: the shapes write point and color directly before drawing.
     */
    public PointF point = new PointF();
    public int color;

    /** Puts the handle at a new point, leaving any point it was given before untouched. */
    public void setPosition(float x, float y) {
        point = new PointF(x, y);
    }

    public void draw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(point.x, point.y, RADIUS, paint);
        paint.setColor(color);
        // 20 × 0.75 = 15, which leaves a white ring 5 pixels wide.
        canvas.drawCircle(point.x, point.y, RADIUS * 0.75f, paint);
    }
}
