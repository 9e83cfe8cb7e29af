/*
 * Lets a bottom view group be resized by drag or by animation, between its first laid-out height
 * and the full inner height of this layout. onInterceptTouchEvent decides whether a vertical drag
 * inside the group resizes it or belongs to the page content. Once it claims the gesture,
 * onTouchEvent turns finger travel into heights. Every height change goes through applyHeight,
 * which clamps, writes the group's layout params, keeps currentHeight and reports a percentage;
 * animateTo drives applyHeight from a ValueAnimator and reports the end it reached. minHeight is
 * learnt in onLayout, so sizes are exact only after the first layout pass.
 */
package com.accenture.myrenault.ui.navigation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.accenture.myrenault.R;

import unnamed.PercentageScrollListener;
import unnamed.RegisteredFragmentPagerAdapter;

/**
 * The root of the map screens: the map (the header) fills it and the bottom view group (the pager
 * of result cards) sits at its bottom. While active, dragging the bottom group up makes it grow
 * over the map up to the full height, dragging it down shrinks it back to its own height; on
 * release it settles at the nearer end. adjustSizeToMax/Min move it there. The listener is told
 * the progress in percent (0 = smallest, 100 = full height) and when either end is reached.
 * When the group is at full height, a drag over a page content that can still scroll moves the
 * content first (the pages are found through the pager and its "trackable" adapter).
 */
public class BottomExpandingLayout extends ConstraintLayout {

    /**
     * Length in milliseconds of every settle and adjust animation.
     */
    private static final long ANIMATION_DURATION = 250L;

    private PercentageScrollListener scrollListener;
    /**
     * Used only by currentPageView to find the shown page; the content-first rule needs both of
     * them.
     */
    private ViewPager viewPager;
    private PagerAdapter trackablePagerAdapter;
    private ViewGroup bottomViewGroup;
    private View header;
    /**
     * While false, no drag starts and adjustSizeToMax does nothing; adjustSizeToMin still works.
     */
    private boolean active = true;

    /**
     * Both stay -1 until a layout pass shows the group at a positive height; minHeight then keeps
     * that height, and currentHeight keeps the last applied one.
     */
    private int minHeight = -1;
    private int currentHeight = -1;
    /**
     * The running settle or adjust animation, or null; at most one runs, because animateTo and a
     * starting drag both cancel it first.
     */
    private ValueAnimator animator;

    /**
     * How far in pixels a finger must move before the gesture counts as a drag, scaled for the
     * screen density.
     */
    private final int touchSlop;
    /**
     * downY, dragStartHeight, dragging and touchInBottomGroup describe the current gesture;
     * ACTION_DOWN resets them, so nothing carries over between gestures.
     */
    private float downY;
    private int dragStartHeight;
    private boolean dragging;
    private boolean touchInBottomGroup;

    public BottomExpandingLayout(Context context) {
        this(context, null);
    }

    public BottomExpandingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomExpandingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- set-up ----

    public void setLScrollingCustom(PercentageScrollListener listener) {
        scrollListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setTrackablePagerAdapter(PagerAdapter adapter) {
        trackablePagerAdapter = adapter;
    }

    public void setBottomViewGroup(ViewGroup group) {
        bottomViewGroup = group;
        // Forgets the old sizes so that the next layout pass learns the smallest height from the
        // new group.
        minHeight = -1;
        currentHeight = -1;
    }

    public ViewGroup getBottomViewGroup() {
        return bottomViewGroup;
    }

    /** The view the bottom group grows over (the map). */
    public void setHeader(View header) {
        this.header = header;
    }

    public View getHeader() {
        return header;
    }

    /** An inactive layout cannot be dragged and goes back to its smallest size. */
    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            cancelAnimation();
            // Before the first layout there is no learnt height, so nothing is snapped; after it,
            // the group jumps without animation and the listener gets the progress but no
            // onMinScrolled.
            if (minHeight > 0) {
                applyHeight(minHeight);
            }
        }
    }

    public boolean isActive() {
        return active;
    }

    // ---- sizes ----

    private int maxHeight() {
        // The inner height of this layout, never below the smallest height; a 1600 px layout with
        // 50 px top and bottom padding gives 1500.
        return Math.max(getHeight() - getPaddingTop() - getPaddingBottom(), Math.max(minHeight, 0));
    }

    private int smallestHeight() {
        // Falls back to a dimension resource until onLayout has learnt the group's own height.
        return minHeight > 0 ? minHeight : getResources().getDimensionPixelSize(R.dimen.widgets_bottom_expanding_min_height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The group's own height, as first laid out, is its smallest size.
        if (bottomViewGroup != null && minHeight <= 0 && bottomViewGroup.getHeight() > 0) {
            minHeight = bottomViewGroup.getHeight();
            currentHeight = minHeight;
        }
    }

    /** The progress between the smallest (0) and the full (100) height. */
    public int getPercentage() {
        int min = smallestHeight();
        int range = maxHeight() - min;
        // A range of zero or less (layout not taller than the group), or an unknown height, reads
        // as 0, which also avoids dividing by zero.
        if (range <= 0 || currentHeight < 0) {
            return 0;
        }
        // With min 300 and max 1500, a height of 900 gives round(100 * 600 / 1200) = 50.
        return Math.round(100f * (currentHeight - min) / range);
    }

    private void applyHeight(int height) {
        if (bottomViewGroup == null) {
            return;
        }
        int min = smallestHeight();
        // Clamps to [smallest, max]: with min 300 and max 1500, a request of 2000 becomes 1500 and
        // one of 100 becomes 300.
        int h = Math.max(min, Math.min(maxHeight(), height));
        currentHeight = h;
        ViewGroup.LayoutParams lp = bottomViewGroup.getLayoutParams();
        // Layout params are set only when the height really changes, so an unchanged frame
        // requests no layout.
        if (lp != null && lp.height != h) {
            lp.height = h;
            bottomViewGroup.setLayoutParams(lp);
        }
        // Reported on every change, including each animation frame and each drag move.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(getPercentage());
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(int target, boolean toMax) {
        if (bottomViewGroup == null) {
            return;
        }
        cancelAnimation();
        int from = currentHeight > 0 ? currentHeight : bottomViewGroup.getHeight();
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> applyHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // Cancelling an Animator also calls onAnimationEnd, so this flag keeps an interrupted
            // animation from snapping to its target and reporting an end it never reached.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                // Applies the target once more through the clamp, so the final height is the
                // clamped target whatever the last frame set.
                applyHeight(target);
                if (scrollListener != null) {
                    if (toMax) {
                        scrollListener.onMaxScrolled();
                    } else {
                        scrollListener.onMinScrolled();
                    }
                }
            }
        });
        animator.start();
    }

    /** Grows the bottom group to the full height. */
    public void adjustSizeToMax() {
        if (bottomViewGroup != null && active) {
            animateTo(maxHeight(), true);
        }
    }

    /** Shrinks the bottom group to its smallest size. */
    public void adjustSizeToMin() {
        // Unlike adjustSizeToMax, this also runs while the layout is inactive.
        if (bottomViewGroup != null) {
            animateTo(smallestHeight(), false);
        }
    }

    // ---- dragging ----

    private boolean isInBottomGroup(MotionEvent ev) {
        // A hidden or gone group never starts a drag.
        if (bottomViewGroup == null || bottomViewGroup.getVisibility() != VISIBLE) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        // Compares the touch point in this layout's coordinates with the group's bounds in its
        // parent, so the test matches when the group is a direct child.
        return x >= bottomViewGroup.getLeft() && x < bottomViewGroup.getRight()
                && y >= bottomViewGroup.getTop() && y < bottomViewGroup.getBottom();
    }

    /** The view of the page shown by the pager, when the adapter keeps its fragments. */
    private View currentPageView() {
        if (viewPager == null) {
            return null;
        }
        // Any other adapter yields no page; the content then never counts as scrollable, and the
        // group always moves.
        if (trackablePagerAdapter instanceof RegisteredFragmentPagerAdapter) {
            Fragment fragment = ((RegisteredFragmentPagerAdapter) trackablePagerAdapter).getRegisteredFragment(viewPager.getCurrentItem());
            return fragment != null ? fragment.getView() : null;
        }
        return null;
    }

    /**
     * Depth-first over the visible descendants; true as soon as one can scroll in the direction
     * (positive means toward the end of its content).
     */
    private static boolean canScrollVertically(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollVertically(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When inactive or without a group, the layout handles touches as a plain
        // ConstraintLayout.
        if (!active || bottomViewGroup == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                touchInBottomGroup = isInBottomGroup(ev);
                // The height at touch down is the base of the whole drag.
                dragStartHeight = currentHeight > 0 ? currentHeight : bottomViewGroup.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                // Decided once per gesture; touches that start outside the group never resize it.
                if (touchInBottomGroup && !dragging) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop) {
                        boolean up = dy < 0;
                        // Full height is judged from the height at touch down, not the current
                        // one.
                        boolean atMax = dragStartHeight >= maxHeight();
                        // At full height, the page content scrolls first.
                        View page = currentPageView();
                        // A finger moving up needs content that can still scroll toward its end
                        // (1); a finger moving down needs content that is not at its top (-1).
                        boolean contentScrolls = atMax && canScrollVertically(page, up ? 1 : -1);
                        // Up grows only below full height, and down shrinks only above the
                        // smallest height; otherwise the gesture stays with the children.
                        boolean canMove = up ? !atMax : dragStartHeight > smallestHeight();
                        if (canMove && !contentScrolls) {
                            dragging = true;
                            // Moves the origin to this point, so the height starts at
                            // dragStartHeight instead of jumping by the slop.
                            downY = ev.getY();
                            cancelAnimation();
                            // Keeps ancestors from taking the gesture while the group is dragged.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returning true sends the children a cancel and routes the rest of the gesture to
        // onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The height grows by as much as the finger rose: from 600 px, a move of 200 px up
                // (dy = -200) asks for 800, then applyHeight clamps it.
                applyHeight(Math.round(dragStartHeight - (ev.getY() - downY)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Settles at the nearer end.
                if (getPercentage() >= 50) {
                    animateTo(maxHeight(), true);
                } else {
                    animateTo(smallestHeight(), false);
                }
                return true;
            default:
                // Other actions of a claimed drag, such as extra pointers, are consumed and
                // ignored.
                return true;
        }
    }
}
