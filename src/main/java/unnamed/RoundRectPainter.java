/*
 * Installs a painter in DrawerRegistry that draws a rounded rectangle. The painter uses the given
 * float as both corner radii, and each call replaces the shared painter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectPainter extends BaseDrawer {

	@Override
	public final void initPainter() {
		DrawerRegistry.painter = new DrawerRegistry.Painter() {
			@Override
			public final void paint(Canvas canvas, RectF rectf, float f, Paint paint) {
				// Passing f twice gives equal x and y radii, so the corners are circular arcs.
				canvas.drawRoundRect(rectf, f, f, paint);
			}

		};
	}

}
