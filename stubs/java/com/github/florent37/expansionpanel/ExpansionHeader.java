// Stand-in for ExpansionPanel (com.github.florent37:expansionpanel, not on Maven Central):
// the clickable header of an ExpansionLayout. A click toggles the ExpansionLayout named by
// app:expansion_layout and turns the view named by app:expansion_headerIndicator (an arrow)
// upside down while the layout is expanded. Both are looked up among the header's siblings.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    private int mLayoutId = View.NO_ID;
    private int mIndicatorId = View.NO_ID;
    private ExpansionLayout mExpansionLayout;
    private View mIndicator;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.accenture.myrenault.R.styleable.ExpansionHeader);
            try {
                mLayoutId = a.getResourceId(com.accenture.myrenault.R.styleable.ExpansionHeader_expansion_layout, View.NO_ID);
                mIndicatorId = a.getResourceId(com.accenture.myrenault.R.styleable.ExpansionHeader_expansion_headerIndicator, View.NO_ID);
            } finally {
                a.recycle();
            }
        }
        setOnClickListener(v -> {
            ExpansionLayout layout = getExpansionLayout();
            if (layout != null) {
                layout.toggle(true);
            }
        });
    }

    public void setExpansionLayout(ExpansionLayout layout) {
        mExpansionLayout = layout;
        if (layout != null) {
            layout.addListener((l, expanded) -> updateIndicator(expanded));
            updateIndicator(layout.isExpanded());
        }
    }

    public ExpansionLayout getExpansionLayout() {
        return mExpansionLayout;
    }

    public void setHeaderIndicator(View indicator) {
        mIndicator = indicator;
        if (mExpansionLayout != null) {
            updateIndicator(mExpansionLayout.isExpanded());
        }
    }

    private void updateIndicator(boolean expanded) {
        if (mIndicator != null) {
            mIndicator.setRotation(expanded ? 180f : 0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIndicator == null && mIndicatorId != View.NO_ID) {
            setHeaderIndicator(findViewById(mIndicatorId));
        }
        if (mExpansionLayout == null && mLayoutId != View.NO_ID) {
            ViewParent parent = getParent();
            View found = parent instanceof View ? ((View) parent).findViewById(mLayoutId) : null;
            if (found instanceof ExpansionLayout) {
                setExpansionLayout((ExpansionLayout) found);
            }
        }
    }
}
