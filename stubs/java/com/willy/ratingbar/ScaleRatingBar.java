// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar 1.4.x, served on JitPack
// only): the rating bar whose stars grow briefly when they become filled.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onRatingChanged(float rating) {
        // Rounds to whole stars (2.5 gives 3), whereas SimpleRatingBar shows a fractional rating
        // as a part-filled star.
        int filled = Math.round(rating);
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            star.animate().cancel();
            if (i < filled) {
                star.setScaleX(1.2f);
                star.setScaleY(1.2f);
                star.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
            } else {
                star.setScaleX(1f);
                star.setScaleY(1f);
            }
        }
    }
}
