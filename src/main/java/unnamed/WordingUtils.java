/*
 * Java-facing helpers over a wording map: every overload ends either in the Kotlin getOrKey of
 * MapLiveDataKt, which falls back to the key, or in get with a default, which falls back to the
 * caller's text.
 */
package unnamed;

import java.util.Map;

/**
 * Reads the wording (texts from the configuration server, by key) with a fallback when a key is
 * missing: the key itself, or the default that the caller gives.
 */
public final class WordingUtils {

    private WordingUtils() {
    }

    /** The text of the key, or the key itself when the wording has none. */
    public static String getOrKey(Map<String, String> wording, String key) {
        // The Kotlin extension, called from Java with the map as first argument.
        return MapLiveDataKt.getOrKey(wording, key);
    }

    /** The text of the key, or defaultValue when the wording has none. */
    public static String getOrKey(Map<String, String> wording, String key, String defaultValue) {
        return get(wording, key, defaultValue);
    }

    /** Same as getOrKey. */
    public static String get(Map<String, String> wording, String key) {
        return getOrKey(wording, key);
    }

    /** The text of the key, or defaultValue when the wording has none. */
    public static String get(Map<String, String> wording, String key, String defaultValue) {
        // A missing key and a null value both give defaultValue, e.g. get(wording, "k", "Back")
        // with no "k" gives "Back"; a null wording throws NullPointerException.
        String value = wording.get(key);
        return value != null ? value : defaultValue;
    }

    /** Same as get(wording, key, defaultValue). */
    public static String getWording(Map<String, String> wording, String key, String defaultValue) {
        return get(wording, key, defaultValue);
    }

    /** Same as get(wording, key, defaultValue). */
    public static String getWordingText(Map<String, String> wording, String key, String defaultValue) {
        return get(wording, key, defaultValue);
    }
}
