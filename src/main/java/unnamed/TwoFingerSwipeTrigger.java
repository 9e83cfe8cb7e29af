/*
 * Invokes the SDK on a leftward fling seen by a gesture detector. start creates the detector and
 * its SwipeListener, and stop drops both. So gestureDetector is null before start and after stop,
 * and touch events can only be fed to it between those calls. A fling counts only while armed is
 * true, and every fling clears armed.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.util.InstabugSDKLogger;

public final class TwoFingerSwipeTrigger implements Trigger<MotionEvent> {
    InvocationListener listener;

    /**
     * identifies if the trigger is ready for invocation or not.
     */
    public boolean armed = false;
    private Context context;
    private SwipeListener gestureListener;
    public GestureDetectorCompat gestureDetector;

    /**
     * @param context   app context
     * @param listener callback
     */
    public TwoFingerSwipeTrigger(Context context, InvocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Gesture listener
     */
    final class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling qualifies when it moves left at least as far as it moves vertically. For
            // example, e1.x 500 to e2.x 200 with 100 px of vertical drift gives 300 >= 100 and
            // passes, while 400 px of drift fails.
            boolean result = (e1 != null && e2 != null)
                    && e1.getX() > e2.getX()
                    && ((e1.getX() - e2.getX()) >= Math.abs(e1.getY() - e2.getY()));

            if (result && armed) {
                InstabugSDKLogger.d(this, "Two fingers swiped left, invoking SDK");
                InvocationManager.getInstance().setLastUsedInvoker(TwoFingerSwipeTrigger.this);
                listener.onInvocationRequested();
            }
            armed = false;
            return false;
        }
    }

    /**
     * start listening for gestures
     */
    @Override
    public final void start() {
        gestureListener = new SwipeListener();
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
    }

    @Override
    public final void stop() {
        gestureDetector = null;
        gestureListener = null;
    }

}
