/*
 * Strokes an oval fitted to the bounds. At 0, 90 or 180 degrees it uses Path.addOval on the
 * rectangle itself. At any other angle it builds a closed curve from four cubic segments through
 * the midpoints of the rotated rectangle's edges, using the corners that RotatableShape.toPath
 * computes before calling rebuildPath.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.annotation.AnnotationRect;

import unnamed.GeometryUtils;

public class OvalShape extends RotatableShape {


    public OvalShape(int strokeColor, float strokeWidth, int angle) {
        super(strokeColor, strokeWidth, angle);
    }

    @Override
    public final void drawPoints(final Canvas canvas, final PointF p1, final PointF p2, final PointF p3, final PointF p4) {
        GeometryUtils.drawLine(canvas, p1, p2, shadowPaint);
        GeometryUtils.drawLine(canvas, p1, p4, shadowPaint);
        GeometryUtils.drawLine(canvas, p2, p3, shadowPaint);
        GeometryUtils.drawLine(canvas, p3, p4, shadowPaint);
    }

    @Override
    protected final void rebuildPath(final AnnotationRect bounds) {
        path.reset();
        // 90 is excluded here, as in isRotated, so only angles with computed corners take the
        // curve path.
        if (angle != 0 && angle != 90 && angle != 180) {
            // These corners are filled in by toPath when cornersComputed is still false, before
            // this method runs.
            PointF _TL = bounds.topLeft;
            PointF _TR = bounds.topRight;
            PointF _BL = bounds.bottomLeft;
            PointF _BR = bounds.bottomRight;
            // Each edge midpoint is a point on the curve, and the quarter points toward the
            // corners serve as control points. For a square from 0 to 100, the first segment runs
            // from (50,0) through controls (75,0) and (100,25) to (100,50).
            PointF topLineMid = GeometryUtils.midpoint(_TL, _TR);
            PointF top1Mid = GeometryUtils.midpoint(_TL, topLineMid);
            PointF top2Mid = GeometryUtils.midpoint(_TR, topLineMid);
            PointF rightLineMid = GeometryUtils.midpoint(_TR, _BR);
            PointF right1Mid = GeometryUtils.midpoint(_TR, rightLineMid);
            PointF right2Mid = GeometryUtils.midpoint(_BR, rightLineMid);
            PointF bottomLineMid = GeometryUtils.midpoint(_BR, _BL);
            PointF bottom1Mid = GeometryUtils.midpoint(_BR, bottomLineMid);
            PointF bottom2Mid = GeometryUtils.midpoint(_BL, bottomLineMid);
            PointF leftLineMid = GeometryUtils.midpoint(_BL, _TL);
            PointF left1Mid = GeometryUtils.midpoint(_BL, leftLineMid);
            PointF left2Mid = GeometryUtils.midpoint(_TL, leftLineMid);
            path.moveTo(topLineMid.x, topLineMid.y);
            path.cubicTo(top2Mid.x, top2Mid.y, right1Mid.x, right1Mid.y, rightLineMid.x, rightLineMid.y);
            path.cubicTo(right2Mid.x, right2Mid.y, bottom1Mid.x, bottom1Mid.y, bottomLineMid.x, bottomLineMid.y);
            path.cubicTo(bottom2Mid.x, bottom2Mid.y, left1Mid.x, left1Mid.y, leftLineMid.x, leftLineMid.y);
            path.cubicTo(left2Mid.x, left2Mid.y, top1Mid.x, top1Mid.y, topLineMid.x, topLineMid.y);
            path.close();
        } else {
            // The rectangle itself is the oval's box; the angle is ignored at 0, 90 and 180.
            path.addOval(bounds, Path.Direction.CW);
        }
    }

    @Override
    protected final void drawShape(final Canvas canvas, final AnnotationRect bounds) {
        canvas.drawPath(toPath(bounds), strokePaint);
    }
}
