/*
 * Makes the whole row one touch target for its check box: each compound button added directly to
 * the row loses its own click and focus handling, and the row's owner drives the state instead.
 * getCheckBox searches the children again on every call, and isChecked, setChecked and
 * toogleChecked all go through it. No reference is cached, so a check box added or replaced later
 * is picked up on the next call.
 */
package com.accenture.myrenault.features.signup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row holding a check box and its text, where the whole row takes the clicks: the check box
 * inside does not react to touches by itself, and the row's owner checks or unchecks it through
 * setChecked / toogleChecked.
 */
public class CheckBoxLayout extends LinearLayout {

    public CheckBoxLayout(Context context) {
        super(context);
    }

    public CheckBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded runs only for direct children of this row, so a compound button nested
        // inside an inner group keeps its own clickable and focusable state.
        if (child instanceof CompoundButton) {
            child.setClickable(false);
            child.setFocusable(false);
        }
    }

    /** The first check box of the row, or null. */
    public CompoundButton getCheckBox() {
        return findCompoundButton(this);
    }

    /**
     * Depth-first in child order, and the first hit at any depth ends the search. With children
     * [group holding box A, box B] the result is A, because the group comes first; with no
     * compound button anywhere the result is null.
     */
    private static CompoundButton findCompoundButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                return (CompoundButton) child;
            }
            if (child instanceof ViewGroup) {
                CompoundButton found = findCompoundButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean isChecked() {
        CompoundButton box = getCheckBox();
        // Without a check box the row reads as unchecked.
        return box != null && box.isChecked();
    }

    public void setChecked(boolean checked) {
        CompoundButton box = getCheckBox();
        // Without a check box this does nothing, so toogleChecked on an empty row asks for true
        // and nothing changes.
        if (box != null) {
            box.setChecked(checked);
        }
    }

    public void toogleChecked() {
        setChecked(!isChecked());
    }
}
