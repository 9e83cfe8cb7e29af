package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number format util methods.
 */
public final class NumberFormatUtils {

    /**
     * Formats the given numeric string with thousands comma separator.<br>
     * @param numericString String of the number to be formatted.
     * @return The formatted number as a string with thousands separator.
     */
    public static String formatWithThousandsSeparator(String numericString) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

        // The grouping separator is forced to a comma whatever the locale, so the default locale
        // only shapes the rest of the pattern, e.g. "1234567" becomes "1,234,567".
        symbols.setGroupingSeparator(',');
        formatter.setDecimalFormatSymbols(symbols);
        // Integer.parseInt throws NumberFormatException on null, empty, non-numeric or
        // out-of-int-range input; decimals such as "12.5" are rejected too.
        return formatter.format(Integer.parseInt(numericString));
    }
}
