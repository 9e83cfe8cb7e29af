/*
 * Places the floating view just left of the anchor by deriving its margins from the anchor's
 * layout params and the floating view's current width and height, then applies them.
 */
package com.instabug.library.invocation.floating;

import android.widget.FrameLayout;

final class PositionRunnable implements Runnable {
    final InvocationButton invocationButton;
    final FrameLayout.LayoutParams params;

    PositionRunnable(InvocationButton invocationButton, FrameLayout.LayoutParams params) {
        this.invocationButton = invocationButton;
        this.params = params;
    }

    @Override
    public final void run() {
        params.leftMargin = invocationButton.anchorParams.leftMargin - invocationButton.floatingView.getWidth();
        params.rightMargin = invocationButton.screenWidth - invocationButton.anchorParams.leftMargin;
        // Integer arithmetic, e.g. anchor top 200, height 150, topOffset 50 and view height 60
        // give (200/2 - 60)/2 = 20, so topMargin becomes 220.
        params.topMargin = invocationButton.anchorParams.topMargin + ((((invocationButton.anchorParams.height + invocationButton.topOffset) / 2) - invocationButton.floatingView.getHeight()) / 2);
        invocationButton.floatingView.setLayoutParams(params);
    }
}
