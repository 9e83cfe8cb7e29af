/*
 * Keeps its checked flag itself and exposes it as the state_checked drawable state. Fill and text
 * colours are ColorStateLists keyed on that state, so a change only needs refreshDrawableState for
 * the oval and the text to swap colours. The stroke always stays the main colour.
 */
package com.accenture.myrenault.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.accenture.myrenault.R;

/**
 * A day of the week in the charge schedule editor: a round button with the day's short name that
 * is checked (filled, white text) or unchecked (outlined). A click does not change the state by
 * itself: the editor decides and calls setChecked.
 */
public class RemoteChargeDayButton extends AppCompatButton implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * The first matching row wins, so the checked row must come before the empty row, which
     * matches every state. Checked gives main fill and white text; unchecked gives white fill and
     * main text.
     */
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private final GradientDrawable background = new GradientDrawable();
    private boolean checked;

    public RemoteChargeDayButton(Context context) {
        this(context, null);
    }

    public RemoteChargeDayButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public RemoteChargeDayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int main = ContextCompat.getColor(context, R.color.widgets_ze_blue);
        int white = ContextCompat.getColor(context, R.color.widgets_white);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(new ColorStateList(STATES, new int[]{main, white}));
        background.setStroke(getResources().getDimensionPixelSize(R.dimen.widgets_rounded_button_stroke), main);
        setBackground(background);
        setTextColor(new ColorStateList(STATES, new int[]{white, main}));
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        setPadding(0, 0, 0, 0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            // Refreshes only on a real change, so repeated calls with the same value trigger no
            // redraw.
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the merged state_checked; without it, mergeDrawableStates
        // would have no room.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Kept square so that the oval background is a circle, its text laid out at that size.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Example: a first pass of 120 by 80 gives size 80, and the second pass measures the text
        // at exactly 80 by 80.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }
}
