/*
 * Attaches to a field as its text watcher and focus listener, and keeps an end drawable in step
 * with the field's enabled, focus and text state. The owning field passes its touches to
 * onTouchEvent first, so a tap on the icon area empties the field instead of reaching the text.
 * Emptying fires the text watcher, which hides the icon again.
 */
package com.accenture.myrenault.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.accenture.myrenault.R;

/**
 * The clear action shared by {@link ClearableEditText} and {@link ClearableTextInputEditText}:
 * an icon at the end of the field, shown while the field has the focus and holds text. Tapping the
 * icon empties the field.
 */
final class ClearIcon implements TextWatcher, View.OnFocusChangeListener {

    private final EditText field;
    private final Drawable icon;
    /**
     * This object takes the field's own focus listener slot, so an app listener is held here and
     * called after each update.
     */
    private View.OnFocusChangeListener focusChangeListener;
    /**
     * Set when a press starts on the icon; a tap clears only if it both starts and ends there.
     */
    private boolean touchStartedOnIcon;

    ClearIcon(EditText field, Context context, AttributeSet attrs) {
        this.field = field;
        Drawable d = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
            try {
                d = a.getDrawable(R.styleable.ClearableEditText_clearIcon);
            } finally {
                a.recycle();
            }
        }
        // Without the clearIcon attribute, or with no attributes at all, the default clear
        // drawable is used.
        if (d == null) {
            d = ContextCompat.getDrawable(context, R.drawable.widgets_ic_clear);
        }
        // mutate gives this field its own drawable state; explicit bounds are needed because
        // setCompoundDrawablesRelative uses the drawable's bounds, not its intrinsic size.
        icon = d.mutate();
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        field.addTextChangedListener(this);
        // On the Clearable fields this call runs while their clearIcon is still null, so it
        // reaches the platform setter.
        field.setOnFocusChangeListener(this);
        update();
    }

    /** Keeps a focus listener set by the app working beside the one of the icon. */
    void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    boolean isIconVisible() {
        Drawable[] drawables = field.getCompoundDrawablesRelative();
        // Index 2 of the relative array is the end drawable.
        return drawables[2] == icon;
    }

    void update() {
        // Shown only while the field is enabled, focused and non-empty.
        boolean visible = field.isEnabled() && field.hasFocus() && field.getText() != null && field.getText().length() > 0;
        Drawable[] d = field.getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; the drawables are replaced only when the
        // visibility changes.
        if (visible != isIconVisible()) {
            field.setCompoundDrawablesRelative(d[0], d[1], visible ? icon : null, d[3]);
        }
    }

    /** The icon's clear action. */
    void clear() {
        field.setText("");
    }

    private boolean isOnIcon(MotionEvent event) {
        if (!isIconVisible()) {
            return false;
        }
        // The hit zone spans the icon, the drawable padding and the end padding, measured from the
        // end edge.
        int iconStart = icon.getBounds().width() + field.getCompoundDrawablePadding() + (field.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? field.getPaddingStart() : field.getPaddingEnd());
        if (field.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return event.getX() <= iconStart;
        }
        // A 600 px field with a 48 px icon, 8 px drawable padding and 16 px end padding takes x >=
        // 528 as the icon.
        return event.getX() >= field.getWidth() - iconStart;
    }

    /** Returns true when the event belongs to the icon (and is consumed), false otherwise. */
    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartedOnIcon = isOnIcon(event);
                return touchStartedOnIcon;
            case MotionEvent.ACTION_UP:
                if (touchStartedOnIcon && isOnIcon(event)) {
                    touchStartedOnIcon = false;
                    clear();
                    return true;
                }
                touchStartedOnIcon = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
                touchStartedOnIcon = false;
                return false;
            default:
                // Moves of a press that started on the icon are consumed, so the field does not
                // move its cursor or selection.
                return touchStartedOnIcon;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        update();
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
