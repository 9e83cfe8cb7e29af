/*
 * Abstract base holding the help layout's five views, which the subclass constructor passes in: a
 * DiscreteScrollView, three text views and a rounded button. It declares no variables, and the
 * super call with 0 reserves no observable field slots, so nothing here triggers a rebind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.myr_buttons.MyrRoundedButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class HelpContentBindingBase extends ViewDataBinding {
    /**
     * Swipeable list view, taken from slot 5 in HelpBinding.
     */
    public final DiscreteScrollView contactUsSwiper;
    public final AppCompatTextView helpCustomersService;
    public final AppCompatTextView helpOpeningHours;
    public final MyrRoundedButton helpRenaultAssistanceCall;
    public final AppCompatTextView helpVehicleUrgence;

    protected HelpContentBindingBase(Object bindingComponent, View root, DiscreteScrollView contactUsSwiper, AppCompatTextView helpCustomersService, AppCompatTextView helpOpeningHours, MyrRoundedButton helpRenaultAssistanceCall, AppCompatTextView helpVehicleUrgence) {
        super(bindingComponent, root, 0);
        this.contactUsSwiper = contactUsSwiper;
        this.helpCustomersService = helpCustomersService;
        this.helpOpeningHours = helpOpeningHours;
        this.helpRenaultAssistanceCall = helpRenaultAssistanceCall;
        this.helpVehicleUrgence = helpVehicleUrgence;
    }
}
