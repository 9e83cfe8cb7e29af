/*
 * Parses and formats date strings with SimpleDateFormat. parseDate tries ISO_PATTERNS in order
 * through parse, and toEpochMillis builds on parseDate. formatDate works the other way, in the
 * device zone.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers for the car-data (Kamereon) time stamps, which are ISO 8601 strings such as
 * "2020-02-18T16:58:38Z" or "2020-02-18T16:58:38+01:00".
 */
object KamTimeUtils {

    /**
     * Order matters: parse ignores any text after a match, so the pattern with no offset must come
     * last, or it would read "2020-02-18T16:58:38+01:00" as local time and drop the offset.
     */
    private val ISO_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * The zone used for stamps written without an offset: the device zone.
     */
    val DEFAULT_ZONE: TimeZone
        get() = TimeZone.getDefault()

    /**
     * Parses with the given pattern in the given zone; null for a null or unreadable string.
     */
    @JvmStatic
    fun parse(date: String?, pattern: String, zone: TimeZone = DEFAULT_ZONE): Date? {
        if (date == null) return null
        return try {
            // Uses a new formatter per call because SimpleDateFormat is not thread-safe; Locale.US
            // keeps parsing independent of the device language.
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Parses an ISO 8601 stamp (with or without offset or milliseconds); null when unreadable.
     */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date == null) return null
        for (pattern in ISO_PATTERNS) {
            parse(date, pattern)?.let { return it }
        }
        return null
    }

    /**
     * Epoch milliseconds of an ISO 8601 stamp, 0 when unreadable.
     */
    @JvmStatic
    fun toEpochMillis(date: String?): Long = parseDate(date)?.time ?: 0L

    /**
     * Formats in the device zone; an empty string for a null date.
     */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = DEFAULT_ZONE }.format(it) } ?: ""
}
