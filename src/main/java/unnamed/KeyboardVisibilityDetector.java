package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.instabug.library.view.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * Detects Keyboard visibility and notify registered callbacks
 */
public final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final WeakReference<Activity> activityRef;
    private final KeyboardVisibilityListener listener;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Create a new KeyboardVisibilityDetector
     *
     * @param activity the activity to track its keyboard
     * @param listener the keyboard visibility listener
     */
    public KeyboardVisibilityDetector(Activity activity, KeyboardVisibilityListener listener) {
        activityRef = new WeakReference<>(activity);
        this.listener = listener;

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts from the state at construction so the first layout pass only reports a real
            // change.
            private boolean wasVisible = isKeyboardVisible(activity);

            @Override
            public final void onGlobalLayout() {
                boolean isVisible = isKeyboardVisible(activity);
                // The listener fires only on a transition, not on every layout pass.
                if (isVisible != wasVisible) {
                    listener.onKeyboardVisibilityChanged(isVisible);
                    wasVisible = isVisible;
                }
            }
        };

        // Both listeners go on the activity's root view tree observer; the constructor fails if
        // the activity is null.
        getRootView2(activity).getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getRootView2(activity).getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    /**
     * check if Keyboard is visible
     *
     * @param activity holding activity for the keyboard
     * @return true if keyboard is visible, false otherwise
     */
    public static boolean isKeyboardVisible(Activity activity) {
        final Rect r = new Rect();
        getRootView2(activity).getWindowVisibleDisplayFrame(r);

        final View rootView2 = activity.getWindow().getDecorView().getRootView();
        // The keyboard shrinks the visible frame, so a gap above 100dp between the root view and
        // that frame counts as visible.
        final int heightDiff = rootView2.getHeight() - r.height();
        return heightDiff > ViewUtils.convertDpToPx(activity, 100.0f);
    }

    /**
     * @return activity Root View
     */
    public static View getRootView2(Activity activity) {
        if (activity != null) {
            return activity.getWindow().getDecorView().getRootView();
        }
        return null;
    }

    //record StepType.END_EDITING when user focuses on a different view
    //if the new view has focus, record StepType.START_EDITING
    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // A null newFocus returns here, so the steps provider's branch for a cleared focus (END_EDITING
        // only) is never reached.
        if (newFocus == null) {
            //don't care if focus was clear. The other logic shall handle this
            return;
        }
        // If view is TextView or any other view type, we will set the editing focus to false and reset the view reference.
        if (!(newFocus instanceof EditText)) {
            // Focus moving to a non-EditText clears the tracked view and ends editing without
            // recording a step.
            com.instabug.library.visualusersteps.h.d().a = null;
            com.instabug.library.visualusersteps.h.d().a(false);
            return;
        }

        if (oldFocus == null || oldFocus != newFocus) {
            com.instabug.library.visualusersteps.h.d().a = new WeakReference<>(newFocus);
            // Moving between two EditTexts records END_EDITING for the old one before
            // START_EDITING for the new one; the steps provider records them (its step recording
            // is private in the SDK, this public call does exactly those records).
            com.instabug.library.visualusersteps.h.d().a(oldFocus, newFocus);
        }
    }

    /**
     * Interface Listener for Keyboard visibility changes
     */
    public interface KeyboardVisibilityListener {

        /**
         * @param isVisible true if keyboard is visible, false otherwise
         */
        void onKeyboardVisibilityChanged(boolean isVisible);
    }
}
