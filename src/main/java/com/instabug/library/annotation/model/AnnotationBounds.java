/*
 * Holds public layout numbers for one annotation. compareTo orders by zOrder alone, and getSide
 * compares only bottomY with midY.
 */
package com.instabug.library.annotation.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(value = {"EQ_COMPARETO_USE_OBJECT_EQUALS", "UUF_UNUSED_FIELD", "URF_UNREAD_FIELD"})
public final class AnnotationBounds implements Comparable {
    public enum Side {LEFT, TOP, RIGHT, BOTTOM}

    public int sideCount;
    public int index;

    public int zOrder;

    public float top;
    public int midY;
    public float bottom;
    public int bottomY;

    public int left;

    public float right;

    public float edgePadding;
    public float strokeWidth;

    public float scale;

    // Casts without a check, so an argument that is not an AnnotationBounds throws
    // ClassCastException. A lower zOrder sorts first: 2 against 5 gives -1.
    @Override
    public final int compareTo(Object o) {
        AnnotationBounds otherBounds = (AnnotationBounds) o;

        if (otherBounds.zOrder > zOrder) {
            return -1;
        }

        if (otherBounds.zOrder < zOrder) {
            return 1;
        }

        return 0;
    }

    // Ties go to TOP. With midY 200, a bottomY of 200 gives TOP and 201 gives BOTTOM.
    public final Side getSide() {
        if (bottomY > midY) {
            return Side.BOTTOM;
        } else {
            return Side.TOP;
        }
    }
}
