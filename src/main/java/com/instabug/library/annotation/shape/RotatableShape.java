/*
 * Draws a stroked rectangle held at a fixed angle. At 0, 90 and 180 the shape is treated as
 * unrotated and uses the bounds' left, top, right and bottom. At any other angle it uses the four
 * corner points stored in the AnnotationRect, which are rotated about the center once and then
 * marked by cornersComputed. toPath rebuilds the path field; contains, fillBounds and subclasses
 * read it afterwards. resize and the corner-move methods keep the corners and edges consistent,
 * and subclasses change the outline through rebuildPath and drawShape(Canvas, AnnotationRect).
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationRect;

import unnamed.AnnotationHandle;
import unnamed.GeometryUtils;

public class RotatableShape extends Shape {
    /**
     * Rebuilt by every toPath call, so readers see the outline from the last call.
     */
    protected Path path = new Path();
    /**
     * Only 0, 90 and 180 count as unrotated; any other value, including 270, takes the
     * corner-based path.
     */
    protected int angle;

    public RotatableShape(int strokeColor, float strokeWidth, int angle) {
        super(strokeColor, strokeWidth);
        this.angle = angle;
    }

    @Override
    public void drawShape(final Canvas canvas, final AnnotationRect newBounds, final AnnotationRect oldBounds) {
        if (isRotated() && !newBounds.cornersComputed) {
            oldBounds.cornersComputed = true;
            final float cX = newBounds.centerX();
            final float cY = newBounds.centerY();
            final PointF topLeft = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(newBounds.left, newBounds.top));
            final PointF topRight = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(newBounds.right, newBounds.top));
            final PointF bottomRight = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(newBounds.right, newBounds.bottom));
            final PointF bottomLeft = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(newBounds.left, newBounds.bottom));

            oldBounds.topLeft.set(topLeft);
            oldBounds.topRight.set(topRight);
            oldBounds.bottomRight.set(bottomRight);
            oldBounds.bottomLeft.set(bottomLeft);
        }
        drawShape(canvas, newBounds);
    }

    @Override
    public boolean contains(final PointF point, final AnnotationRect bounds) {
        // Axis-aligned shapes are hit only near the border, within 50 units inside or outside it.
        // With bounds 0..200, the point (10,100) hits and (100,100) does not. If a side is shorter
        // than 100, the inner rectangle is empty and contains nothing, so the whole outer area
        // hits.
        if (!isRotated()) {
            final RectF innerRectF = new RectF(bounds);
            innerRectF.inset(50, 50);

            final RectF outerRectF = new RectF(bounds);
            outerRectF.inset(-50, -50);

            return outerRectF.contains(point.x, point.y) && !innerRectF.contains(point.x, point.y);
        } else {
            // handle rotation
            final RectF clickedRectF = new RectF(point.x - 50, point.y - 50, point.x + 50, point.y + 50);

            for (final PointF p : GeometryUtils.pathToPoints(this.path)) {
                if (clickedRectF.contains(p.x, p.y)) {
                    return true;
                }
            }

            return false;
        }

    }

    @Override
    public void fitTo(final AnnotationRect newBounds, final AnnotationRect oldBounds, boolean aspectLocked) {
        if (!isRotated() || aspectLocked)
            oldBounds.copyFrom(newBounds);
    }

    @Override
    public final void drawHandles(final Canvas canvas, final AnnotationRect bounds, final AnnotationHandle[] handles) {
        handles[0]
                .setPosition(
                        !isRotated()
                                ? bounds.left
                                : bounds.topLeft.x,
                        !isRotated()
                                ? bounds.top
                                : bounds.topLeft.y
                );

        handles[1]
                .setPosition(
                        !isRotated()
                                ? bounds.right
                                : bounds.topRight.x,
                        !isRotated()
                                ? bounds.top
                                : bounds.topRight.y
                );

        handles[2]
                .setPosition(
                        !isRotated()
                                ? bounds.right
                                : bounds.bottomRight.x,
                        !isRotated()
                                ? bounds.bottom
                                : bounds.bottomRight.y
                );

        handles[3]
                .setPosition(
                        !isRotated()
                                ? bounds.left
                                : bounds.bottomLeft.x,
                        !isRotated()
                                ? bounds.bottom
                                : bounds.bottomLeft.y
                );
        final int color = strokePaint.getColor();

        for (int i = 0; i < handles.length; i++) {
            handles[i].color = color;
            handles[i].draw(canvas);
        }

    }

    @Override
    public void drawPoints(final Canvas canvas, final PointF p1, final PointF p2, final PointF p3, final PointF p4) {
    }

    @Override
    public final void resize(final AnnotationRect newBounds, final AnnotationRect oldBounds, final int deltaX, final int deltaY) {
        newBounds.topLeft.set(oldBounds.topLeft.x + deltaX, oldBounds.topLeft.y + deltaY);
        newBounds.topRight.set(oldBounds.topRight.x + deltaX, oldBounds.topRight.y + deltaY);
        newBounds.bottomRight.set(oldBounds.bottomRight.x + deltaX, oldBounds.bottomRight.y + deltaY);
        newBounds.bottomLeft.set(oldBounds.bottomLeft.x + deltaX, oldBounds.bottomLeft.y + deltaY);
        newBounds.left = oldBounds.left + deltaX;
        newBounds.top = oldBounds.top + deltaY;
        newBounds.right = oldBounds.right + deltaX;
        newBounds.bottom = oldBounds.bottom + deltaY;
    }


    /**
     * Places top-left at the touch, then moves topRight and bottomLeft out from it along the
     * shape's angle and angle plus 90. Their distances come from GeometryUtils.distanceToLine
     * measured against bottomRight. With aspectLocked, it re-runs the opposite corner with the
     * flag off, which rebuilds its neighbours from that side and ends the recursion.
     */
    public final void moveTopLeft(final float x, final float y, final AnnotationRect bounds, boolean aspectLocked) {
        final float l = x;
        final float t = y;


        bounds.topLeft.set(l, t);
        float dist = (float) GeometryUtils.distanceToLine(bounds.bottomRight, bounds.topRight, bounds.topLeft);
        // The side test picks angle or angle plus 180, so the neighbour stays on its side of the
        // moved corner. If neither test holds, the neighbour is left where it was.
        if (bounds.topLeft.x < bounds.topRight.x || bounds.topLeft.y < bounds.topRight.y) {
            GeometryUtils.polarToPoint(dist, angle, bounds.topLeft, bounds.topRight);
        } else if (bounds.topLeft.x > bounds.topRight.x || bounds.topLeft.y > bounds.topRight.y) {
            GeometryUtils.polarToPoint(dist, angle + 180, bounds.topLeft, bounds.topRight);
        }

        dist = (float) GeometryUtils.distanceToLine(bounds.bottomRight, bounds.bottomLeft, bounds.topLeft);
        if (bounds.topLeft.y < bounds.bottomLeft.y || bounds.topLeft.x > bounds.bottomLeft.x) {
            GeometryUtils.polarToPoint(dist, angle + 90, bounds.topLeft, bounds.bottomLeft);
        } else if (bounds.topLeft.y > bounds.bottomLeft.y || bounds.topLeft.x < bounds.bottomLeft.x) {
            GeometryUtils.polarToPoint(dist, angle + 270, bounds.topLeft, bounds.bottomLeft);
        }


        if (aspectLocked)
            moveBottomRight(bounds.bottomRight.x, bounds.bottomRight.y, bounds, false);
    }


    /**
     * Mirrors moveTopLeft for the top-right corner. It repositions topLeft along the angle and
     * bottomRight along angle plus 90 or 270, and uses bottomLeft as the anchor when
     * aspect-locked.
     */
    public final void moveTopRight(final float x, final float y, final AnnotationRect bounds, boolean aspectLocked) {
        final float r = x;
        final float t = y;
        bounds.topRight.set(r, t);
        float dist = (float) GeometryUtils.distanceToLine(bounds.bottomLeft, bounds.topLeft, bounds.topRight);
        if (bounds.topRight.x > bounds.topLeft.x || bounds.topRight.y > bounds.topLeft.y) {
            GeometryUtils.polarToPoint(dist, angle + 180, bounds.topRight, bounds.topLeft);
        } else if (bounds.topRight.x < bounds.topLeft.x || bounds.topRight.y < bounds.topLeft.y) {
            GeometryUtils.polarToPoint(dist, angle, bounds.topRight, bounds.topLeft);
        }

        dist = (float) GeometryUtils.distanceToLine(bounds.bottomLeft, bounds.bottomRight, bounds.topRight);
        if (bounds.topRight.y < bounds.bottomRight.y || bounds.topRight.x > bounds.bottomRight.x) {
            GeometryUtils.polarToPoint(dist, angle + 90, bounds.topRight, bounds.bottomRight);
        } else if (bounds.topRight.y > bounds.bottomRight.y || bounds.topRight.x < bounds.bottomRight.x) {
            GeometryUtils.polarToPoint(dist, angle + 270, bounds.topRight, bounds.bottomRight);
        }

        if (aspectLocked)
            moveBottomLeft(bounds.bottomLeft.x, bounds.bottomLeft.y, bounds, false);
    }

    /**
     * Mirrors moveTopLeft for the bottom-right corner. It repositions topRight along angle plus 90
     * or 270 and bottomLeft along the angle, then re-anchors from topLeft when aspect-locked.
     */
    public final void moveBottomRight(final float x, final float y, final AnnotationRect bounds, boolean aspectLocked) {
        final float r = x;
        final float b = y;
        bounds.bottomRight.set(r, b);
        float dist = (float) GeometryUtils.distanceToLine(bounds.topLeft, bounds.topRight, bounds.bottomRight);
        if (bounds.bottomRight.y > bounds.topRight.y || bounds.bottomRight.x < bounds.topRight.x) {
            GeometryUtils.polarToPoint(dist, angle + 270, bounds.bottomRight, bounds.topRight);
        } else if (bounds.bottomRight.y < bounds.topRight.y || bounds.bottomRight.x > bounds.topRight.x) {
            GeometryUtils.polarToPoint(dist, angle + 90, bounds.bottomRight, bounds.topRight);
        }

        dist = (float) GeometryUtils.distanceToLine(bounds.topLeft, bounds.bottomLeft, bounds.bottomRight);
        if (bounds.bottomRight.x > bounds.bottomLeft.x || bounds.bottomRight.y > bounds.bottomLeft.y) {
            GeometryUtils.polarToPoint(dist, angle + 180, bounds.bottomRight, bounds.bottomLeft);
        } else if (bounds.bottomRight.x < bounds.bottomLeft.x || bounds.bottomRight.y < bounds.bottomLeft.y) {
            GeometryUtils.polarToPoint(dist, angle, bounds.bottomRight, bounds.bottomLeft);
        }
        if (aspectLocked)
            moveTopLeft(bounds.topLeft.x, bounds.topLeft.y, bounds, false);
    }


    /**
     * Mirrors moveTopLeft for the bottom-left corner. It repositions topLeft along angle plus 90
     * or 270 and bottomRight along the angle, then re-anchors from topRight when aspect-locked.
     */
    public final void moveBottomLeft(final float x, final float y, final AnnotationRect bounds, boolean aspectLocked) {
        final float l = x;
        final float b = y;

        bounds.bottomLeft.set(l, b);
        float dist = (float) GeometryUtils.distanceToLine(bounds.topRight, bounds.topLeft, bounds.bottomLeft);
        if (bounds.bottomLeft.y > bounds.topLeft.y || bounds.bottomLeft.x < bounds.topLeft.x) {
            GeometryUtils.polarToPoint(dist, angle + 270, bounds.bottomLeft, bounds.topLeft);
        } else if (bounds.bottomLeft.y < bounds.topLeft.y || bounds.bottomLeft.x > bounds.topLeft.x) {
            GeometryUtils.polarToPoint(dist, angle + 90, bounds.bottomLeft, bounds.topLeft);
        }

        dist = (float) GeometryUtils.distanceToLine(bounds.topRight, bounds.bottomRight, bounds.bottomLeft);
        if (bounds.bottomLeft.x < bounds.bottomRight.x || bounds.bottomLeft.y < bounds.bottomRight.y) {
            GeometryUtils.polarToPoint(dist, angle, bounds.bottomLeft, bounds.bottomRight);
        } else if (bounds.bottomLeft.x > bounds.bottomRight.x || bounds.bottomLeft.y > bounds.bottomRight.y) {
            GeometryUtils.polarToPoint(dist, angle + 180, bounds.bottomLeft, bounds.bottomRight);
        }

        if (aspectLocked)
            moveTopRight(bounds.topRight.x, bounds.topRight.y, bounds, false);
    }


    /**
     * Sets the bounds to the box around the last built path; for a rotated shape this is the
     * axis-aligned box enclosing the turned corners.
     */
    public final void fillBounds(final AnnotationRect bounds) {
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        bounds.set(rectF);
    }

    public final boolean isRotated() {
        return angle != 0 && angle != 180 && angle != 90;
    }

    @Override
    public final Path toPath(final AnnotationRect bounds) {
        // Corners are computed once per bounds object. While cornersComputed stays set, later
        // edits to the edges do not recompute them; resize and the move methods update them
        // instead.
        if (isRotated() && !bounds.cornersComputed) {
            bounds.cornersComputed = true;
            final float cX = bounds.centerX();
            final float cY = bounds.centerY();
            final PointF topLeft = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(bounds.left, bounds.top));
            final PointF topRight = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(bounds.right, bounds.top));
            final PointF bottomRight = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(bounds.right, bounds.bottom));
            final PointF bottomLeft = GeometryUtils.rotatePoint(cX, cY, angle, new PointF(bounds.left, bounds.bottom));

            bounds.topLeft.set(topLeft);
            bounds.topRight.set(topRight);
            bounds.bottomRight.set(bottomRight);
            bounds.bottomLeft.set(bottomLeft);

        }

        rebuildPath(bounds);
        return path;
    }

    /**
     * Axis-aligned shapes trace the bounds rectangle itself, even at 90 degrees. Rotated shapes
     * trace a closed quad through top-left, top-right, bottom-right and bottom-left.
     */
    protected void rebuildPath(final AnnotationRect bounds) {
        path.reset();
        if (!isRotated()) {
            path.addRect(bounds, Path.Direction.CW);
        } else {
            path.moveTo(bounds.topLeft.x, bounds.topLeft.y);
            path.lineTo(bounds.topRight.x, bounds.topRight.y);
            path.lineTo(bounds.bottomRight.x, bounds.bottomRight.y);
            path.lineTo(bounds.bottomLeft.x, bounds.bottomLeft.y);
            path.close();
        }
    }

    /**
     * Subclass hook for drawing once the corners are ready; OvalShape overrides it.
     */
    protected void drawShape(Canvas canvas, AnnotationRect annotationRect) {
        canvas.drawPath(toPath(annotationRect), strokePaint);
    }


}
