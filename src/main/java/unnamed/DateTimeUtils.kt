/*
 * Converts between Date and fixed yyyy-MM-ddTHH:mm:ss text, passing null through.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A utility class to format as date time representation
 * always like yyyy-MM-ddTHH:mm:ss
 */
object DateTimeUtils {

    var df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    @JvmStatic
    fun toDateTime(value: String?): Date? = value?.let {
        // SimpleDateFormat is not thread-safe, so every parse and format locks the object.
        synchronized(this) { df.parse(it) }
    }

    @JvmStatic
    fun fromDateTime(date: Date?): String? = date?.let {
        synchronized(this) { df.format(it) }
    }
}
