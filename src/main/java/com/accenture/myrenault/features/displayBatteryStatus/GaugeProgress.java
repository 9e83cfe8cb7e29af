/*
 * Custom view that draws a half-circle gauge: a 180-degree track arc and, on top of it, a progress
 * arc that sweeps progress / max of a full turn, both starting at startingDegree. Colours, stroke
 * widths, max, progress and start angle come from styleable attributes read by index. Every setter
 * calls invalidate, which this class overrides to rebuild both Paints before redrawing.
 * startColorAnimation animates progress through the reflective "progress" property and runs a
 * repeating colour animator whose updates put a new SweepGradient on the progress paint. Attaching
 * and detaching restart and cancel that animator, and the settings are written to a Bundle for
 * state saving.
 */
package com.accenture.myrenault.features.displayBatteryStatus;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.accenture.myrenault.R;

public class GaugeProgress extends View {

    private int finishedStrokeColor,unfinishedStrokeColor;
    /**
     * Fallback stroke width in pixels, used when the width attributes are missing.
     */
    private final float defaultStrokeWidth = 22.0F;
    private int max, startingDegree;
    private float finishedStrokeWidth, unfinishedStrokeWidth;
    private Paint finishedPaint, unfinishedPaint;
    private RectF arcBounds = new RectF();
    /**
     * Measured in the same units as max.
     */
    private float progress = 0;
    /**
     * Range 0-255; only the progress arc's paint uses it.
     */
    private int arcAlpha = 255;
    /**
     * Null until a colour animation runs; setShader(null) leaves the progress arc in its solid
     * colour.
     */
    private SweepGradient gradient;
    private ValueAnimator gradientAnimator;

    public GaugeProgress(Context context) {
        this(context, null);
    }

    public GaugeProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GaugeProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numbers passed to the getters are positions in the GaugeProgress styleable array.
        // setMax runs before setProgress so the wrap-around uses the attribute's max.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.GaugeProgress, defStyleAttr, 0);
        finishedStrokeColor = attributes.getColor(1, Color.BLACK);
        unfinishedStrokeColor = attributes.getColor(5, Color.DKGRAY);
        setMax(attributes.getInt(3, 100));
        setProgress(attributes.getFloat(4, 0));
        finishedStrokeWidth = attributes.getDimension(2, defaultStrokeWidth);
        unfinishedStrokeWidth = attributes.getDimension(6, defaultStrokeWidth);
        startingDegree = attributes.getInt(0, 0);
        attributes.recycle();
        initPaints();
    }

    /**
     * Rebuilds both paints from the current fields. setAlpha comes after setColor, so it overrides
     * the colour's own alpha. The progress arc gets round caps, while the track keeps the default
     * cap.
     */
    private void initPaints() {
        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setAlpha(arcAlpha);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setStyle(Paint.Style.STROKE);

        unfinishedPaint = new Paint();
        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setAntiAlias(true);
    }


    /**
     * Overloads View.setAlpha(float) rather than overriding it, and fades only the progress arc.
     */
    public void setAlpha(int arcAlpha) {
        this.arcAlpha = arcAlpha;
        invalidate();
    }

    /**
     * Rebuilding the paints here makes any colour, width or alpha change visible on the next draw.
     */
    @Override
    public void invalidate() {
        initPaints();
        super.invalidate();
    }

    public float getFinishedStrokeWidth() {
      return finishedStrokeWidth;
    }

    public float getUnfinishedStrokeWidth() {
        return unfinishedStrokeWidth;
    }

    /**
     * With max 100, progress 40 gives 144 degrees, and progress 50 gives 180, which fills the
     * whole track.
     */
    private float getProgressAngle() {
        return getProgress() / (float) max * 360f;
    }

    public float getProgress() {
        return progress;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * A zero or negative max is ignored and the previous value is kept.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public int getStartingDegree() {
        return startingDegree;
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // The arc radius is bounded by half the width and by the full height
        int viewWidth = width / 2;
        int viewHeight = height;
        int finalSize;
        int left, top, finishedOuterRight, finishedOuterBottom;


        // Example: width 400 and height 150 give viewWidth 200, so finalSize is 150.
        if (viewHeight>viewWidth)
        {
            viewHeight = viewWidth;
        }
        finalSize = (int) (viewHeight);

        // The box is centred horizontally, and its vertical centre sits on the view's bottom edge,
        // so only its upper half is visible. In the example, left 50, top 0, right 350 and bottom
        // 300 give a 300-pixel circle centred at (200, 150).
        left = (int) (width/2 - finalSize);
        top = (int) (height - finalSize);

        if (left<0)
        {
            left=0;
        }

        if (top<0)
        {
            top=0;
        }

        finishedOuterRight = (int) (width/2 + finalSize);

        finishedOuterBottom = (int) (height + finalSize);

        if (finishedOuterRight > width)
        {
            finishedOuterRight = width;
        }



        // Insetting by half the stroke keeps the thick stroke inside the box. Both arcs share
        // these bounds.
        arcBounds.set(left + getFinishedStrokeWidth() / 2,
                top + getFinishedStrokeWidth() / 2, finishedOuterRight - getFinishedStrokeWidth() / 2,
                finishedOuterBottom - getFinishedStrokeWidth() / 2

        );

        // Applied on every draw, so the latest gradient from the animator is always used.
        finishedPaint.setShader(gradient);

        // The full 180-degree track is drawn first, and the progress arc is painted over it.
        canvas.drawArc(arcBounds, getStartingDegree(), 180, false, unfinishedPaint);
        canvas.drawArc(arcBounds, getStartingDegree(), getProgressAngle(), false, finishedPaint);

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is nested under its own key so onRestoreInstanceState can hand it
        // back to super.
        Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putInt("finished_stroke_color", getFinishedStrokeColor());
        bundle.putInt("unfinished_stroke_color", getUnfinishedStrokeColor());
        bundle.putInt("max", getMax());
        bundle.putInt("starting_degree", getStartingDegree());
        bundle.putFloat("progress", getProgress());
        bundle.putFloat("finished_stroke_width", getFinishedStrokeWidth());
        bundle.putFloat("unfinished_stroke_width", getUnfinishedStrokeWidth());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The fields are set and the paints rebuilt before the setters run, so their
            // invalidate calls draw with the restored widths.
            unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");
            finishedStrokeWidth = bundle.getFloat("finished_stroke_width");
            unfinishedStrokeWidth = bundle.getFloat("unfinished_stroke_width");
            initPaints();
            setMax(bundle.getInt("max"));
            setStartingDegree(bundle.getInt("starting_degree"));
            setProgress(bundle.getFloat("progress"));
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    public final void startColorAnimation(int startColor, int endColor, float progressPercentage) {
        // Halving maps a percentage onto the half circle when max is 100: 80 becomes 40, which is
        // 144 degrees, or 80% of the 180-degree track. The animation runs from the current
        // progress.
        final ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(this, "progress", progressPercentage / 2);
        progressAnimator.setDuration(1000);
        progressAnimator.start();
        // Cancels any previous colour animator so only one keeps replacing the gradient.
        if (gradientAnimator != null) {
            gradientAnimator.cancel();
        }
        final ArgbEvaluator evaluator = new ArgbEvaluator();

        gradientAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        gradientAnimator.setDuration(1000);
        // The colour cycle repeats forever, reversing each second; the animator is stored so it
        // can be cancelled on detach or when a new animation replaces it.
        gradientAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        gradientAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        gradientAnimator.addUpdateListener(animation -> updateGradientColors(evaluator, startColor, endColor, animation));
        gradientAnimator.start();
    }

    /**
     * The two colours move in opposite directions. At fraction 0 they are start and end, at 0.5
     * both are the midpoint, and at 1 they are swapped. The REVERSE repeat mode swings this back
     * and forth.
     */
    private void updateGradientColors(ArgbEvaluator evaluator, int startColor, int endColor, ValueAnimator animation)
    {
        float ratio = animation.getAnimatedFraction();
        int leftStartColor = (int) evaluator.evaluate(ratio, startColor, endColor);
        int leftEndColor = (int) evaluator.evaluate(ratio, endColor, startColor);
        int[] colors = new int[]{leftStartColor, leftEndColor, leftStartColor,leftEndColor,leftStartColor, leftEndColor};
        // With null positions, the six stops are spaced evenly around the sweep centre at (0, 0),
        // the view's top-left corner.
        SweepGradient sweepGradientAnim = new SweepGradient(0, 0, colors, null);
        setGradientAnim(sweepGradientAnim);
    }

    public void setGradientAnim(SweepGradient gradient)
    {
        this.gradient = gradient;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animator after a detach has cancelled it; isStarted is false after cancel.
        if (gradientAnimator != null && !gradientAnimator.isStarted()) {
            gradientAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching so no further updates redraw a view that is off screen.
        if (gradientAnimator != null) {
            gradientAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

}
