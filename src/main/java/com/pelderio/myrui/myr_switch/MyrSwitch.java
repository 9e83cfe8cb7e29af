/*
 * applyColors turns the electric flag into two tint lists, one for the thumb and one for the
 * track. It runs from the constructor and from setElectric, so a change recolours the switch at
 * once.
 */
package com.pelderio.myrui.myr_switch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.pelderio.myrui.R;

/**
 * The app's on/off switch: a SwitchCompat whose thumb and track take the brand yellow when
 * checked, or the ZE blue for an electric car.
 */
public class MyrSwitch extends SwitchCompat {

    /**
     * Checked comes first, and the empty spec, which matches any state, catches every unchecked
     * one. Swapping the two would always show the off colours.
     */
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private boolean electric;

    public MyrSwitch(Context context) {
        this(context, null);
    }

    public MyrSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public MyrSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, as when the switch is built in code, electric stays false until
        // setElectric changes it.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyrSwitch, defStyleAttr, 0);
            try {
                electric = a.getBoolean(R.styleable.MyrSwitch_electric, false);
            } finally {
                a.recycle();
            }
        }
        applyColors();
    }

    public boolean isElectric() {
        return electric;
    }

    public void setElectric(boolean electric) {
        this.electric = electric;
        applyColors();
    }

    private void applyColors() {
        int main = ContextCompat.getColor(getContext(), electric ? R.color.widgets_ze_blue : R.color.widgets_yellow);
        int offThumb = ContextCompat.getColor(getContext(), R.color.widgets_switch_off_thumb);
        int offTrack = ContextCompat.getColor(getContext(), R.color.widgets_switch_off_track);
        setThumbTintList(new ColorStateList(STATES, new int[]{main, offThumb}));
        // The track is the same colour as the thumb, lighter.
        int trackOn = (main & 0x00FFFFFF) | 0x80000000;
        // trackOn keeps main's red, green and blue and sets its alpha to 0x80, about half opaque,
        // so 0xFF123456 becomes 0x80123456.
        setTrackTintList(new ColorStateList(STATES, new int[]{trackOn, offTrack}));
    }
}
