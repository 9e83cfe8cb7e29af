/*
 * Binds a charge-schedule editing layout to two inputs. A ChargeCalendar's per-day checks set the
 * checked state of seven day buttons. A wording map supplies the text of those buttons, of the
 * cancel and validate buttons and of four labels. Each setter stores its value in the
 * ChargeScheduleBindingBase field, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose bits
 * are set. Bit 0x1 marks the calendar, 0x2 the wording and 0x4 a full refresh, so masks 0x5 and
 * 0x6 each select one input or a full refresh.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.widget.button.RemoteChargeDayButton;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

import java.util.Map;

import renault.glue.kamareon.models.battery.ChargeCalendar;

public final class ChargeScheduleBinding extends ChargeScheduleBindingBase  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 18 of the bindings array for views found by id. Slots 1 to
        // 13 hold the tagged views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.charge_timer_picker, 17);
        sViewsWithIds.put(R.id.charge_duration_picker, 18);

    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4. Only executeBindings returns them to zero.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootLayout;

    public ChargeScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, one slot for each index 0 to 18 used by the
        // private constructor. This count and the sViewsWithIds slots must change together when
        // the layout gains or loses bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
            sIncludes, sViewsWithIds));
    }
    private ChargeScheduleBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Casts each slot to the view type the base constructor expects, in its parameter order.
        // Slot 18 becomes durationPicker and slot 17 becomes startTimePicker, so a slot holding
        // the wrong view type fails here with ClassCastException.
        super(bindingComponent, root
            , (RemoteChargeDayButton) bindings[7]
            , (RemoteChargeDayButton) bindings[3]
            , (RemoteChargeDayButton) bindings[8]
            , (RemoteChargeDayButton) bindings[9]
            , (RemoteChargeDayButton) bindings[6]
            , (RemoteChargeDayButton) bindings[4]
            , (RemoteChargeDayButton) bindings[5]
            , (MyrRoundedButton) bindings[12]
            , (MyrRoundedButton) bindings[13]
            , (NumberPicker) bindings[18]
            , (TimePicker) bindings[17]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (Guideline) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
        );
        // Clears the binding tags on the views that were found by tag, leaving those tags free.
        // The views found by id in slots 14 to 18 are not touched.
        this.chargeDayButton1.setTag(null);
        this.chargeDayButton2.setTag(null);
        this.chargeDayButton3.setTag(null);
        this.chargeDayButton4.setTag(null);
        this.chargeDayButton5.setTag(null);
        this.chargeDayButton6.setTag(null);
        this.chargeDayButton7.setTag(null);
        this.cancelButton.setTag(null);
        this.validateButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.appliedLabel.setTag(null);
        this.durationLabel.setTag(null);
        this.startLabel.setTag(null);
        this.titleLabel.setTag(null);

        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full bind, only after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 already covers both inputs in executeBindings
            // through the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value. The read
            // uses the same lock as the setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 90 and 25 select the calendar and wording setters. Any other id leaves state
        // untouched and returns false. An object that is not a ChargeCalendar for id 90 throws
        // ClassCastException at the cast.
        if (90 == variableId) {
            setSchedule((ChargeCalendar) variable);
        }
        else if (25 == variableId) {
            setWording((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(ChargeCalendar schedule) {

        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // calendar. Null is accepted and later unchecks all seven day buttons.
        this.chargeCalendar = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 90 on this binding. requestRebind then schedules
        // executeBindings instead of updating the views immediately.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setWording(Map<String, String> wording) {

        // A null map is stored as is, and the wording lookups in executeBindings receive it
        // unchanged.
        this.wording = wording;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are registered, so no field change ever marks bindings dirty and
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter that runs after this point
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once into locals, so a concurrent setter cannot swap a value partway
        // through this pass.
        ChargeCalendar chargeCalendar = this.chargeCalendar;
        Map<String, String> wording = this.wording;

        // These defaults apply when an input is null: false unchecks a day button, and null texts
        // go to the text adapter unchanged.
        boolean chargeCalendarDayChecked6 = false;
        boolean chargeCalendarDayChecked5 = false;
        String chargeDayButton4AndroidTextWordingDayButton = null;
        String wordingChargeScheduleEditDuration = null;
        boolean chargeCalendarDayChecked2 = false;
        boolean chargeCalendarDayChecked1 = false;
        String wordingGenericCancel = null;
        String chargeDayButton1AndroidTextWordingDayButton = null;
        String chargeDayButton5AndroidTextWordingDayButton = null;
        String chargeDayButton6AndroidTextWordingDayButton = null;
        String chargeDayButton7AndroidTextWordingDayButton = null;
        String wordingGenericValidate = null;
        String chargeDayButton2AndroidTextWordingDayButton = null;
        boolean chargeCalendarDayChecked7 = false;
        String chargeDayButton3AndroidTextWordingDayButton = null;
        String wordingChargeScheduleEditStart = null;
        boolean chargeCalendarDayChecked3 = false;
        boolean chargeCalendarDayChecked4 = false;
        String wordingChargeScheduleEditApplied = null;
        String wordingChargeScheduleEditTitle = null;

        // Example: after setSchedule alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs; 0x1 & 0x6 is zero, so the wording block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each isDayChecked call takes a day index from 1 to 7. A null calendar leaves all
                // seven results false.
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked7 = chargeCalendar.isDayChecked(7);
                }
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked6 = chargeCalendar.isDayChecked(6);
                }
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked5 = chargeCalendar.isDayChecked(5);
                }
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked4 = chargeCalendar.isDayChecked(4);
                }
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked3 = chargeCalendar.isDayChecked(3);
                }
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked2 = chargeCalendar.isDayChecked(2);
                }
                if (chargeCalendar != null) {
                    chargeCalendarDayChecked1 = chargeCalendar.isDayChecked(1);
                }

        }
        // Each key is looked up through WordingUtils.getOrKey with the wording map as it stands,
        // null included. Each result goes to the view named in its local variable.
        if ((dirtyFlags & 0x6L) != 0) {

                // read wording[ChargeScheduleEditDuration]
                wordingChargeScheduleEditDuration = WordingUtils.getOrKey(wording, "charge_schedule_edit_duration");
                // read wording[GenericCancel]
                wordingGenericCancel = WordingUtils.getOrKey(wording, "generic_cancel");
                // read wording[GenericDay5Short]
                chargeDayButton1AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_5_short");
                // read wording[GenericDay3Short]
                chargeDayButton7AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_3_short");
                // read wording[GenericDay2Short]
                chargeDayButton6AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_2_short");
                // read wording[ChargeScheduleEditStart]
                wordingChargeScheduleEditStart = WordingUtils.getOrKey(wording, "charge_schedule_edit_start");
                // read wording[GenericValidate]
                wordingGenericValidate = WordingUtils.getOrKey(wording, "generic_validate");
                // read wording[GenericDay1Short]
                chargeDayButton2AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_1_short");
                // read wording[GenericDay7Short]
                chargeDayButton4AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_7_short");
                // read wording[GenericDay4Short]
                chargeDayButton5AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_4_short");
                // read wording[GenericDay6Short]
                chargeDayButton3AndroidTextWordingDayButton = WordingUtils.getOrKey(wording, "generic_day_6_short");
                // read wording[ChargeScheduleEditApplied]
                wordingChargeScheduleEditApplied = WordingUtils.getOrKey(wording, "charge_schedule_edit_applied");
                // read wording[ChargeScheduleEditTitle]
                wordingChargeScheduleEditTitle = WordingUtils.getOrKey(wording, "charge_schedule_edit_title");

        }
        // Which calendar day index each button shows is fixed by the local passed to it below, and
        // these indices do not follow button order. Reordering the day buttons means updating
        // these pairings too.
        if ((dirtyFlags & 0x5L) != 0) {

            ChargeDayBindingAdapters.setChecked(this.chargeDayButton1, chargeCalendarDayChecked6);
            ChargeDayBindingAdapters.setChecked(this.chargeDayButton2, chargeCalendarDayChecked2);
            ChargeDayBindingAdapters.setChecked(this.chargeDayButton3, chargeCalendarDayChecked7);
            ChargeDayBindingAdapters.setChecked(this.chargeDayButton4, chargeCalendarDayChecked1);
            ChargeDayBindingAdapters.setChecked(this.chargeDayButton5, chargeCalendarDayChecked5);
            ChargeDayBindingAdapters.setChecked(this.chargeDayButton6, chargeCalendarDayChecked3);
            ChargeDayBindingAdapters.setChecked(this.chargeDayButton7, chargeCalendarDayChecked4);
        }

        // Button and label texts refresh together whenever the wording changes or a full refresh
        // is due. setText receives the looked-up strings as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.chargeDayButton1, chargeDayButton1AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.chargeDayButton2, chargeDayButton2AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.chargeDayButton3, chargeDayButton3AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.chargeDayButton4, chargeDayButton4AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.chargeDayButton5, chargeDayButton5AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.chargeDayButton6, chargeDayButton6AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.chargeDayButton7, chargeDayButton7AndroidTextWordingDayButton);
            TextViewBindingAdapter.setText(this.cancelButton, wordingGenericCancel);
            TextViewBindingAdapter.setText(this.validateButton, wordingGenericValidate);
            TextViewBindingAdapter.setText(this.appliedLabel, wordingChargeScheduleEditApplied);
            TextViewBindingAdapter.setText(this.durationLabel, wordingChargeScheduleEditDuration);
            TextViewBindingAdapter.setText(this.startLabel, wordingChargeScheduleEditStart);
            TextViewBindingAdapter.setText(this.titleLabel, wordingChargeScheduleEditTitle);
        }

    }
}
