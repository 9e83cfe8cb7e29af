/*
 * Gives a Material TextInputEditText the same clear behaviour as ClearableEditText: a ClearIcon
 * receives touches first, enabled changes and app focus listeners.
 */
package com.accenture.myrenault.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The field of a TextInputLayout with a clear icon at its end (shown while it has the focus and
 * some text); tapping the icon empties the field.
 */
public class ClearableTextInputEditText extends TextInputEditText {

    private ClearIcon clearIcon;

    public ClearableTextInputEditText(Context context) {
        this(context, null);
    }

    public ClearableTextInputEditText(Context context, AttributeSet attrs) {
        // Defaults to Material's edit text style, so the field matches a TextInputLayout.
        this(context, attrs, com.google.android.material.R.attr.editTextStyle);
    }

    public ClearableTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = new ClearIcon(this, context, attrs);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Calls made before the icon exists, and the icon's own registration, go to the platform
        // setter; other listeners are chained through the icon.
        if (clearIcon == null || l == clearIcon) {
            super.setOnFocusChangeListener(l);
        } else {
            clearIcon.setOnFocusChangeListener(l);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Guards calls made before the icon is created.
        if (clearIcon != null) {
            clearIcon.update();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch the icon takes never reaches the TextInputEditText handling.
        return clearIcon.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
