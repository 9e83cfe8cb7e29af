// Stand-in for the public touch-tracking entry of InstabugInternalTrackingDelegate that the tree's
// TouchEventTracker calls: in the served SDK 9.1.4 trackTouchEvent(MotionEvent, Activity) is
// package-private, so this class, in the delegate's package, passes the call on unchanged.
package com.instabug.library.tracking;

import android.app.Activity;
import android.view.MotionEvent;

public final class TouchTrackingAccess {

    private TouchTrackingAccess() {
    }

    /** Hands the touch to the SDK's tracking delegate, which records it for the given activity. */
    public static void trackTouchEvent(MotionEvent event, Activity activity) {
        InstabugInternalTrackingDelegate.getInstance().trackTouchEvent(event, activity);
    }
}
