// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served on JitPack only):
// a pie (or ring) chart that draws the slices of its PieData in onDraw, with the members the app
// calls. Angles are in degrees, clockwise, 0 = three o'clock; radii in percent of the chart radius.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mMaxAngle = 360f;
    private float mRotationAngle = 270f;
    private float mCenterTextOffsetX = 0f;
    private float mCenterTextOffsetY = 0f;

    /** Index of the highlighted slice, -1 for none. */
    private int mHighlighted = -1;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOuter = new RectF();
    private final RectF mInner = new RectF();
    private final Path mPath = new Path();

    private float mTouchStartAngle;
    private boolean mTouchMoved;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(sp(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(sp(13f));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(sp(10f));
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    // ---- data ----

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    // ---- styling ----

    public boolean isUsePercentValues() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    /** The angle the whole pie spans (90..360): 270 leaves a quarter open. */
    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /**
     * Stored but never read, because this stub draws no centre text, unlike the library's
     * PieChart, which shifts its centre text by these offsets.
     */
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelPaint.setTypeface(typeface);
    }

    public void setEntryLabelTextSize(float sizeSp) {
        mEntryLabelPaint.setTextSize(sp(sizeSp));
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Index of the highlighted slice, or -1. */
    public int getHighlightedIndex() {
        return mHighlighted;
    }

    // ---- drawing ----

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float shift = mData != null && mData.getDataSet() != null ? mData.getDataSet().getSelectionShift() : 0f;
        return Math.max(0f, Math.min(w, h) / 2f - shift);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = mData != null ? mData.getDataSet() : null;
        float total = mData != null ? mData.getYValueSum() : 0f;
        float r = radius();
        if (set == null || set.getEntryCount() == 0 || total <= 0f || r <= 0f) {
            return;
        }
        float cx = centerX();
        float cy = centerY();
        float innerR = mDrawHole ? r * mHoleRadiusPercent / 100f : 0f;
        // The slice space is taken off each slice as an angle at the outer radius.
        float gapAngle = (float) Math.toDegrees(set.getSliceSpace() / r);

        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = Math.abs(entry.getValue()) / total * mMaxAngle;
            float drawSweep = set.getEntryCount() > 1 ? Math.max(0f, sweep - gapAngle) : sweep;
            float start = angle + (sweep - drawSweep) / 2f;
            if (drawSweep > 0f) {
                float shift = 0f;
                if (i == mHighlighted && mData.isHighlightEnabled()) {
                    shift = set.getSelectionShift();
                }
                double mid = Math.toRadians(start + drawSweep / 2f);
                float dx = (float) (Math.cos(mid) * shift);
                float dy = (float) (Math.sin(mid) * shift);
                mOuter.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
                mInner.set(cx - innerR + dx, cy - innerR + dy, cx + innerR + dx, cy + innerR + dy);
                mPath.reset();
                if (drawSweep >= 360f) {
                    mPath.addCircle(cx + dx, cy + dy, r, Path.Direction.CW);
                    if (innerR > 0f) {
                        mPath.addCircle(cx + dx, cy + dy, innerR, Path.Direction.CCW);
                    }
                } else {
                    mPath.arcTo(mOuter, start, drawSweep);
                    if (innerR > 0f) {
                        mPath.arcTo(mInner, start + drawSweep, -drawSweep);
                    } else {
                        mPath.lineTo(cx + dx, cy + dy);
                    }
                    mPath.close();
                }
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawPath(mPath, mSlicePaint);
            }
            drawSliceTexts(canvas, set, entry, total, cx, cy, r, innerR, angle + sweep / 2f);
            angle += sweep;
        }

        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                float tr = r * mTransparentCircleRadiusPercent / 100f;
                mPath.reset();
                mPath.addCircle(cx, cy, tr, Path.Direction.CW);
                mPath.addCircle(cx, cy, innerR, Path.Direction.CCW);
                canvas.drawPath(mPath, mTransparentCirclePaint);
            }
            if (Color.alpha(mHolePaint.getColor()) != 0) {
                canvas.drawCircle(cx, cy, innerR, mHolePaint);
            }
        }

        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - mDescription.getXOffset(),
                    getHeight() - getPaddingBottom() - mDescription.getYOffset(), mTextPaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, set);
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, PieEntry entry, float total, float cx, float cy,
                                float r, float innerR, float midAngle) {
        boolean drawLabel = mDrawEntryLabels && entry.getLabel() != null;
        boolean drawValue = set.isDrawValuesEnabled();
        if (!drawLabel && !drawValue) {
            return;
        }
        // Texts sit in the middle of the ring (or at 2/3 of the radius of a full pie).
        float textR = innerR > 0f ? (r + innerR) / 2f : r * 2f / 3f;
        double mid = Math.toRadians(midAngle);
        float x = cx + (float) Math.cos(mid) * textR;
        float y = cy + (float) Math.sin(mid) * textR;
        if (drawValue) {
            float value = mUsePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String text = mData.getValueFormatter().getFormattedValue(value);
            canvas.drawText(text, x, y, mValuePaint);
            y += mValuePaint.getTextSize();
        }
        if (drawLabel) {
            canvas.drawText(entry.getLabel(), x, y, mEntryLabelPaint);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        float box = mTextPaint.getTextSize();
        float x;
        float y;
        float width = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntries().get(i).getLabel();
            width += box + mLegend.getXEntrySpace() + (label != null ? mTextPaint.measureText(label) : 0f);
        }
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - width) / 2f;
                break;
            case RIGHT:
                x = getWidth() - getPaddingRight() - mLegend.getXOffset() - width;
                break;
            default:
                x = getPaddingLeft() + mLegend.getXOffset();
        }
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = getPaddingTop() + mLegend.getYOffset();
                break;
            case CENTER:
                y = (getHeight() - box) / 2f;
                break;
            default:
                y = getHeight() - getPaddingBottom() - mLegend.getYOffset() - box;
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < set.getEntryCount(); i++) {
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y, x + box, y + box, mSlicePaint);
            String label = set.getEntries().get(i).getLabel();
            if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
                x += box + mLegend.getXEntrySpace() / 2f;
                if (label != null) {
                    canvas.drawText(label, x, y + box, mTextPaint);
                    x += mTextPaint.measureText(label);
                }
                x += mLegend.getXEntrySpace() / 2f;
            } else {
                if (label != null) {
                    canvas.drawText(label, x + box + mLegend.getXEntrySpace() / 2f, y + box, mTextPaint);
                }
                y += box + mLegend.getYEntrySpace();
            }
        }
    }

    // ---- touch: drag rotates, a tap highlights the slice under the finger ----

    /** The angle of a point around the centre, measured like the slices. */
    private float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        return (float) ((a + 360.0) % 360.0);
    }

    /** Index of the slice at the given angle, or -1 (e.g. in the open part of a partial pie). */
    public int getIndexForAngle(float angle) {
        PieDataSet set = mData != null ? mData.getDataSet() : null;
        float total = mData != null ? mData.getYValueSum() : 0f;
        if (set == null || total <= 0f) {
            return -1;
        }
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += Math.abs(set.getEntries().get(i).getValue()) / total * mMaxAngle;
            if (a < acc) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || (!mRotationEnabled && !mHighlightPerTapEnabled)) {
            return super.onTouchEvent(event);
        }
        float angle = angleOf(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartAngle = angle - mRotationAngle;
                mTouchMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotationEnabled) {
                    float newRotation = angle - mTouchStartAngle;
                    if (Math.abs(newRotation - mRotationAngle) > 1f) {
                        mTouchMoved = true;
                        setRotationAngle(newRotation);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mTouchMoved && mHighlightPerTapEnabled && mData.isHighlightEnabled()) {
                    float dx = event.getX() - centerX();
                    float dy = event.getY() - centerY();
                    float dist = (float) Math.sqrt(dx * dx + dy * dy);
                    float r = radius();
                    float innerR = mDrawHole ? r * mHoleRadiusPercent / 100f : 0f;
                    int index = dist <= r && dist >= innerR ? getIndexForAngle(angle) : -1;
                    // Tapping the highlighted slice again, or outside the slices, clears it.
                    mHighlighted = index == mHighlighted ? -1 : index;
                    invalidate();
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
