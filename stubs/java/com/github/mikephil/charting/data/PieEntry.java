// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served on JitPack only):
// one slice value of a pie chart, with an optional label.
package com.github.mikephil.charting.data;

public class PieEntry {

    private float mValue;
    private String mLabel;

    public PieEntry(float value) {
        mValue = value;
    }

    public PieEntry(float value, String label) {
        mValue = value;
        mLabel = label;
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
    }

    public String getLabel() {
        return mLabel;
    }
}
