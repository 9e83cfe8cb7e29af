// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served on JitPack only):
// the entries of a pie chart with their colours and slice styling.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawIcons = true;
    private boolean mDrawValues = true;
    private float mSliceSpace = 0f;
    private float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        // One default colour, as long as the app sets none.
        mColors.add(0xFF8CEAFF);
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public String getLabel() {
        return mLabel;
    }

    public void setDrawIcons(boolean enabled) {
        // Only stored: this stub draws no icons.
        mDrawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Space left between slices, in pixels (clamped to 0..20). */
    public void setSliceSpace(float spaceDp) {
        // Kept as given, in pixels, unlike the library, which converts the clamped value from dp
        // to pixels.
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    /** How far a highlighted slice moves out of the chart, in pixels. */
    public void setSelectionShift(float shift) {
        // Also kept in pixels here, where the library converts the value from dp.
        mSelectionShift = shift;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** The colour of entry {@code index}: colours are reused in turn when there are fewer. */
    public int getColor(int index) {
        if (mColors == null || mColors.isEmpty()) {
            return 0xFF8CEAFF;
        }
        return mColors.get(index % mColors.size());
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mEntries) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }
}
