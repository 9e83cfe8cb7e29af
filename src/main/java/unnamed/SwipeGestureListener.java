/*
 * Turns gestures from an Android GestureDetector into tap and four-direction swipe callbacks.
 * onDown returns true so the detector keeps following the gesture and later delivers fling and tap
 * events. onFling picks the axis with the larger displacement and then requires a minimum distance
 * and a minimum speed. Vertical swipes also need a device-dependent speed before a callback fires.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.library.Instabug;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.InstabugSDKLogger;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Minimum horizontal distance before a fling counts as a swipe
     */
    private static final float STUCK_VALUE_X = 300;
    /**
     * Minimum vertical distance before a fling counts as a swipe
     */
    private static final float STUCK_VALUE_Y = 300;

    // minimum vertical velocity needed to report a swipe up or down
    private static float getFlingVelocityThreshold() {
        // Tablets use the lower limit. For example, a downward fling at 4000 px/s reports
        // onSwipeDown on a tablet but not on a phone.
        return InstabugDeviceProperties.isTablet(Instabug.getApplicationContext()) ?
                3000 :
                6000;
    }

    private final GestureCallbacks listener;

    public SwipeGestureListener(GestureCallbacks listener) {
            this.listener = listener;
    }

    @Override
    public final boolean onDown(MotionEvent paramMotionEvent) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onTap();
        // The tap is reported first. Then the superclass result, false by default, is returned.
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
        try {
            float diffY = upEvent.getY() - downEvent.getY();
            float diffX = upEvent.getX() - downEvent.getX();
            // Equal horizontal and vertical displacements fall through to the vertical branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                // Both limits must be exceeded. For example, moving 400 px right at 1000 px/s
                // reports onSwipeRight, while the same move at 700 px/s returns false.
                if (Math.abs(diffX) > STUCK_VALUE_X && Math.abs(velocityX) > 800f) { //swipe left, right
                    if (diffX > 0) {
                        listener.onSwipeRight();
                        return true;
                    }
                    listener.onSwipeLeft();
                    return true;
                }
            } else if (Math.abs(diffY) > STUCK_VALUE_Y && Math.abs(velocityY) > 800f) { //swipe up, down
                if (diffY > 0) {
                    if (Math.abs(velocityY) > getFlingVelocityThreshold()) {
                        listener.onSwipeDown();
                    }
                    // A vertical fling past the base limits is consumed even when it is too slow
                    // for onSwipeDown, so the detector treats it as handled.
                    return true;
                }
                if (Math.abs(velocityY) > getFlingVelocityThreshold()) {
                    listener.onSwipeUp();
                }
                return true;
            }
            return false;
        } catch (Exception exception) {
            // Any exception while measuring or notifying is logged, and the fling is reported as
            // unhandled.
            InstabugSDKLogger.e(this, exception.getMessage(), exception);
            return false;
        }
    }

    public interface GestureCallbacks {
        void onTap();

        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeUp();

        void onSwipeDown();
    }
}
