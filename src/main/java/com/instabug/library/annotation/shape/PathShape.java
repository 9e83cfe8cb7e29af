/*
 * Replays a freehand path, stretched to fit the current bounds. The path's original bounding box
 * is stored once. Each draw maps that box onto the current bounds with a FILL matrix and keeps the
 * matrix, so contains tests the recorded points against the last drawn placement. fitTo scales the
 * bounds uniformly about their center unless the size barely changed.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationRect;

import java.util.List;

import unnamed.GeometryUtils;

public class PathShape extends RotatableShape {
    private final Paint paint;
    /**
     * Bounding box of the path as given; it is the fixed source rectangle for every draw.
     */
    private final RectF bounds;
    private Path path2;
    /**
     * Rebuilt by each drawShape and read by contains, so hit tests match the most recent draw.
     */
    private Matrix matrix;
    private List<PointF> points;

    public PathShape(Path path, float strokeWidth, Paint strokePaint, List<PointF> points) {
        super(strokePaint.getColor(), strokeWidth, 0);

        this.path2 = path;
        // Uses a copy of the paint, so later changes to the caller's paint do not alter this
        // shape.
        paint = new Paint(strokePaint);
        this.points = points;
        bounds = new RectF();
        path.computeBounds(bounds, true);

        matrix = new Matrix();

    }

    @Override
    public final void drawPoints(final Canvas canvas, final PointF p1, final PointF p2, final PointF p3, final PointF p4) {
        GeometryUtils.drawLine(canvas, p1, p2, shadowPaint);
        GeometryUtils.drawLine(canvas, p1, p4, shadowPaint);
        GeometryUtils.drawLine(canvas, p2, p3, shadowPaint);
        GeometryUtils.drawLine(canvas, p3, p4, shadowPaint);
    }

    @Override
    public final boolean contains(final PointF point, final AnnotationRect bounds) {
        // A 100 by 100 square centered on the touch; one mapped point inside it is a hit.
        final RectF clickedRectF = new RectF(point.x - 50, point.y - 50, point.x + 50, point.y + 50);
        for (final PointF p : points) {
            float[] values = new float[2];
            float[] origin = new float[]{p.x, p.y};
            matrix.mapPoints(values, origin);

            if (clickedRectF.contains(values[0], values[1])) {
                return true;
            }
        }


        return false;
    }

    @Override
    public final void drawShape(final Canvas canvas, final AnnotationRect newBounds, final AnnotationRect oldBounds) {
        matrix.reset();
        Path tempPath = new Path(path2);

        // FILL stretches x and y separately. Example: a source box 0..50 by 0..20 mapped to
        // 100..200 by 0..40 scales by 2 on both axes and shifts x by 100.
        matrix.setRectToRect(bounds, new RectF(newBounds), Matrix.ScaleToFit.FILL);
        tempPath.transform(matrix);
        canvas.drawPath(tempPath, paint);
    }

    @Override
    public final void fitTo(final AnnotationRect newBounds, final AnnotationRect oldBounds, boolean aspectLocked) {

        // Changes of under one unit in both width and height are accepted as they are.
        if (Math.abs(oldBounds.width() - newBounds.width()) < 1 && Math.abs(oldBounds.height() - newBounds.height()) < 1) {
            oldBounds.copyFrom(newBounds);
            return;
        }

        // Takes the larger ratio and scales the old bounds about their center, in place. Example:
        // old 100x50 and new 120x55 give ratios 1.2 and 1.1, so the bounds become 120x60.
        float scale = Math.max(newBounds.width() / oldBounds.width(), newBounds.height() / oldBounds.height());
        // A local matrix, separate from the field, so the drawing transform used by contains is
        // not disturbed.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, oldBounds.centerX(), oldBounds.centerY());
        matrix.mapRect(oldBounds);
    }


}
