/*
 * The action icon sits in the end slot of the relative compound drawables, and onTouchEvent
 * decides by touch position whether a gesture belongs to it. A gesture that starts on the icon is
 * consumed whole, from down to up or cancel. The listener runs only when that gesture also ends on
 * the icon. Other gestures, and every gesture while no listener is set or the field is disabled,
 * get normal text field handling.
 */
package com.accenture.myrenault.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.accenture.myrenault.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A form field with an action icon at its end (app:poweredIcon, or the end compound drawable set
 * in the layout). Tapping the icon calls the OnIconClickedListener instead of moving the cursor.
 */
public class PoweredEdit extends TextInputEditText {

    public interface OnIconClickedListener {
        void onIconClicked(MotionEvent event);
    }

    private OnIconClickedListener onIconClickedListener;
    private boolean touchStartedOnIcon;

    public PoweredEdit(Context context) {
        this(context, null);
    }

    public PoweredEdit(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.editTextStyle);
    }

    public PoweredEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A field built in code without attributes reads nothing here and starts without an icon.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PoweredEdit, defStyleAttr, 0);
            try {
                Drawable icon = a.getDrawable(R.styleable.PoweredEdit_poweredIcon);
                if (icon != null) {
                    setIcon(icon);
                }
            } finally {
                // recycle sits in finally so that the TypedArray is returned even if reading the
                // drawable throws.
                a.recycle();
            }
        }
    }

    /** Shows that drawable as the action icon (null removes it). */
    public void setIcon(Drawable icon) {
        // The relative slots are start, top, end and bottom; only the end slot is replaced, and
        // the other three are kept.
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], icon, d[3]);
    }

    public Drawable getIcon() {
        return getCompoundDrawablesRelative()[2];
    }

    public void setOnIconClickedListener(OnIconClickedListener listener) {
        this.onIconClickedListener = listener;
    }

    private boolean isOnIcon(MotionEvent event) {
        Drawable icon = getIcon();
        if (icon == null) {
            return false;
        }
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // The touch zone spans the icon width, the gap between icon and text, and a side padding.
        // With a 48 px icon, an 8 px gap and 16 px end padding in a 400 px field laid out left to
        // right, any x of 328 or more is on the icon.
        int size = icon.getBounds().width() + getCompoundDrawablePadding() + (rtl ? getPaddingStart() : getPaddingEnd());
        // In right-to-left layout the end is the left edge, so the zone is measured from x = 0.
        return rtl ? event.getX() <= size : event.getX() >= getWidth() - size;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or while disabled, the icon area behaves like the rest of the field.
        if (onIconClickedListener != null && isEnabled()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The decision is made once, on the down event, and is held until up or
                    // cancel.
                    touchStartedOnIcon = isOnIcon(event);
                    if (touchStartedOnIcon) {
                        // Returning true on down keeps the rest of the gesture here, and super
                        // never sees it, so the cursor does not move.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (touchStartedOnIcon) {
                        touchStartedOnIcon = false;
                        // Lifting the finger away from the icon ends the gesture without a call,
                        // so sliding off cancels the tap.
                        if (isOnIcon(event)) {
                            onIconClickedListener.onIconClicked(event);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (touchStartedOnIcon) {
                        touchStartedOnIcon = false;
                        return true;
                    }
                    break;
                default:
                    // Moves and other actions of a gesture that started on the icon are consumed
                    // too, so the text under them is neither scrolled nor selected.
                    if (touchStartedOnIcon) {
                        return true;
                    }
            }
        }
        return super.onTouchEvent(event);
    }
}
