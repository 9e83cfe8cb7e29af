/*
 * Maps each font weight to a font resource and loads it through ResourcesCompat. The three public
 * methods share one path and give the same result.
 */
package com.accenture.myrenault.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.accenture.myrenault.R;

/**
 * Loads the app's fonts (res/font) for views that set their typeface in code.
 */
public final class FontUtils {

    public enum RenaultFont {
        LIGHT(R.font.renaultlife_light),
        REGULAR(R.font.renaultlife_regular);

        /**
         * The font resource id; getTypeface reads it directly, since an outer class can see the
         * private fields of its nested enum.
         */
        private final int fontRes;

        RenaultFont(int fontRes) {
            this.fontRes = fontRes;
        }
    }

    private FontUtils() {
    }

    /** The typeface of the font, or null when it cannot be loaded. */
    public static Typeface getTypeface(Context context, RenaultFont font) {
        return ResourcesCompat.getFont(context, font.fontRes);
    }

    /** Same as getTypeface. */
    public static Typeface getFont(Context context, RenaultFont font) {
        return getTypeface(context, font);
    }

    /** Same as getTypeface. */
    public static Typeface typeface(Context context, RenaultFont font) {
        return getTypeface(context, font);
    }
}
