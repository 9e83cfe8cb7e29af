package unnamed;

import com.accenture.myrenault.widget.binding.CivilitySpinner;

import java.util.List;

/**
 * Binding adapter for the "entries" of the civility picker.
 */
public final class ButtonBindingAdapters {

    private ButtonBindingAdapters() {
    }

    /**
     * Hands the bound list to the spinner unchanged; the spinner decides how it shows the entries.
     */
    public static void setEntries(CivilitySpinner spinner, List<? extends CharSequence> entries) {
        spinner.setEntries(entries);
    }
}
