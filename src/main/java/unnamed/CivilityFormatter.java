/*
 * Both lookups use the same prefixed keys. format reads the prefix plus a code, and getCivility
 * reads the prefix plus a title, so a title maps back to its code only if that reverse entry is
 * stored. A value with no entry passes through unchanged in either direction.
 */
package unnamed;

import com.accenture.myrenault.widget.binding.CivilitySpinner;

import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Turns a civility code into the title shown for it and back, and binds the civility picker of
 * the forms ("civility" and its two-way "civilityAttrChanged"). The titles are those of the
 * country's reference list, which ProfileViewModel stores in the preferences: the set
 * "civilities" and, for each title, "CIVILITY_PREFIX_" + code to title and title to code.
 */
public final class CivilityFormatter {

    private static final String PREFIX = "CIVILITY_PREFIX_";

    private CivilityFormatter() {
    }

    /** The title of the code, the code itself when none is stored, or null for no code. */
    public static String format(String civility) {
        if (civility == null) {
            return null;
        }
        return PreferencesManager.getInstance().getString(PREFIX + civility, civility);
    }

    /** The titles offered by the picker, sorted. */
    public static List<String> getEntries() {
        Set<String> civilities = PreferencesManager.getInstance().getStringSet("civilities");
        // A missing set gives an empty list, so the picker shows no entries instead of failing.
        List<String> entries = civilities == null ? new ArrayList<>() : new ArrayList<>(civilities);
        // Sorting by natural string order makes the picker's order independent of how the set
        // iterates.
        Collections.sort(entries);
        return entries;
    }

    /** Shows the title of the code in the picker (no choice for null or an unknown code). */
    public static void setCivility(CivilitySpinner spinner, String civility) {
        // The picker is given a title from format, so its entries must be titles, as getEntries
        // returns them.
        spinner.setSelectedEntry(format(civility));
    }

    /** The code of the title chosen in the picker, or null when none is chosen. */
    public static String getCivility(CivilitySpinner spinner) {
        String title = spinner.getSelectedEntry();
        if (title == null) {
            return null;
        }
        // A picked title with no stored reverse entry is returned as the code itself.
        return PreferencesManager.getInstance().getString(PREFIX + title, title);
    }

    /** Tells the listener each time another title is chosen. */
    public static void setCivilityAttrChanged(CivilitySpinner spinner, final InverseBindingListener listener) {
        // A null listener clears the spinner's selection listener. Otherwise the position is
        // ignored and only the fact of a change is reported.
        spinner.setOnSelectionChangedListener(listener == null ? null : (view, position) -> listener.onChange());
    }

    /** Same as setCivilityAttrChanged. */
    public static void setCivilityChangedListener(CivilitySpinner spinner, InverseBindingListener listener) {
        setCivilityAttrChanged(spinner, listener);
    }
}
