/*
 * Paints a marker centred in the content box, with one line from the view's top edge down to the
 * marker and another from the marker to the bottom edge. The constructor sets the drawables and
 * pixel sizes once, with XML attributes taking precedence over resource defaults. After that, the
 * setters only swap drawables and invalidate; markerSize and lineSize have no setter. onDraw
 * recomputes every bound on each pass from the current size.
 */
package com.accenture.myrenault.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.accenture.myrenault.R;

/**
 * One step of a vertical timeline: a marker in the middle, the begin line from the top edge down
 * to the marker and the end line from the marker down to the bottom edge. A null line is not
 * drawn (the first item of a list has no begin line, the last no end line).
 */
public class TimeLineMarker extends View {

    private Drawable marker;
    private Drawable beginLine;
    private Drawable endLine;
    private int markerSize;
    private int lineSize;

    public TimeLineMarker(Context context) {
        this(context, null);
    }

    public TimeLineMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resource values are read first so that the attribute lookups below can pass them as
        // defaults, keeping them when an attribute is absent.
        markerSize = getResources().getDimensionPixelSize(R.dimen.widgets_timeline_marker_size);
        lineSize = getResources().getDimensionPixelSize(R.dimen.widgets_timeline_line_size);
        int lineColor = ContextCompat.getColor(context, R.color.widgets_timeline_line);
        Drawable m = null;
        Drawable begin = null;
        Drawable end = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeLineMarker, defStyleAttr, 0);
            try {
                m = a.getDrawable(R.styleable.TimeLineMarker_marker);
                begin = a.getDrawable(R.styleable.TimeLineMarker_beginLine);
                end = a.getDrawable(R.styleable.TimeLineMarker_endLine);
                markerSize = a.getDimensionPixelSize(R.styleable.TimeLineMarker_markerSize, markerSize);
                lineSize = a.getDimensionPixelSize(R.styleable.TimeLineMarker_lineSize, lineSize);
            } finally {
                // Recycled in finally so the TypedArray is handed back even if reading a drawable
                // throws.
                a.recycle();
            }
        }
        marker = m != null ? m : ContextCompat.getDrawable(context, R.drawable.widgets_timeline_marker);
        // Begin and end get two distinct ColorDrawable objects, so changing one through its getter
        // leaves the other as it is.
        beginLine = begin != null ? begin : new ColorDrawable(lineColor);
        endLine = end != null ? end : new ColorDrawable(lineColor);
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public Drawable getBeginLine() {
        return beginLine;
    }

    public void setBeginLine(Drawable beginLine) {
        this.beginLine = beginLine;
        invalidate();
    }

    public Drawable getEndLine() {
        return endLine;
    }

    public void setEndLine(Drawable endLine) {
        this.endLine = endLine;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is padding plus the marker, widened to lineSize if that is larger.
        // resolveSize caps it under AT_MOST and replaces it under EXACTLY: with padding 0,
        // markerSize 24 and wrap_content, it gives 24 by 24.
        int w = getPaddingLeft() + getPaddingRight() + Math.max(markerSize, lineSize);
        int h = getPaddingTop() + getPaddingBottom() + markerSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int cx = left + width / 2;
        int cy = top + height / 2;
        // The marker shrinks to fit a content box smaller than markerSize. Example: content 48
        // wide and 100 high, markerSize 24, lineSize 2 gives cx 24, cy 50 and size 24. The marker
        // spans 38 to 62, and the lines run from x 23 to 25.
        int size = Math.min(markerSize, Math.min(width, height));
        int markerTop = cy - size / 2;
        int markerBottom = markerTop + size;
        int lineLeft = cx - lineSize / 2;
        if (beginLine != null) {
            // The lines run from y 0 and to getHeight(), not to the padded edges, so they cross
            // the padding and meet the lines of the items above and below.
            beginLine.setBounds(lineLeft, 0, lineLeft + lineSize, markerTop);
            beginLine.draw(canvas);
        }
        if (endLine != null) {
            endLine.setBounds(lineLeft, markerBottom, lineLeft + lineSize, getHeight());
            endLine.draw(canvas);
        }
        if (marker != null) {
            marker.setBounds(cx - size / 2, markerTop, cx - size / 2 + size, markerBottom);
            marker.draw(canvas);
        }
    }
}
