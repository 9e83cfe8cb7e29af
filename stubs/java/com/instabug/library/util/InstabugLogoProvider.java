// Stand-in for the Instabug SDK's logo provider (com.instabug.library.util.InstabugLogoProvider,
// absent from the served 9.1.4, whose "powered by" footers set the ic_instabug_logo drawable
// directly). Gives the tree's PoweredByViewHelper that same drawable as a bitmap.
package com.instabug.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.instabug.library.Instabug;
import com.instabug.library.R;

public final class InstabugLogoProvider {

    private InstabugLogoProvider() {
    }

    /** The SDK's logo drawn at its own size, or null when there is no application context yet. */
    public static Bitmap getInstabugLogo() {
        Context context = Instabug.getApplicationContext();
        if (context == null) {
            return null;
        }
        Drawable logo = ContextCompat.getDrawable(context, R.drawable.ic_instabug_logo);
        if (logo == null) {
            return null;
        }
        int width = Math.max(1, logo.getIntrinsicWidth());
        int height = Math.max(1, logo.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        logo.setBounds(0, 0, width, height);
        logo.draw(canvas);
        return bitmap;
    }
}
