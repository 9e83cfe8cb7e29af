/*
 * Converts four-digit times of day between zones by parsing in the source zone and formatting in
 * the target zone.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Converts a time of day written "HHmm" (e.g. "0730") from one time zone to another, using today's
 * offsets; a null zone means the device zone. Null or unreadable text is returned unchanged.
 */
fun String?.convertTimeZone(from: TimeZone?, to: TimeZone?): String? {
    if (this == null || length != 4) return this
    val fromZone = from ?: TimeZone.getDefault()
    val time = try {
        SimpleDateFormat("HHmm", Locale.US).apply { isLenient = false; timeZone = fromZone }.parse(this)
    } catch (e: ParseException) {
        null
    } ?: return this
    // The parsed Date lies on the epoch day, whose offset may differ from today's, so only its
    // hour and minute are carried onto today's date in the source zone.
    val parsed = Calendar.getInstance(fromZone).apply { this.time = time }
    val moment = Calendar.getInstance(fromZone).apply {
        set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // E.g. "2330" from GMT to GMT+02:00 gives "0130"; the change of day is dropped.
    return SimpleDateFormat("HHmm", Locale.US).apply { timeZone = to ?: TimeZone.getDefault() }.format(moment.time)
}
