/*
 * Shows one ChargeCalendarItem in a row of five text views: day of week, start time and duration,
 * plus their labels. setChargeSlot stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings reads all five values and writes them whenever 0x1 or the full-refresh bit 0x2
 * is set. Start time and duration go through TextViewFormatKt formatters; the rest go directly to
 * setText.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TimeSlotBinding extends TimeSlotBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view, the root included, is found by binding tag. The six slots
     * hold the root and five text views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;


    public TimeSlotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
    }
    private TimeSlotBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0, the root, becomes the base's mRootLayout. Slots 1 to 5 are the text views in
        // parameter order.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // Clears the binding tags used to find these views, leaving their tags free.
        this.dayOfWeekText.setTag(null);
        this.durationLabelText.setTag(null);
        this.durationText.setTag(null);
        this.mRootLayout.setTag(null);
        this.startTimeLabelText.setTag(null);
        this.startTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies the single 0x3 mask, so a full refresh binds all five values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 78 is accepted; any other id returns false. An object that is not a
        // ChargeCalendarItem throws ClassCastException.
        if (78 == variableId) {
            setChargeSlot((ChargeCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeSlot(ChargeCalendarItem chargeSlot) {

        // Null is accepted; the views then receive null texts and a duration of 0.
        this.chargeSlot = chargeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running after this point
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeCalendarItem chargeSlot = this.chargeSlot;
        java.lang.String chargeSlotDayOfWeek = null;
        java.lang.String chargeSlotStartTimeLabel = null;
        // With no slot set, the duration stays 0 and the strings stay null.
        int chargeSlotDuration = 0;
        java.lang.String chargeSlotDurationLabel = null;
        java.lang.String chargeSlotStartTime = null;

        // The read and write blocks share mask 0x3, so values are always read and written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (chargeSlot != null) {
                    // read chargeSlot.startTimeLabel
                    chargeSlotStartTimeLabel = chargeSlot.getStartTimeLabel();
                }
                if (chargeSlot != null) {
                    // read chargeSlot.duration
                    chargeSlotDuration = chargeSlot.getDuration();
                }
                if (chargeSlot != null) {
                    // read chargeSlot.dayOfWeek
                    chargeSlotDayOfWeek = chargeSlot.getDayOfWeek();
                }
                if (chargeSlot != null) {
                    // read chargeSlot.startTime
                    chargeSlotStartTime = chargeSlot.getStartTime();
                }
                if (chargeSlot != null) {
                    // read chargeSlot.durationLabel
                    chargeSlotDurationLabel = chargeSlot.getDurationLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dayOfWeekText, chargeSlotDayOfWeek);

            TextViewBindingAdapter.setText(this.durationLabelText, chargeSlotDurationLabel);

            // The duration goes to setUserDuration as an int for formatting; a null slot passes 0.
            TextViewFormatKt.setUserDuration(this.durationText, chargeSlotDuration);
            TextViewBindingAdapter.setText(this.startTimeLabelText, chargeSlotStartTimeLabel);
            // The raw start-time string goes to setUserFormatTime for formatting, while the label
            // text is set as is.
            TextViewFormatKt.setUserFormatTime(this.startTimeText, chargeSlotStartTime);
        }
    }
}
