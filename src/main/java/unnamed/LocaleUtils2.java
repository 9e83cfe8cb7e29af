/*
 * Maps a java.util.Locale to a language tag string drawn from a fixed set of supported languages.
 * Two static tables drive it: a map from language code to its allowed country list, filled once at
 * class load, where only zh and pt carry countries, and a set holding no and nb, which share one
 * tag. toSupportedLocale checks that set first, then languages without country lists, then an
 * exact country match, then falls back to the first listed country. It returns "default" for any
 * language in neither table.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LocaleUtils2 {

    public final Context context;

    /**
     * Holds immutable empty lists for most languages and mutable two-entry lists for zh and pt; an
     * empty list marks a language that has no country variants.
     */
    static final Map<String, List<String>> countriesByLanguage = new HashMap<String, List<String>>();

    static {
        // Static initializers run in textual order, so this map is filled before specialLanguages
        // is created; that works because getCountriesForLanguage reads neither table.
        countriesByLanguage.put("en", LocaleUtils2.getCountriesForLanguage("en"));
        countriesByLanguage.put("ar", LocaleUtils2.getCountriesForLanguage("ar"));
        countriesByLanguage.put("cs", LocaleUtils2.getCountriesForLanguage("cs"));
        countriesByLanguage.put("da", LocaleUtils2.getCountriesForLanguage("da"));
        countriesByLanguage.put("de", LocaleUtils2.getCountriesForLanguage("de"));
        countriesByLanguage.put("es", LocaleUtils2.getCountriesForLanguage("es"));
        countriesByLanguage.put("fr", LocaleUtils2.getCountriesForLanguage("fr"));
        countriesByLanguage.put("it", LocaleUtils2.getCountriesForLanguage("it"));
        countriesByLanguage.put("ja", LocaleUtils2.getCountriesForLanguage("ja"));
        countriesByLanguage.put("ko", LocaleUtils2.getCountriesForLanguage("ko"));
        countriesByLanguage.put("nl", LocaleUtils2.getCountriesForLanguage("nl"));
        countriesByLanguage.put("no", LocaleUtils2.getCountriesForLanguage("no"));
        countriesByLanguage.put("pl", LocaleUtils2.getCountriesForLanguage("pl"));
        countriesByLanguage.put("pt", LocaleUtils2.getCountriesForLanguage("pt"));
        countriesByLanguage.put("ru", LocaleUtils2.getCountriesForLanguage("ru"));
        countriesByLanguage.put("sk", LocaleUtils2.getCountriesForLanguage("sk"));
        countriesByLanguage.put("sv", LocaleUtils2.getCountriesForLanguage("sv"));
        countriesByLanguage.put("tr", LocaleUtils2.getCountriesForLanguage("tr"));
        countriesByLanguage.put("zh", LocaleUtils2.getCountriesForLanguage("zh"));
    }

    private static List<String> getCountriesForLanguage(String language) {
        switch (language) {
            case "zh":
                List<String> zhCountries = new ArrayList<String>();
                zhCountries.add("CN");
                zhCountries.add("TW");
                return zhCountries;
            case "pt":
                List<String> ptCountries = new ArrayList<String>();
                ptCountries.add("PT");
                ptCountries.add("BR");
                return ptCountries;
            default:
                return Collections.emptyList();
        }
    }

    private static final Set<String> specialLanguages;

    static {
        specialLanguages = new HashSet<String>();
        specialLanguages.add("no");
        specialLanguages.add("nb");
    }

    public LocaleUtils2(Context context) {
        this.context = context;
    }

    public static String toSupportedLocale(Locale locale) {
        final String language = locale.getLanguage();
        final String country = locale.getCountry();
        if (isSupportedLanguage(language)) {
            // Both no and nb end here with nb-NO, even though no is also a key of the country map.
            if (isSupportedLanguage(language) && specialLanguages.contains(language)) {
                if (language.equals("no") || language.equals("nb")) {
                    return "nb-NO";
                } else {
                    return "default";
                }
            } else if (isSupportedLanguage(language) && (countriesByLanguage.get(language) == null
                    || countriesByLanguage.get(language).isEmpty())) {
                // language without country variants
                return language;
            } else if (isSupportedLanguage(language) && isSupportedCountry(language, country)) {
                // getCountry() returns an uppercase code or an empty string, matching the list
                // entries; for example zh with TW gives zh-TW.
                return language + '-' + country;
            } else if (isSupportedLanguage(language) && !isSupportedCountry(language, country)) {
                // A country not in the list, including an empty one, takes the first listed
                // country: zh with HK gives zh-CN and pt with no country gives pt-PT.
                return language + '-' + (getCountriesForLanguage(language).size() > 0 ? getCountriesForLanguage(language).get(0) : "");
            }
        }

        // Reached for any language in neither table, such as fi, whatever its country.
        return "default";
    }

    public static boolean isSupportedLanguage(String language) {
        return countriesByLanguage.containsKey(language) || specialLanguages.contains(language);
    }

    private static boolean isSupportedCountry(String language, String country) {
        if (!isSupportedLanguage(language)) {
            return false;
        }
        List<String> supportedCountries = countriesByLanguage.get(language);
        return supportedCountries != null && supportedCountries.contains(country);
    }
}
