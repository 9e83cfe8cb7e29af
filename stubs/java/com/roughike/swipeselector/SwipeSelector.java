// Stand-in for SwipeSelector (com.roughike:swipe-selector, not on Maven Central): the app only
// places it in a layout (no member is called), so it is a plain container.
package com.roughike.swipeselector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeSelector extends FrameLayout {

    public SwipeSelector(Context context) {
        super(context);
    }

    public SwipeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
