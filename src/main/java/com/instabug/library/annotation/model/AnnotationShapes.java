/*
 * Groups the ShapeType enum, which names the annotation shape kinds plus NONE.
 */
package com.instabug.library.annotation.model;

public final class AnnotationShapes {
    public enum ShapeType {
        ARROW,
        RECT,
        OVAL,
        LINE,
        NONE
    }
}
