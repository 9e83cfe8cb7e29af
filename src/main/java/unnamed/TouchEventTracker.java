/*
 * Handles each intercepted window touch: it hands the event to the invocation manager only when
 * two-finger-swipe-left invocation is enabled, then records it for touch tracking with the
 * activity it came from.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;

import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.TouchTrackingAccess;
import com.instabug.library.util.InstabugSDKLogger;

public class TouchEventTracker {

    public static void trackTouch(MotionEvent lastMotionEvent, Activity callingActivity) {
        boolean swipeInvocationEnabled = false;
        // The scan stops at the first matching event.
        for (InstabugInvocationEvent event : InvocationManager.getInstance().getCurrentInstabugInvocationEvents()) {
            if (event == InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT) {
                swipeInvocationEnabled = true;
                break;
            }
        }
        if (swipeInvocationEnabled) {
            InstabugSDKLogger.d(TouchEventTracker.class, lastMotionEvent.toString());
            InvocationManager.getInstance().handle(lastMotionEvent);
        }
        // Touch tracking runs whether or not swipe invocation is enabled.
        if (lastMotionEvent != null) {
            TouchTrackingAccess.trackTouchEvent(lastMotionEvent, callingActivity);
        }
    }
}
