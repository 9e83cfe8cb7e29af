/*
 * Hosts a ClearIcon and routes to it the field calls it needs: touches first, enabled changes and
 * app focus listeners.
 */
package com.accenture.myrenault.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear icon at its end (shown while it has the focus and some text); tapping
 * the icon empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    private ClearIcon clearIcon;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        // Defaults to the AppCompat edit text style, so it looks like a plain field.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = new ClearIcon(this, context, attrs);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Calls made before the icon exists, and ClearIcon's own registration, go to the platform
        // setter; any other listener is kept by the icon, so both run.
        if (clearIcon == null || l == clearIcon) {
            super.setOnFocusChangeListener(l);
        } else {
            clearIcon.setOnFocusChangeListener(l);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Calls made before the ClearIcon is created see null here.
        if (clearIcon != null) {
            clearIcon.update();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon sees each event first; only the events it does not take reach the edit text.
        return clearIcon.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
