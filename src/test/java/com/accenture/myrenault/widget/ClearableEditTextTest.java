/*
 * Checks that ClearableEditText clears its text on a tap near its right end and keeps the text on
 * a tap near its left end. It does so by dispatching synthetic touch events to a field whose
 * bounds are set by hand.
 */
package com.accenture.myrenault.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A clearable field empties on a tap on its clear icon, and only there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearableEditTextTest {

    /**
     * Sends a down event, then an up event 50 ms later, at x and halfway down the view; for a view
     * 120 px high that is y = 60. The non-short-circuit & makes sure the up is dispatched even if
     * the down was not consumed.
     */
    private static boolean tap(View v, float x) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0);
        return v.dispatchTouchEvent(down) & v.dispatchTouchEvent(up);
    }

    @Test
    public void tapOnTheIconClearsTapElsewhereKeepsTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the field is built, since a view reads its styled attributes
        // from its context's theme when it is constructed.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        ClearableEditText field = new ClearableEditText(activity);
        activity.setContentView(field);
        // No layout pass has sized the field, so its bounds are set by hand to 600 × 120 px, which
        // gives the taps below real positions.
        field.layout(0, 0, 600, 120);
        field.setText("AB-123-CD");
        field.requestFocus();

        // x = 10 is at the left edge, while x = 595 is 5 px from the right edge of the 600 px
        // field.
        tap(field, 10);
        assertEquals("AB-123-CD", field.getText().toString());
        tap(field, 595);
        assertEquals("", field.getText().toString());
    }
}
