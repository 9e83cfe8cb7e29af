/*
 * One GradientDrawable serves as the background for the button's whole life. applyColors rebuilds
 * its fill, its stroke and the text colours from the electric and light flags, and it runs from
 * the constructor and from each setter, so flipping a flag restyles the button at once.
 * onSizeChanged sets the corner radius after each layout, so the radius follows the real height.
 */
package com.pelderio.myrui.myr_buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.pelderio.myrui.R;

/**
 * The app's call-to-action button: a Button drawn as a pill (fully rounded ends) whose colours
 * follow two flags. Electric buttons use the ZE blue, the others the brand yellow. A light button
 * is the outlined variant: white fill with a border and text in the main colour. Pressed and
 * disabled states have their own colours.
 */
public class MyrRoundedButton extends AppCompatButton {

    /**
     * ColorStateList uses the first spec a state matches, so the order disabled, pressed, default
     * matters. A disabled button shows disabled colours even while pressed, and the empty default
     * spec matches anything, so it must stay last. The minus sign means the state is absent.
     */
    private static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    private static final int[] STATE_DEFAULT = {};

    private final GradientDrawable background = new GradientDrawable();
    private boolean electric;
    private boolean light;

    public MyrRoundedButton(Context context) {
        this(context, null);
    }

    public MyrRoundedButton(Context context, AttributeSet attrs) {
        // buttonStyle as the default style keeps the theme's button style under the attributes
        // read below.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public MyrRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A button built in code has no attrs, so both flags stay false until the setters change
        // them.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyrRoundedButton, defStyleAttr, 0);
            try {
                electric = a.getBoolean(R.styleable.MyrRoundedButton_electric, false);
                light = a.getBoolean(R.styleable.MyrRoundedButton_light, false);
            } finally {
                a.recycle();
            }
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.widgets_rounded_button_padding);
        // Only the horizontal padding is replaced; top and bottom keep what the style gave.
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.widgets_rounded_button_min_height));
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        background.setShape(GradientDrawable.RECTANGLE);
        applyColors();
        setBackground(background);
    }

    public boolean isElectric() {
        return electric;
    }

    public void setElectric(boolean electric) {
        this.electric = electric;
        applyColors();
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
        applyColors();
    }

    private int color(int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    private void applyColors() {
        int main = color(electric ? R.color.widgets_ze_blue : R.color.widgets_yellow);
        int mainPressed = color(electric ? R.color.widgets_ze_blue_pressed : R.color.widgets_yellow_pressed);
        int disabled = color(R.color.widgets_disabled);
        int disabledText = color(R.color.widgets_disabled_text);
        int[][] states = {STATE_DISABLED, STATE_PRESSED, STATE_DEFAULT};
        ColorStateList fill;
        ColorStateList stroke;
        ColorStateList text;
        if (light) {
            int white = color(R.color.widgets_white);
            // In the outlined variant the fill is white except while pressed, and the border
            // carries the main colour in its pressed and default shades.
            fill = new ColorStateList(states, new int[]{white, color(R.color.widgets_light_pressed), white});
            stroke = new ColorStateList(states, new int[]{disabled, mainPressed, main});
            // Yellow text on white is not readable: the outlined yellow button writes in black.
            int lightText = electric ? main : color(R.color.widgets_black);
            text = new ColorStateList(states, new int[]{disabledText, lightText, lightText});
        } else {
            // In the filled variant, stroke is the same list as fill, so the border blends into
            // the background. An electric filled button writes in white, the other one in black.
            fill = new ColorStateList(states, new int[]{disabled, mainPressed, main});
            stroke = fill;
            int filledText = color(electric ? R.color.widgets_white : R.color.widgets_black);
            text = new ColorStateList(states, new int[]{disabledText, filledText, filledText});
        }
        background.setColor(fill);
        background.setStroke(getResources().getDimensionPixelSize(R.dimen.widgets_rounded_button_stroke), stroke);
        setTextColor(text);
        // invalidate redraws with the new colours when a setter runs after the button is already
        // shown.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Until the first layout the radius is 0 and the corners are square; a 48 px high button
        // gets a 24 px radius.
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height rounds both ends fully, whatever the button's size.
        background.setCornerRadius(h / 2f);
    }
}
