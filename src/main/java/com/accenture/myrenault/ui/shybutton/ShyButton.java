/*
 * Builds a pill-shaped button inside a FrameLayout and moves it with the host's scroll view. Each
 * scroll position becomes a top margin and a stretched or icon-only state. The host, through
 * ShyListener, supplies the resting margin, the shrink threshold and the click; its scroll view
 * must be given getScrollChangeListener for the button to follow. onScrolled is the single path
 * from a scroll position to setButtonTopMargin and setFloatingButtonState, and applyState turns
 * the state into text, padding and minimum width.
 */
package com.accenture.myrenault.ui.shybutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.accenture.myrenault.R;

/**
 * The floating edit button of the profile. It starts at a given distance from the top of its
 * parent (straddling the bottom of the header picture) and moves up with the content while the
 * page scrolls, until it reaches the top where it stays. While the page is at the top it is
 * "stretched" (icon and text); once the page is scrolled it shrinks to its icon. A click calls
 * {@link ShyListener#onEditClicked()}.
 */
public class ShyButton extends FrameLayout {

    /** The screen hosting the button: its scroll view, the button's resting place and the click. */
    public interface ShyListener {
        NestedScrollView getScrollView();

        /** The scroll threshold: the button shrinks once the page is scrolled by more than (this - getTopMargin()). */
        int getTopMarginWithOffset();

        /** The button's top margin while the page is not scrolled. */
        int getTopMargin();

        void onEditClicked();
    }

    /** True while the button shows its text (page at the top), false while it shows its icon only. */
    public boolean floatingButtonStretched = true;

    private final TextView button;
    private final GradientDrawable background = new GradientDrawable();
    /**
     * The button height in pixels, also the base of its corner radius, its paddings and its
     * icon-only width.
     */
    private final int height;
    private CharSequence text;
    private ShyListener shyListener;
    /**
     * The resting margin, used in place of the listener's when none is set.
     */
    private int positionTop;

    private final NestedScrollView.OnScrollChangeListener scrollChangeListener =
            (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrolled(scrollY);

    public ShyButton(Context context) {
        this(context, null);
    }

    public ShyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        height = getResources().getDimensionPixelSize(R.dimen.widgets_shy_button_height);
        button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setSingleLine(true);
        button.setTextColor(ContextCompat.getColor(context, R.color.widgets_black));
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.widgets_ic_edit);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(ContextCompat.getColor(context, R.color.widgets_yellow));
        // A radius of half the height rounds both ends fully.
        background.setCornerRadius(height / 2f);
        button.setBackground(background);
        button.setOnClickListener(v -> {
            if (shyListener != null) {
                shyListener.onEditClicked();
            }
        });
        // Wraps its text at a fixed height and sits at the end edge of this layout.
        addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.END));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShyButton, defStyleAttr, 0);
            try {
                text = a.getText(R.styleable.ShyButton_shy_text);
            } finally {
                a.recycle();
            }
        }
        // Applies the initial stretched state, so the text read from the attributes shows at once.
        applyState();
    }

    public void setText(CharSequence text) {
        this.text = text;
        applyState();
    }

    public CharSequence getText() {
        return text;
    }

    public void setShyListener(ShyListener shyListener) {
        this.shyListener = shyListener;
        // Matches the button to the current scroll position at once, before any scroll event
        // arrives.
        NestedScrollView scrollView = shyListener != null ? shyListener.getScrollView() : null;
        if (scrollView != null) {
            onScrolled(scrollView.getScrollY());
        }
    }

    /** The button's top margin while the page is not scrolled. */
    public void setPositionTop(int positionTop) {
        this.positionTop = positionTop;
        setButtonTopMargin(positionTop);
    }

    /** Given to the scroll view (setOnScrollChangeListener) so that scrolling moves the button. */
    public NestedScrollView.OnScrollChangeListener getScrollChangeListener() {
        return scrollChangeListener;
    }

    public int getButtonTopMargin() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Before the view has margin layout params, this reports the last resting margin given.
        return lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).topMargin : positionTop;
    }

    public void setButtonTopMargin(int topMargin) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).topMargin = topMargin;
            setLayoutParams(lp);
        } else {
            // Not attached to a parent yet: applied once the layout params exist.
            post(() -> {
                if (getLayoutParams() instanceof MarginLayoutParams) {
                    setButtonTopMargin(topMargin);
                }
            });
        }
    }

    /** Stretched (icon and text) or not (icon only). */
    public void setFloatingButtonState(boolean stretched) {
        floatingButtonStretched = stretched;
        applyState();
    }

    private void onScrolled(int scrollY) {
        // rest is the unscrolled margin and threshold is the scroll distance after which the
        // button shrinks; without a listener the threshold is 0, so any scroll shrinks it.
        int rest = shyListener != null ? shyListener.getTopMargin() : positionTop;
        int threshold = shyListener != null ? shyListener.getTopMarginWithOffset() - shyListener.getTopMargin() : 0;
        // The button rises with the content and stops at the top: with rest 400, scrollY 150 gives
        // 250, and scrollY 500 gives 0.
        setButtonTopMargin(Math.max(0, rest - scrollY));
        // With getTopMarginWithOffset 460 and getTopMargin 400 the threshold is 60: scrollY 60
        // stays stretched, and 61 shrinks.
        boolean stretched = scrollY <= threshold;
        // Only a change of state rebuilds the button, not every scroll step.
        if (stretched != floatingButtonStretched) {
            setFloatingButtonState(stretched);
        }
    }

    private void applyState() {
        // With a 48 px height, the stretched button has 24 px side padding and 12 px between icon
        // and text; the icon-only one has 12 px side padding and a 48 px minimum width, so it is
        // at least as wide as it is tall.
        int padding = height / 4;
        if (floatingButtonStretched) {
            button.setText(text);
            button.setCompoundDrawablePadding(padding);
            button.setPadding(height / 2, 0, height / 2, 0);
            button.setMinWidth(0);
        } else {
            button.setText(null);
            button.setCompoundDrawablePadding(0);
            button.setPadding(padding, 0, padding, 0);
            button.setMinWidth(height);
        }
    }
}
