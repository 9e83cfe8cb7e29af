// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar 1.4.x, served on JitPack
// only): a row of stars (5 by default) that the user taps or drags to set a rating in whole stars,
// reporting each change to its OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private int mNumStars = 5;
    private float mRating = 0f;
    private int mStarPadding = 0;
    private OnRatingChangeListener mOnRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        if (attrs != null) {
            // Only android:numStars is read here, unlike SimpleRatingBar, which reads its own srb_
            // attributes such as srb_numStars and srb_rating.
            mNumStars = Math.max(1, attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "numStars", mNumStars));
        }
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mNumStars; i++) {
            ImageView star = new ImageView(getContext());
            star.setImageDrawable(new StarDrawable());
            LayoutParams lp = new LayoutParams(size, size);
            star.setLayoutParams(lp);
            star.setPadding(mStarPadding, mStarPadding, mStarPadding, mStarPadding);
            addView(star);
        }
        updateStars();
    }

    private void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            ((StarDrawable) star.getDrawable()).setFilled(i < Math.round(mRating));
            star.invalidate();
        }
    }

    public int getNumStars() {
        return mNumStars;
    }

    public void setNumStars(int numStars) {
        mNumStars = Math.max(1, numStars);
        mRating = Math.min(mRating, mNumStars);
        buildStars();
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        float value = Math.max(0f, Math.min(mNumStars, rating));
        if (value == mRating) {
            return;
        }
        mRating = value;
        updateStars();
        onRatingChanged(value);
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, value);
        }
    }

    /** Hook for subclasses: called after the rating has changed and the stars are redrawn. */
    protected void onRatingChanged(float rating) {
    }

    public int getStarPadding() {
        return mStarPadding;
    }

    public void setStarPadding(int padding) {
        mStarPadding = Math.max(0, padding);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(mStarPadding, mStarPadding, mStarPadding, mStarPadding);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The rating for a touch at x: the number of the star under it (left of the first star = 0). */
    private float ratingAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            if (x < getChildAt(i).getRight()) {
                return x < getChildAt(i).getLeft() && i == 0 ? 0f : i + 1;
            }
        }
        return mNumStars;
    }

    /** A five-pointed star, filled when rated and drawn as an outline otherwise. */
    static final class StarDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private boolean mFilled;

        StarDrawable() {
            mPaint.setStrokeWidth(3f);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        void setFilled(boolean filled) {
            mFilled = filled;
            invalidateSelf();
        }

        boolean isFilled() {
            return mFilled;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float outer = Math.min(b.width(), b.height()) / 2f - mPaint.getStrokeWidth();
            float inner = outer * 0.4f;
            mPath.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.toRadians(-90 + i * 36);
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (Math.cos(angle) * r);
                float y = cy + (float) (Math.sin(angle) * r);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
            mPaint.setColor(mFilled ? 0xFFFFCC33 : 0xFFBBBBBB);
            mPaint.setStyle(mFilled ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return 48;
        }

        @Override
        public int getIntrinsicHeight() {
            return 48;
        }
    }
}
