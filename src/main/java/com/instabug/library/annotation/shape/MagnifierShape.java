/*
 * Draws a circular magnifier annotation that shows the centre of the given bitmap at twice its
 * size, inside a round frame. Each drawBitmap call stores the circle's centre, radius and handle
 * point in fields. contains and drawHandles read those fields later, so their results depend on
 * the most recent draw. fitTo rescales the display rectangle around its centre, and toPath and
 * drawPoints add no geometry for this shape.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.AnnotationRect;

import unnamed.AnnotationHandle;
import unnamed.GeometryUtils;

public class MagnifierShape extends BitmapShape {
  /**
   * Centre and radius in canvas coordinates, set by drawBitmap and read by contains; they stay 0
   * until the first draw.
   */
  private float centerX;
  private float centerY;
  private float radius;
  /**
   * Stays null until the first draw, which makes drawHandles fall back to the rect's anchor point.
   */
  private PointF handlePoint;

  public MagnifierShape(Bitmap bitmap) {
    this.bitmap = bitmap;
    // The magnifier is drawn as a circle, so its width and height are kept in proportion.
    aspectLocked = true;
  }

  public final void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  @Override
  public final void drawBitmap(Canvas canvas, Bitmap bitmap, float rectX, float rectY) {
    // Integer division: a 101x80 bitmap gives a radius of min(50, 40) = 40.
    radius = Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    centerX = rectX + bitmap.getWidth() / 2f;
    centerY = rectY + bitmap.getHeight() / 2f;
    // Computed from the radius, the value 45 and the centre, then stored for drawHandles.
    handlePoint = GeometryUtils.polarPoint(
      radius,
      45,
      new PointF(centerX, centerY)
    );
    Bitmap output;
    int zoomPercentage = 200;
    int originalWidth = bitmap.getWidth();
    int originalHeight = bitmap.getHeight();

    int enlargedWidth = originalWidth * zoomPercentage / 100;
    int enlargedHeight = originalHeight * zoomPercentage / 100;

    // Offsets that crop the middle of the enlarged image back to the original size: for 100x80,
    // enlarged is 200x160 and the offsets are 50 and 40, so the centre appears at 2x zoom.
    int horizontalOffset = Math.abs(enlargedWidth - originalWidth) / 2;
    int verticalOffset = Math.abs(enlargedHeight - originalHeight) / 2;

    Bitmap enlargedBitmap = Bitmap.createScaledBitmap(bitmap, enlargedWidth, enlargedHeight, true);
    bitmap = Bitmap.createBitmap(enlargedBitmap, horizontalOffset, verticalOffset, originalWidth, originalHeight);

    int magnifierFrameWidth = 6;
    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // Growing the rect by 6 on each side makes room for the frame: (0,0,100,80) becomes
    // (-6,-6,106,86), which is 112x92.
    rect.inset(-magnifierFrameWidth, -magnifierFrameWidth);

    output = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas1 = new Canvas(output);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint strokePaint;
    canvas1.drawARGB(0, 0, 0, 0);
    paint.setColor(0xff424242);
    // These locals hide the fields of the same name and are in output-bitmap coordinates; for the
    // rect above the centre is (50, 40) and the radius is 40.
    float centerX = rect.centerX();
    float centerY = rect.centerY();
    float radius = Math.min(centerX, centerY);
    // The opaque circle acts as a mask: with SRC_IN, the next bitmap draw keeps pixels only where
    // this circle was painted.
    canvas1.drawCircle(centerX, centerY, radius, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas1.drawBitmap(bitmap, null, rect, paint);

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setColor(Color.BLACK);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(2);
    // The outline sits 2 pixels inside the mask edge, matching its stroke width, so the ring stays
    // within the circle.
    canvas1.drawCircle(centerX, centerY, radius - 2, strokePaint);

    canvas.drawBitmap(output, rectX, rectY, null);
  }

  @Override
  public final Path toPath(AnnotationRect rect) {
    return null;
  }

  @Override
  public final void drawPoints(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomLeft, PointF bottomRight) {
  }

  @Override
  public final boolean contains(PointF point, AnnotationRect displayRect) {
    // Builds a region from the circle path, clipped to the path's bounds, and tests the point with
    // its coordinates truncated to int.
    Region region = new Region();
    RectF rectF = new RectF();
    Path path = new Path();
    path.addCircle(centerX, centerY,
      radius,
      Path.Direction.CW);
    path.computeBounds(rectF, true);
    region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
    return region.contains((int) point.x, (int) point.y);
  }

  @Override
  public final void fitTo(AnnotationRect rect, AnnotationRect displayRect, boolean isLandscape) {
    float scale = Math.max(
      rect.width() / displayRect.width(),
      rect.height() / displayRect.height()
    );

    // If the two rectangles differ by less than 1 pixel on both axes, the display rect just takes
    // rect's values.
    if (Math.abs(displayRect.width() - rect.width()) < 1 && Math.abs(displayRect.height() - rect.height()) < 1) {
      displayRect.copyFrom(rect);
    } else {
      Matrix m = new Matrix();
      // Scales about the display rect's centre by the larger of the two ratios: rect 200x100
      // against display 100x100 gives a scale of 2, so the display becomes 200x200 around the same
      // centre.
      m.postScale(scale, scale, displayRect.centerX(), displayRect.centerY());

      m.mapRect(displayRect);
    }
  }

  @Override
  public final void drawHandles(Canvas canvas, AnnotationRect rect, AnnotationHandle[] handles) {
    // Only handle index 2 is positioned and drawn, so the array must have at least three entries;
    // it is drawn in the Instabug primary color rather than the stroke color.
    PointF location = (handlePoint != null) ? handlePoint : rect.getAnchorPoint();
    handles[2].point = location;
    handles[2].color = Instabug.getPrimaryColor();
    handles[2].draw(canvas);
  }
}
