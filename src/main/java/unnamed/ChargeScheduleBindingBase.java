/*
 * Declares the view references and bound inputs shared by the charge-schedule binding. The
 * subclass finds the views and passes them to this constructor in a fixed order, then reads
 * chargeCalendar and wording in executeBindings. setSchedule and setWording are left to the
 * subclass so each can set its own dirty bit and request a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.widget.button.RemoteChargeDayButton;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

import java.util.Map;

import renault.glue.kamareon.models.battery.ChargeCalendar;

public abstract class ChargeScheduleBindingBase extends ViewDataBinding {
    /**
     * Each argument is assigned to the field of the same name, so the subclass casts must follow
     * this parameter order exactly. Swapping two views of the same type still compiles but binds
     * data to the wrong view.
     */
    protected ChargeScheduleBindingBase(Object bindingComponent, View root
        , RemoteChargeDayButton chargeDayButton1, RemoteChargeDayButton chargeDayButton2
        , RemoteChargeDayButton chargeDayButton3, RemoteChargeDayButton chargeDayButton4
        , RemoteChargeDayButton chargeDayButton5, RemoteChargeDayButton chargeDayButton6
        , RemoteChargeDayButton chargeDayButton7, MyrRoundedButton cancelButton
        , MyrRoundedButton validateButton, NumberPicker durationPicker, TimePicker startTimePicker
        , FrameLayout divider1, FrameLayout divider2, Guideline guideline, TextView appliedLabel
        , TextView durationLabel, TextView startLabel, TextView titleLabel) {
        // Passes 0 as the count of local observable fields, which matches a subclass whose
        // onFieldChange registers nothing.
        super(bindingComponent, root, 0);
        this.chargeDayButton1 = chargeDayButton1;
        this.chargeDayButton2 = chargeDayButton2;
        this.chargeDayButton3 = chargeDayButton3;
        this.chargeDayButton4 = chargeDayButton4;
        this.chargeDayButton5 = chargeDayButton5;
        this.chargeDayButton6 = chargeDayButton6;
        this.chargeDayButton7 = chargeDayButton7;
        this.cancelButton = cancelButton;
        this.validateButton = validateButton;
        this.durationPicker = durationPicker;
        this.startTimePicker = startTimePicker;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.guideline =  guideline;
        this.appliedLabel = appliedLabel;
        this.durationLabel = durationLabel;
        this.startLabel = startLabel;
        this.titleLabel = titleLabel;
    }

    public final RemoteChargeDayButton chargeDayButton1;
    public final RemoteChargeDayButton chargeDayButton2;
    public final RemoteChargeDayButton chargeDayButton3;
    public final RemoteChargeDayButton chargeDayButton4;
    public final RemoteChargeDayButton chargeDayButton5;
    public final RemoteChargeDayButton chargeDayButton6;
    public final RemoteChargeDayButton chargeDayButton7;
    public final MyrRoundedButton cancelButton;
    public final MyrRoundedButton validateButton;
    public final NumberPicker durationPicker;
    public final TimePicker startTimePicker;
    public final FrameLayout divider1;
    public final FrameLayout divider2;
    public final Guideline guideline;
    public final TextView appliedLabel;
    public final TextView durationLabel;
    public final TextView startLabel;
    public final TextView titleLabel;

    /**
     * Written only through the abstract setters and read in executeBindings, where a null value is
     * handled.
     */
    protected ChargeCalendar chargeCalendar;
    protected Map<String, String> wording;
    /**
     * An implementation must store the value, mark its own dirty bit and request a rebind. Storing
     * the value without setting the bit leaves the views unchanged until some other change
     * triggers a bind.
     */
    public abstract void setSchedule(ChargeCalendar chargeCalendar);

    public abstract void setWording(Map<String, String> wording);
}
