/*
 * Draws the part of a bitmap that lies under the bounds, cropping the bitmap where the bounds run
 * past its edges, and passes the crop to the subclass's drawBitmap. Hit testing uses the bounds
 * widened by 20 plus the stroke width, and resize simply translates the bounds.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationRect;

public abstract class BitmapShape extends Shape {
    /**
     * While this is null, drawShape draws nothing.
     */
    protected Bitmap bitmap;

    public BitmapShape() {
        super(Color.RED, 0);
    }

    @Override
    public final void drawShape(Canvas canvas, AnnotationRect newBounds, AnnotationRect oldBounds) {

        if (bitmap != null) {
            float left = newBounds.left;
            float top = newBounds.top;

            // From here on, right and bottom hold a width and a height, not edges. Example: left
            // -30 and width 100 become left 0 and width 70; a bitmap 50 wide then clips the width
            // to 50.
            float right = newBounds.width();
            float bottom = newBounds.height();

            if (left < 0) {
                right += left;
                left = 0;
            }

            if (top < 0) {
                bottom += top;
                top = 0;
            }

            if (left + right > bitmap.getWidth()) {
                right = bitmap.getWidth() - left;
            }

            if (top + bottom > bitmap.getHeight()) {
                bottom = bitmap.getHeight() - top;
            }

            // Skips empty crops, since Bitmap.createBitmap rejects a width or height of zero or
            // less.
            if (right > 0 && bottom > 0) {
                Bitmap cropped = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) right, (int) bottom);

                float x = newBounds.left;
                float y = newBounds.top;
                // When the bounds start off-image, the crop is aligned to the far edge instead.
                // Example: left -30, right 70 and a crop 70 wide give x = 0.
                if (newBounds.left < 0)
                    x = newBounds.right - cropped.getWidth();

                if (newBounds.top < 0)
                    y = newBounds.bottom - cropped.getHeight();


                drawBitmap(canvas, cropped, x, y);
            }


        }

    }

    public abstract void drawBitmap(final Canvas canvas, final Bitmap bitmap, final float x, final float y);

    @Override
    public boolean contains(final PointF point, final AnnotationRect bounds) {
        // Widens the bounds by 20 plus the stroke width on every side, so touches just outside the
        // image still count.
        final float threshold = 20.0f + getStrokeWidth();
        final RectF r = new RectF(bounds);
        r.inset(-threshold, -threshold);
        return r.contains((int) point.x, (int) point.y);
    }

    @Override
    public final void resize(AnnotationRect newBounds, AnnotationRect oldBounds, int deltaX, int deltaY) {
        newBounds.left = oldBounds.left + deltaX;
        newBounds.top = oldBounds.top + deltaY;
        newBounds.right = oldBounds.right + deltaX;
        newBounds.bottom = oldBounds.bottom + deltaY;
    }
}
