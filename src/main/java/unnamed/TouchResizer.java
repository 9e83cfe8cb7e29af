/*
 * Tracks one drag gesture at a time through static fields shared by both entry points, so state
 * from one gesture carries into the next until restHeight is cleared or reset() runs. onTouch and
 * onTouchNested each pick the container to resize and capture its resting height on the first
 * event. They then pass to dispatchTouch, which records the down position, changes the container
 * height on move according to the mode flags, and on release either fires a listener callback or
 * animates the height back. Callbacks go to the listener passed with each call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resizes a container view while it is dragged and dispatches {@link ResizeListener} callbacks
 * when it is dragged or tapped far enough to expand or dismiss.
 */
public final class TouchResizer {

    public interface ResizeListener {
        void onExpand();
        void onDismiss();
    }

    /**
     * Down position in view-local coordinates, compared with the up position to tell a tap from a
     * drag.
     */
    private static float downX, downY;
    /**
     * Largest movement on either axis, in getX/getY units, that still counts as a tap.
     */
    private static int touchSlop = 5;
    // last raw y is used to capture direction of dragging
    private static float lastRawY = -1;

    // original height of the view, -1 when not captured yet
    private static int restHeight = -1;

    // marks that an expand or dismiss was already triggered
    private static boolean dragging = false;

    private static ResizeListener listener;

    public static void onTouchNested(View viewBody, MotionEvent event, boolean shouldDismiss, boolean expandedSurvey, ResizeListener resizeListener) {
        if (listener == null) listener = resizeListener;

        // In dismiss mode the direct parent is resized. Otherwise the view four levels up is
        // resized, which assumes at least four ancestors exist.
        final View container = shouldDismiss ? (View) viewBody.getParent() : (View) viewBody.getParent().getParent().getParent().getParent();
        final ViewGroup.LayoutParams params = container.getLayoutParams();
        // remember original height only if it not set
        if (restHeight == -1) {
            // Captured once per cycle. Every ratio below is taken against this value until it is
            // set back to -1.
            restHeight = params.height;
        }

        dispatchTouch(event, shouldDismiss, expandedSurvey, resizeListener, container, params);

    }

    /**
     * Plain mode: resizes the direct parent with both flags false, so only shrink-to-dismiss and
     * snap-back apply.
     */
    public static void onTouch(View viewBody, MotionEvent event, ResizeListener listener) {
        if (TouchResizer.listener == null) TouchResizer.listener = listener;

        final View container = (View) viewBody.getParent();
        final ViewGroup.LayoutParams params = container.getLayoutParams();

        // remember original height only if it not set
        if (restHeight == -1) {
            restHeight = params.height;
        }

        dispatchTouch(event, false, false, listener, container, params);
    }

    private static void dispatchTouch(MotionEvent event, boolean shouldDismiss, boolean expandedSurvey, ResizeListener resizeListener, View view, ViewGroup.LayoutParams layoutParams) {
        // Compares against the previous raw Y. isSwipeUp is true when raw Y has grown, which is
        // what shrinks the height below. Before any down event lastRawY is -1, so isSwipeUp is
        // true.
        final boolean isSwipeUp = lastRawY < event.getRawY();
        final boolean isSwipeDown = lastRawY > event.getRawY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Raw screen Y is tracked separately from the local down position, because
                // resizing the container shifts local coordinates.
                lastRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                if (expandedSurvey) {
                    // grow back no further than the original height
                    if (isSwipeUp) {
                        // The height shrinks by exactly how far raw Y grew. For example, height
                        // 600, lastRawY 100 and an event at 130 give 570. The compound assignment
                        // narrows the float back to int.
                        layoutParams.height -= event.getRawY() - lastRawY;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    } else if (isSwipeDown && layoutParams.height < restHeight) {
                        layoutParams.height += lastRawY - event.getRawY();
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    }
                } else if (shouldDismiss) {
                    // resize freely in both directions
                    if (isSwipeUp) {
                        layoutParams.height -= event.getRawY() - lastRawY;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    } else if (isSwipeDown) {
                        layoutParams.height += lastRawY - event.getRawY();
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    }

                } else {
                    if (isSwipeUp) {
                        layoutParams.height -= event.getRawY() - lastRawY;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    } else if (isSwipeDown) {
                        // grow back no further than the original height
                        if (layoutParams.height < restHeight) {
                            layoutParams.height += lastRawY - event.getRawY();
                            view.setLayoutParams(layoutParams);
                        }
                        // lastRawY moves even when the height is capped, so a later drag is
                        // measured from where the finger is now.
                        lastRawY = event.getRawY();
                    }
                }

                if (!shouldDismiss) {
                    // Outside dismiss mode, shrinking below 70% of the resting height dismisses at
                    // once. For example, with a rest height of 600, a height of 410 gives 0.68 and
                    // triggers onDismiss. The return also means the expand check below only runs
                    // in dismiss mode.
                    if (layoutParams.height / (float) restHeight < 0.7f) {
                        // If we reached specific height, we should dismiss
                        dragging = true;
                        resizeListener.onDismiss();
                        restHeight = -1;
                        return;
                    }
                    // A move that stays above the threshold clears dragging, so release handling
                    // can run again.
                    dragging = false;
                    return;
                }
                // view grew past twice its original height, so expand it
                if (layoutParams.height / (float) restHeight > 2f) {
                    if (!expandedSurvey && !dragging) {
                        resizeListener.onExpand();
                        dragging = true;
                    }
                } else {
                    dragging = false;
                }

                break;

            case MotionEvent.ACTION_UP:
                final float upX = event.getX();
                final float upY = event.getY();
                boolean session_Had_touch = false;
                // A tap in dismiss mode expands. Setting dragging then skips the release handling
                // below.
                if (isWithinTapSlop(downX, upX, downY, upY)) {
                    // if we only clicked, not drag
                    if (shouldDismiss && !dragging && !expandedSurvey) {
                        resizeListener.onExpand();
                        dragging = true;
                        restHeight = -1;
                        session_Had_touch = true;
                    }
                }
                // dragging is set when a callback already fired during this gesture, so release
                // handling runs at most once.
                if (!dragging) {
                    // this is dragging check to execute this part one time
                    if (shouldDismiss) {
                        // Shrunk: below 70% dismisses, otherwise the height animates back. For
                        // example, a rest height of 600 and a height of 480 give 0.8, so it
                        // animates from 480 to 600.
                        if (restHeight != layoutParams.height && restHeight > layoutParams.height) {
                            // we are dragging and reach near enough to be dismissed
                            if (layoutParams.height / (float) restHeight < 0.7f) {
                                dragging = true;
                                resizeListener.onDismiss();
                                restHeight = -1;
                            } else {
                                animateHeight(view, layoutParams.height, restHeight);
                            }
                            session_Had_touch = true;
                        } else if (restHeight != layoutParams.height && restHeight < layoutParams.height) {
                            // if we trying to over scale the height view
                            if (layoutParams.height / (float) restHeight > 1.4f) {
                                if (!expandedSurvey) {
                                    resizeListener.onExpand();
                                    restHeight = -1;
                                }
                            } else {
                                animateHeight(view, layoutParams.height, restHeight);
                            }
                            session_Had_touch = true;
                        }
                    } else {
                        // Outside dismiss mode only a shrunken container animates back. A grown
                        // one keeps its height.
                        if (restHeight != layoutParams.height && restHeight > layoutParams.height) {
                            animateHeight(view, layoutParams.height, restHeight);
                            session_Had_touch = true;
                        }
                    }

                }
                // Clearing restHeight makes the next event capture the container's height afresh.
                if (session_Had_touch) restHeight = -1;
                break;

            default:
                break;
        }
    }

    private static void animateHeight(View view, int start, int end) {
        // Animates the layout height over 300 ms, reading the view's current layout params on each
        // frame rather than the captured ones.
        final ValueAnimator downAnimator = ValueAnimator.ofInt(start, end);
        downAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.setLayoutParams(layoutParams);
            }
        });
        downAnimator.setDuration(300);
        downAnimator.start();
    }

    private static boolean isWithinTapSlop(float downX, float upX, float downY, float upY) {
        final float deltaX = Math.abs(downX - upX);
        final float deltaY = Math.abs(downY - upY);

        // Inclusive: a move of exactly 5 on both axes still counts as a tap, while 6 on either
        // axis does not.
        return !(deltaX > touchSlop || deltaY > touchSlop);
    }

    /**
     * Clears the captured height and the direction baseline. The down position, the dragging flag
     * and the stored listener keep their values.
     */
    public static void reset() {
        restHeight = -1;
        lastRawY = -1;
    }
}
