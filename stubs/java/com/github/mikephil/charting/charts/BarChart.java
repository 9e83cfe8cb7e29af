// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served on JitPack only):
// the app only places a BarChart in its layouts and shows or hides it (no data API is called),
// so this is a plain View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and takes no data, unlike the library's BarChart, which draws bars.
 */
public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
