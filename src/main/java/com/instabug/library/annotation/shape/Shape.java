/*
 * Abstract base for annotation shapes. It sets up a round-capped stroke paint from the given color
 * and width, plus a half-transparent black shadow paint. Subclasses supply the path, drawing,
 * resizing, fitting and hit testing against annotation rectangles.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.instabug.library.annotation.AnnotationRect;

import java.io.Serializable;

import unnamed.AnnotationHandle;

public abstract class Shape implements Serializable {
  protected Paint strokePaint;
  protected final Paint shadowPaint;
  /**
   * When true, the shape's width and height are kept in proportion.
   */
  public boolean aspectLocked = false;

  Shape(int color, float width) {
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setColor(color);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(width);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);
    shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    shadowPaint.setColor(0x80000000);
  }

  public final float getStrokeWidth() {
    return strokePaint.getStrokeWidth();
  }

  public abstract Path toPath(AnnotationRect rect);

  public abstract void drawPoints(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomLeft, PointF bottomRight);

  /**
   * Default handle drawing: handle i goes to the rect's i-th handle point in the stroke color, so
   * getHandlePoints must return at least as many points as there are handles.
   */
  public void drawHandles(Canvas canvas, AnnotationRect rect, AnnotationHandle[] handles) {
    int color = strokePaint.getColor();
    PointF[] points = rect.getHandlePoints();
    for (int i = 0; i < handles.length; i++) {
      handles[i].point = points[i];
      handles[i].color = color;
      handles[i].draw(canvas);
    }
  }

  public abstract void drawShape(Canvas canvas, AnnotationRect displayRect, AnnotationRect dstImageRect);

  public abstract void resize(AnnotationRect displayRect, AnnotationRect dstImageRect, int alpha, int beta);

  public abstract void fitTo(AnnotationRect rect, AnnotationRect displayRect, boolean isLandscape);

  public abstract boolean contains(PointF point, AnnotationRect displayRect);

}
