// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served on JitPack only):
// the data of a pie chart: one data set, its value formatter and whether slices can be highlighted.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {

    private final PieDataSet mDataSet;
    private boolean mHighlightEnabled = true;
    private ValueFormatter mValueFormatter;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    /** A null formatter draws the values with the default formatting. */
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : new ValueFormatter();
    }

    public float getYValueSum() {
        return mDataSet != null ? mDataSet.getYValueSum() : 0f;
    }
}
