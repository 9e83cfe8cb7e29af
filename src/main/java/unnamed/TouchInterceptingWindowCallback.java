/*
 * Stands in as an activity window's callback, forwarding each call to the callback it wraps so the
 * window behaves as before, while also reporting touch events to TouchEventTracker together with
 * the activity. The activity is held weakly, so the wrapper does not keep it alive, and the
 * tracker may receive null once the activity is collected. Instances are created only inside this
 * package, because the constructor is package-private.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

/**
 * Window callback that will intercept {@link #dispatchTouchEvent(MotionEvent)} to report any touch
 * interaction with the activity.
 */
public final class TouchInterceptingWindowCallback implements Window.Callback {

    Window.Callback           wrappedCallback;
    WeakReference<Activity> activityRef;

    TouchInterceptingWindowCallback(Window.Callback toWrap, Activity activity) {
        this.wrappedCallback = toWrap;
        this.activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * Apart from touch dispatch and the two overloads checked against API 23, each method passes
     * its arguments and return value straight through to the wrapped callback.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyEvent(event);
    }

    /**
     * Lint's newer-API warning is suppressed here, as in the other annotated methods; the call is
     * forwarded without a version check.
     */
    @SuppressLint("NewApi")
    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrappedCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Touch dispatch is the one method that checks for a missing wrapped callback; with none,
        // the event is still reported and false is returned, so the touch counts as unhandled.
        if (wrappedCallback != null) {
            // The wrapped callback handles the touch first, so the app's views react before the
            // event is reported, and its result is what the window gets.
            boolean accept = wrappedCallback.dispatchTouchEvent(event);
            // get() may return null if the activity has already been collected.
            TouchEventTracker.trackTouch(event, activityRef.get());
            return accept;
        } else {
            TouchEventTracker.trackTouch(event, activityRef.get());
            return false;
        }
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball and other motion events are forwarded without being reported; only touches are
        // tracked.
        return wrappedCallback.dispatchTrackballEvent(event);
    }

    @SuppressLint("NewApi")
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrappedCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrappedCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return wrappedCallback.onCreatePanelView(featureId);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrappedCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return wrappedCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrappedCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrappedCallback.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onContentChanged() {
        wrappedCallback.onContentChanged();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        wrappedCallback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onAttachedToWindow() {
        wrappedCallback.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        wrappedCallback.onDetachedFromWindow();
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        wrappedCallback.onPanelClosed(featureId, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        return wrappedCallback.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // The SearchEvent overload exists only from API 23, so the wrapped call is skipped on
        // older versions.
        if (Build.VERSION.SDK_INT >= 23) {
            wrappedCallback.onSearchRequested(searchEvent);
        }
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrappedCallback.onWindowStartingActionMode(callback);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // This typed overload exists from API 23; on older versions null is returned without
        // consulting the wrapped callback.
        if (Build.VERSION.SDK_INT >= 23) {
            return wrappedCallback.onWindowStartingActionMode(callback, type);
        }
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    public final void onActionModeStarted(ActionMode mode) {
        wrappedCallback.onActionModeStarted(mode);
    }

    @SuppressLint("NewApi")
    @Override
    public final void onActionModeFinished(ActionMode mode) {
        wrappedCallback.onActionModeFinished(mode);
    }
}
