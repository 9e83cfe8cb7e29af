/*
 * Each of the five constants holds three resource ids: a marker drawable, a background colour and
 * a line colour. Rows never build one directly; they pick one through of from their past, next and
 * electric flags.
 */
package com.accenture.myrenault.fragments.maintenance;

import com.accenture.myrenault.R;

/**
 * How a row of the maintenance timeline looks: its marker, its background and the colour of the
 * line above it. Past rows are grey; the next maintenance has a circled marker; the colour of the
 * marker follows the car (blue for an electric car, yellow otherwise).
 */
public enum MaintenanceDeadline {
    PAST(R.drawable.dot_without_circle, R.color.colorLightGray, R.color.widgets_timeline_line),
    NEXT(R.drawable.yellow_dot_with_circle, R.color.white, R.color.widgets_timeline_line),
    NEXT_ELECTRIC(R.drawable.blue_dot_with_circle, R.color.white, R.color.widgets_timeline_line),
    UPCOMING(R.drawable.yellow_dot_without_circle, R.color.white, R.color.widgets_timeline_line),
    UPCOMING_ELECTRIC(R.drawable.blue_dot_without_circle, R.color.white, R.color.widgets_timeline_line);

    public final int mMarkerRes;
    public final int mBackgroundColorRes;
    public final int mDividerColorRes;

    MaintenanceDeadline(int markerRes, int backgroundColorRes, int dividerColorRes) {
        this.mMarkerRes = markerRes;
        this.mBackgroundColorRes = backgroundColorRes;
        this.mDividerColorRes = dividerColorRes;
    }

    /**
     * Checks run in a fixed order: isPast, then isNext, then isElectric. For example (false, true,
     * true) gives NEXT_ELECTRIC, and (true, true, true) gives PAST, so a past row stays grey even
     * when it is also the next one.
     */
    public static MaintenanceDeadline of(boolean isPast, boolean isNext, boolean isElectric) {
        if (isPast) {
            return PAST;
        }
        if (isNext) {
            return isElectric ? NEXT_ELECTRIC : NEXT;
        }
        return isElectric ? UPCOMING_ELECTRIC : UPCOMING;
    }
}
