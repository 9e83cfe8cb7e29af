/*
 * Parsing always uses Locale.US, fixed patterns and the server zone, while display formatting uses
 * the device locale. parse feeds split(dateTime), which formats the resulting instant twice in the
 * device zone. split(time, …) delegates to convert, which moves a bare time of day between zones
 * using today's date. Every call builds its own SimpleDateFormat, so no formatter is shared
 * between threads.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Reads the date times sent by the car-data server (ISO 8601, UTC, e.g. "2019-06-24T11:31:58Z") and
 * the schedule times ("HHmm", server time zone), and turns them into the texts the charge and car
 * pages show, in the device time zone.
 */
object DateTimeSplitter {

    /** Time zone of the times sent by the server. */
    @JvmField
    val serverTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

    /** Pattern of a schedule time of day, e.g. "0730". */
    const val timeFormat = "HHmm"

    /**
     * Tried in order by parse. DateFormat.parse reads from the start and may leave trailing text,
     * so each zoned form must come before its unzoned twin, or an offset such as +02:00 would be
     * dropped.
     */
    private val serverPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    /**
     * Parses a server date time; a time without zone is read in the server time zone. Null when no
     * pattern reads it.
     */
    @JvmStatic
    fun parse(dateTime: String?): Calendar? {
        if (dateTime.isNullOrBlank()) return null
        for (pattern in serverPatterns) {
            val sdf = SimpleDateFormat(pattern, Locale.US)
            sdf.timeZone = serverTimeZone
            sdf.isLenient = false
            try {
                // A failing pattern throws ParseException; a text ending in Z without fraction
                // fails the first pattern at the missing fraction and is read by the second.
                val date = sdf.parse(dateTime) ?: continue
                // getInstance uses the device zone, so split formats device-local values:
                // "2019-06-24T11:31:58Z" gives ("24/06", "13:31") on a UTC+2 device.
                return Calendar.getInstance().apply { time = date }
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }

    /**
     * Splits a server date time into the device-local date ("dd/MM") and hour ("HH:mm"); null when it
     * cannot be read.
     */
    @JvmStatic
    fun split(dateTime: String?): Pair<String, String>? {
        val calendar = parse(dateTime) ?: return null
        return Pair(format(calendar, "dd/MM"), format(calendar, "HH:mm"))
    }

    /**
     * Converts a time of day written in [format] from the server time zone to [timeZone]. Text that
     * cannot be read is returned as it is (null as "").
     */
    @JvmStatic
    fun split(time: String?, format: String, timeZone: TimeZone): String {
        if (time == null) return ""
        return convert(time, serverTimeZone, timeZone, format)
    }

    /**
     * Converts a time of day "HHmm" from one time zone to another (null = device time zone).
     */
    @JvmStatic
    @JvmOverloads
    fun convert(time: String, from: TimeZone?, to: TimeZone?, format: String = timeFormat): String {
        val fromZone = from ?: TimeZone.getDefault()
        val parser = SimpleDateFormat(format, Locale.US)
        parser.timeZone = fromZone
        parser.isLenient = false
        val parsed = try {
            parser.parse(time)
        } catch (e: ParseException) {
            // Text the pattern rejects, e.g. "abc", is returned unchanged.
            null
        } ?: return time
        // The parsed Date falls on 1 January 1970 in fromZone; only its hour and minute are kept.
        val read = Calendar.getInstance(fromZone).apply { this.time = parsed }
        // Today's offsets are used, so a daylight-saving change is taken into account.
        val moment = Calendar.getInstance(fromZone).apply {
            set(Calendar.HOUR_OF_DAY, read.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, read.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val formatter = SimpleDateFormat(format, Locale.US)
        formatter.timeZone = to ?: TimeZone.getDefault()
        // E.g. "0730" from UTC to a zone at UTC+2 today gives "0930".
        return formatter.format(moment.time)
    }

    /** Formats a calendar with [pattern] in the calendar's own time zone. */
    @JvmStatic
    fun format(calendar: Calendar, pattern: String): String {
        // The device locale is used here, unlike the Locale.US parsers, so digits and month names
        // follow the user's settings.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.timeZone = calendar.timeZone
        return sdf.format(calendar.time)
    }

    /** Formats a date with [pattern] in the device time zone. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /** A duration as hours and minutes, e.g. 4 800 000 ms gives "1h20", 1 200 000 ms gives "20min". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        // Remainder after whole hours; under one minute yields "0min", and 3 600 000 ms yields
        // "1h00".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        return if (hours > 0) String.format(Locale.US, "%dh%02d", hours, minutes) else String.format(Locale.US, "%dmin", minutes)
    }
}
