/*
 * Shows a bitmap, first processed by the SDK utility at BLUR_RADIUS, as a resizable annotation.
 * Drawing is inherited from BitmapShape, which crops the bitmap to the bounds and calls drawBitmap
 * here. Handles sit on the bounds' corners in the SDK's primary color, an outline is drawn with
 * shadowPaint, and the aspect ratio is locked from construction.
 */
package com.instabug.library.annotation.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.AnnotationRect;

import unnamed.AnnotationHandle;
import unnamed.GeometryUtils;

public class ImageShape extends BitmapShape {

    // Blur radius the SDK's bitmap utility applies to the shape's bitmap.
    private static final int BLUR_RADIUS = 18;

    private final Context context;

    /**
     * Sets the inherited aspectLocked flag, so resizing keeps the image's proportions.
     */
    public ImageShape(final Bitmap bitmap, Context context) {
        this.context = context;
        this.bitmap = com.instabug.library.annotation.g.b.a(bitmap, BLUR_RADIUS, context);
        aspectLocked = true;
    }

    /**
     * A replacement bitmap goes through the same processing as the one given to the constructor.
     */
    public final void setBitmap(final Bitmap bitmap) {
        this.bitmap = com.instabug.library.annotation.g.b.a(bitmap, BLUR_RADIUS, context);
    }


    @Override
    public final void drawPoints(final Canvas canvas, final PointF p1, final PointF p2, final PointF p3, final PointF p4) {
        GeometryUtils.drawLine(canvas, p1, p2, shadowPaint);
        GeometryUtils.drawLine(canvas, p1, p4, shadowPaint);
        GeometryUtils.drawLine(canvas, p2, p3, shadowPaint);
        GeometryUtils.drawLine(canvas, p3, p4, shadowPaint);
    }

    @Override
    public final void drawBitmap(final Canvas canvas, final Bitmap bitmap, final float x, final float y) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    @Override
    public final void drawHandles(final Canvas canvas, final AnnotationRect bounds, final AnnotationHandle[] handles) {
        final PointF[] points = bounds.getCorners();

        for (int i = 0; i < handles.length; i++) {
            AnnotationHandle handle = handles[i];
            handle.point = points[i];
            handle.color = Instabug.getPrimaryColor();
            handle.draw(canvas);
        }
    }

    @Override
    public final void fitTo(AnnotationRect newBounds, AnnotationRect oldBounds, boolean aspectLocked) {
        oldBounds.copyFrom(newBounds);
    }


    @Override
    public final Path toPath(AnnotationRect bounds) {
        return null;
    }

}
