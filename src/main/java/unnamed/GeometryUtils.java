/*
 * Static 2D helpers for Android graphics: drawing a line between points, angles and polar
 * conversion in degrees, rotating a point about a pivot, point-to-line distance, midpoints and
 * sampling a Path into points. Only drawLine and pathToPoints touch Canvas or PathMeasure; the
 * rest is plain float and double math.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class GeometryUtils {

    public static void drawLine(Canvas canvas, PointF p1, PointF p2, Paint linePaint) {
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, linePaint);
    }

    /**
     * Returns the direction from the point toward the center, in -180..180 degrees; a point 10
     * units left of center on the same row gives atan2(0, 10) = 0, and one 10 units right gives
     * 180.
     */
    public static float angleDegrees(float centerX, float centerY, float pointX, float pointY) {
        return (float) Math.toDegrees(Math.atan2(centerY - pointY, centerX - pointX));
    }

    /**
     * thetaAngle is in degrees; radius 10, theta 90 and offset (5, 5) give out = (5, 15).
     */
    public static void polarToPoint(float radius, float thetaAngle, PointF posOffset, PointF out) {
        out.x = (float) (radius * Math.cos(thetaAngle * Math.PI / 180)) + posOffset.x;
        out.y = (float) (radius * Math.sin(thetaAngle * Math.PI / 180)) + posOffset.y;
    }

    public static PointF polarPoint(float radius, float thetaAngle, PointF posOffset) {
        PointF pointF = new PointF();
        polarToPoint(radius, thetaAngle, posOffset, pointF);
        return pointF;
    }

    // Rotates the given point in place around (x, y) and returns it.
    public static PointF rotatePoint(float x, float y, float degree, PointF point) {
        double rads = (degree * Math.PI / 180); // angle to rad
        double s = Math.sin(rads);
        double c = Math.cos(rads);
        // Shifting so the pivot sits at the origin lets the plain rotation formula turn around (x,
        // y); rotating (1, 0) by 90 about (0, 0) gives about (0, 1).
        point.x -= x;
        point.y -= y;
        double rotatedX = point.x * c - point.y * s;
        double rotatedY = point.x * s + point.y * c;
        point.x = (float) rotatedX + x;
        point.y = (float) rotatedY + y;
        return point;
    }

    // Distance of p2 from the line through p3 and p1.
    private static double pointLineDistance(double[] p3, double[] p1, double[] p2) {
        double[] p3_p1 = new double[2], p3_p2 = new double[2];

        p3_p1[0] = p1[0] - p3[0];
        p3_p1[1] = p1[1] - p3[1];

        p3_p2[0] = p2[0] - p3[0];
        p3_p2[1] = p2[1] - p3[1];

        // This cross product is twice the triangle's signed area, so dividing by the base length
        // gives its height. If p3 and p1 coincide, both are 0 and the result is NaN.
        double pseudo_area = p3_p1[0] * p3_p2[1] - p3_p1[1] * p3_p2[0];
        double p3_p1Base = Math.sqrt(((p3[0] - p1[0]) * (p3[0] - p1[0])) + ((p3[1] - p1[1]) * (p3[1] - p1[1])));
        return Math.abs(pseudo_area / p3_p1Base);
    }

    /**
     * Measures to the infinite line through lineStart and lineEnd, not to the segment.
     */
    public static double distanceToLine(PointF lineStart, PointF lineEnd, PointF point) {
        double[] p3 = new double[]{lineStart.x, lineStart.y};
        double[] p1 = new double[]{lineEnd.x, lineEnd.y};
        double[] p2 = new double[]{point.x, point.y};
        return pointLineDistance(p3, p1, p2);
    }

    public static PointF midpoint(PointF a, PointF b) {
        PointF pointF = new PointF();
        pointF.x = (a.x + b.x) / 2.f;
        pointF.y = (a.y + b.y) / 2.f;
        return pointF;
    }

    public static List<PointF> pathToPoints(Path path) {
        List<PointF> result = new ArrayList<>();
        PathMeasure measer = new PathMeasure(path, false);
        float totalLength = measer.getLength();
        float[] position = new float[2];
        // Takes one point per unit of length starting at distance 0; a length of 3.5 gives points
        // at 0, 1, 2 and 3. Distance totalLength itself is never sampled, and a zero-length path
        // gives an empty list.
        for (int i = 0; i < totalLength; i++) {
            measer.getPosTan(i, position, null);
            PointF pointf = new PointF(position[0], position[1]);
            result.add(pointf);
        }
        return result;
    }
}
