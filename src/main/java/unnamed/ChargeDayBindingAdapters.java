/*
 * Static helpers for two-way data binding of a checked state. setChecked writes the state into the
 * view, and setListeners hooks the view's change listener so that the binding can read the state
 * back.
 */
package unnamed;

import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters for the checked state of the charge-day buttons and check boxes ("checked" and
 * its two-way "checkedAttrChanged").
 */
public final class ChargeDayBindingAdapters {

    private ChargeDayBindingAdapters() {
    }

    /** Sets the checked state; a view already in that state is left alone so that no listener fires. */
    public static void setChecked(Checkable view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Tells listener, then attrChange (the binding reading the new state back), of each change. */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        // With no attrChange, the given listener is set as it is, even when it is null.
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                // attrChange runs after the listener, and it runs even when no listener was given.
                attrChange.onChange();
            });
        }
    }
}
