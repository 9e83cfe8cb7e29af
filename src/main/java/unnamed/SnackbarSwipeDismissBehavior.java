/*
 * Lets a snackbar be swiped away inside a CoordinatorLayout. While a finger is down on it, its
 * timeout is paused through the shared SnackbarManager, and it resumes on release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

final class SnackbarSwipeDismissBehavior extends SwipeDismissBehavior<SnackbarLayout> {
    /**
     * Identifies this snackbar to SnackbarManager when pausing and resuming.
     */
    private SnackbarManager.Listener listener;

    public SnackbarSwipeDismissBehavior(SnackbarManager.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean canSwipeDismissView(View child) {
        // Only SnackbarLayout views can be swiped away.
        return child instanceof SnackbarLayout;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, SnackbarLayout child, MotionEvent event) {
        // Pause the snackbar timeout while it is touched, resume it on release
        if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            // Other actions, such as moves, leave the timeout as it is, and touches outside the
            // snackbar are ignored.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    SnackbarManager.getInstance().resume(listener);
                    break;
                case MotionEvent.ACTION_DOWN:
                    SnackbarManager.getInstance().pause(listener);
                    break;
            }
        }
        // The parent behavior still decides whether the swipe is intercepted.
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
