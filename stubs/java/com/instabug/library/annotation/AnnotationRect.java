// Stand-in for the Instabug SDK's annotation bounds rect (in 9.1.4 the obfuscated
// com.instabug.library.annotation.b, "DirectionRectF", whose members carry no readable names).
// Used by the tree's annotation shapes in com.instabug.library.annotation.shape: a RectF that also
// keeps the four corner points of a rotated box and the edges on which an arrow starts and ends.
package com.instabug.library.annotation;

import android.graphics.PointF;
import android.graphics.RectF;


public class AnnotationRect extends RectF {

    /** Horizontal edge of the box that an end of a line lies on. */
    public enum HorizontalEdge {LEFT, RIGHT}

    /** Vertical edge of the box that an end of a line lies on. */
    public enum VerticalEdge {TOP, BOTTOM}

    public HorizontalEdge startXEdge;
    public VerticalEdge startYEdge;
    public HorizontalEdge endXEdge;
    public VerticalEdge endYEdge;

    /** Corners of the box once rotated; only meaningful when {@link #cornersComputed} is set. */
    public final PointF topLeft = new PointF();
    public final PointF topRight = new PointF();
    public final PointF bottomRight = new PointF();
    public final PointF bottomLeft = new PointF();
    public boolean cornersComputed;

    public AnnotationRect() {
    }

    public AnnotationRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public AnnotationRect(AnnotationRect other) {
        copyFrom(other);
    }

    /** Takes the edges, the edge flags, the rotated corners and their flag of other. */
    public void copyFrom(AnnotationRect other) {
        set(other);
        startXEdge = other.startXEdge;
        startYEdge = other.startYEdge;
        endXEdge = other.endXEdge;
        endYEdge = other.endYEdge;
        topLeft.set(other.topLeft);
        topRight.set(other.topRight);
        bottomRight.set(other.bottomRight);
        bottomLeft.set(other.bottomLeft);
        cornersComputed = other.cornersComputed;
    }

    /** The four corners of the unrotated box: top left, top right, bottom right, bottom left. */
    public PointF[] getCorners() {
        return new PointF[]{
                new PointF(left, top),
                new PointF(right, top),
                new PointF(right, bottom),
                new PointF(left, bottom)
        };
    }

    /**
     * Where the resize handles go, in the order top left, top right, bottom right, bottom left:
     * the rotated corners once they are computed, else the corners of the box.
     */
    public PointF[] getHandlePoints() {
        if (cornersComputed) {
            return new PointF[]{topLeft, topRight, bottomRight, bottomLeft};
        }
        return getCorners();
    }

    /** The bottom right corner of the box, where a single resize handle sits. */
    public PointF getAnchorPoint() {
        return new PointF(right, bottom);
    }
}
