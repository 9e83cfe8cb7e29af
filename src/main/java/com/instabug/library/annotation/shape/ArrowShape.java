/*
 * Draws a straight stroke from mStart to mEnd and adds a two-armed head at mEnd when tType is
 * "arrow". updateBounds records the endpoints as a normalized rectangle, plus the edge that each
 * endpoint sits on. drawShape reads those edge markers back to move the endpoints after the
 * rectangle has been resized or moved. contains refreshes the rectangle first, then hit-tests a
 * band 60 units to each side of the segment. The endpoint PointF objects are changed in place and
 * are handed to the handles.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.AnnotationRect.HorizontalEdge;
import com.instabug.library.annotation.AnnotationRect.VerticalEdge;

import unnamed.AnnotationHandle;
import unnamed.GeometryUtils;

public class ArrowShape extends Shape {
    /**
     * Configured as a stroke in the constructor; drawHandles also reads its color for the handles.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the exact value "arrow" adds the head; any other value, including null, draws just the
     * line.
     */
    public String tType;
    /**
     * Stored by reference, so drawShape changes the caller's PointF objects directly.
     */
    public PointF mStart;
    public PointF mEnd;
    public float arrowSize;

    public ArrowShape(final PointF start, final PointF end, final int strokeColor, final float strokeWidth) {
        super(strokeColor, strokeWidth);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        mStart = start;
        mEnd = end;
    }

    @Override
    public final void drawHandles(final Canvas canvas, final AnnotationRect rect, AnnotationHandle[] points) {
        final int color = paint.getColor();
        points[0].point = mStart;
        points[1].point = mEnd;

        for (int i = 0; i < 2; i++) {
            points[i].color = color;
            points[i].draw(canvas);
        }

    }

    @Override
    public final void drawPoints(final Canvas canvas, final PointF p1, final PointF p2, final PointF p3, final PointF p4) {
    }

    @Override
    public final void drawShape(final Canvas canvas, final AnnotationRect newBounds, final AnnotationRect oldBounds) {

        if (newBounds.startXEdge == HorizontalEdge.RIGHT) {
            mStart.x = newBounds.right;
        } else if (newBounds.startXEdge == HorizontalEdge.LEFT) {
            mStart.x = newBounds.left;
        }

        if (newBounds.startYEdge == VerticalEdge.TOP) {
            mStart.y = newBounds.top;
        } else if (newBounds.startYEdge == VerticalEdge.BOTTOM) {
            mStart.y = newBounds.bottom;
        }

        if (newBounds.endXEdge == HorizontalEdge.RIGHT) {
            mEnd.x = newBounds.right;
        } else if (newBounds.endXEdge == HorizontalEdge.LEFT) {
            mEnd.x = newBounds.left;
        }

        if (newBounds.endYEdge == VerticalEdge.TOP) {
            mEnd.y = newBounds.top;
        } else if (newBounds.endYEdge == VerticalEdge.BOTTOM) {
            mEnd.y = newBounds.bottom;
        }


        canvas.drawPath(toPath(newBounds),paint);

    }

    @Override
    public final boolean contains(final PointF point, final AnnotationRect bounds) {

        // Refreshes the edge markers from the current endpoints, so the next drawShape maps the
        // endpoints back to the same corners.
        updateBounds(bounds);

        final float angle = GeometryUtils.angleDegrees(mEnd.x, mEnd.y, mStart.x, mStart.y);

        // Offsets of 270 and 90 from the line angle are opposite perpendicular directions. The
        // four points below therefore bound a strip 60 units to each side of the segment.
        final float leftAngle = 270 + angle;
        final float rightAngle = 90 + angle;

        PointF p1 = GeometryUtils.polarPoint(60, rightAngle, mStart);
        PointF p2 = GeometryUtils.polarPoint(60, leftAngle, mStart);
        PointF p3 = GeometryUtils.polarPoint(60, leftAngle, mEnd);
        PointF p4 = GeometryUtils.polarPoint(60, rightAngle, mEnd);

        final Region r = new Region();
        final RectF rectF = new RectF();
        final Path path = new Path();

        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.close();

        path.computeBounds(rectF, true);

        // Region.setPath needs a clip region; clipping to the path's own bounding box keeps the
        // whole strip.
        r.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

        // The touch point is truncated to whole pixels before testing.
        return r.contains((int) point.x, (int) point.y);
    }

    /**
     * Normalizes the rectangle so that left <= right and top <= bottom, and notes which edge each
     * endpoint lies on. Equal coordinates take the else branch, so start is marked RIGHT or
     * BOTTOM.
     */
    public final void updateBounds(AnnotationRect bounds) {

        if (mStart.x < mEnd.x) {
            bounds.left = mStart.x;
            bounds.right = mEnd.x;
            bounds.startXEdge = HorizontalEdge.LEFT;
            bounds.endXEdge = HorizontalEdge.RIGHT;
        } else {
            bounds.right = mStart.x;
            bounds.left = mEnd.x;
            bounds.startXEdge = HorizontalEdge.RIGHT;
            bounds.endXEdge = HorizontalEdge.LEFT;
        }


        if (mStart.y < mEnd.y) {
            bounds.top = mStart.y;
            bounds.bottom = mEnd.y;
            bounds.startYEdge = VerticalEdge.TOP;
            bounds.endYEdge = VerticalEdge.BOTTOM;
        } else {
            bounds.bottom = mStart.y;
            bounds.top = mEnd.y;
            bounds.startYEdge = VerticalEdge.BOTTOM;
            bounds.endYEdge = VerticalEdge.TOP;
        }

    }


    @Override
    public final Path toPath(final AnnotationRect bounds) {
        final Path p = new Path();
        final float angle = GeometryUtils.angleDegrees(mEnd.x, mEnd.y, mStart.x, mStart.y);

        // Arms at 225 and 135 degrees lie 45 degrees either side of the reversed line direction,
        // so the head is symmetric about the shaft. Each arm is 60 units long.
        final float leftAngle = 225 + angle;
        final float rightAngle = 135 + angle;
        final float len = 60;

        final PointF left = GeometryUtils.polarPoint(len, leftAngle, mEnd);
        final PointF right = GeometryUtils.polarPoint(len, rightAngle, mEnd);

        p.moveTo(mStart.x, mStart.y);
        // Ends one unit past mEnd on both axes, so a zero-length arrow still yields a segment with
        // a length.
        p.lineTo(mEnd.x + 1, mEnd.y + 1);

        if ("arrow".equals(tType)) {
            p.moveTo(left.x, left.y);
            p.lineTo(mEnd.x, mEnd.y);
            p.lineTo(right.x, right.y);
        }

        return p;
    }

    @Override
    public final void fitTo(final AnnotationRect newBounds, final AnnotationRect oldBounds, boolean aspectLocked) {
        // Accepts the new rectangle as it is; the aspect flag has no effect here.
        oldBounds.copyFrom(newBounds);
    }


    @Override
    public final void resize(final AnnotationRect newBounds, final AnnotationRect oldBounds, final int deltaX, final int deltaY) {
        newBounds.left = oldBounds.left + deltaX;
        newBounds.top = oldBounds.top + deltaY;
        newBounds.right = oldBounds.right + deltaX;
        newBounds.bottom = oldBounds.bottom + deltaY;
    }


}
