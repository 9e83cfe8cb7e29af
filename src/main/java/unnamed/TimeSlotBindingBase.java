/*
 * Holds the six views of the time-slot row and the ChargeCalendarItem it shows. The subclass
 * passes the views in constructor order, and its setter and executeBindings share chargeSlot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TimeSlotBindingBase extends ViewDataBinding {
    protected TimeSlotBindingBase(Object bindingComponent, View root
        , TextView dayOfWeekText, TextView durationLabelText, TextView durationText
        , ConstraintLayout mRootLayout, TextView startTimeLabelText, TextView startTimeText) {
        // Passes 0 local observable fields: the slot item is read only on rebind and is never
        // observed for changes.
        super(bindingComponent, root, 0);
        this.dayOfWeekText = dayOfWeekText;
        this.durationLabelText = durationLabelText;
        this.durationText = durationText;
        this.mRootLayout = mRootLayout;
        this.startTimeLabelText = startTimeLabelText;
        this.startTimeText = startTimeText;
    }

    public final TextView dayOfWeekText;
    public final TextView durationLabelText;
    public final TextView durationText;
    public final ConstraintLayout mRootLayout;
    public final TextView startTimeLabelText;
    public final TextView startTimeText;

    protected ChargeCalendarItem chargeSlot;
    public abstract void setChargeSlot(ChargeCalendarItem chargeSlot);
}
