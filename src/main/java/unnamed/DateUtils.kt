package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateUtils {
    /**
     * Object utilisé pour la gestion des dates
     */
    companion object DateHelper {
        /**
         * "aa" prints the AM/PM marker for the default locale.
         */
        private const val PATTERN_HOUR_MINUTE_12 = "hh:mm aa"
        private const val PATTERN_HOUR_MINUTE_24 = "HH:mm"

        /**
         * Converti une Date en un string selon un pattern donné
         *
         * @param date date à convertir
         * @param pattern format voulu
         * @return la date au format string
         */
        fun dateToString(date: Date, pattern: String): String? {
            // SimpleDateFormat.format does not throw ParseException; an invalid pattern throws
            // IllegalArgumentException, which escapes this method.
            var dateFormatted: String? = null
            try {
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                dateFormatted = formatter.format(date)
            } catch (ignore: ParseException) {

            }
            return dateFormatted
        }

        /**
         * Converti une date sous forme de string en une Date
         *
         * @param strDate la date au format string
         * @param pattern le pattern actuel de la date au format string
         * @return la date au format Date
         */
        fun stringToDate(strDate: String?, pattern: String): Date? {
            try {
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                // A new formatter per call avoids sharing SimpleDateFormat, which is not
                // thread-safe; a null strDate throws NullPointerException, which is not caught.
                return formatter.parse(strDate)
            } catch (ignore: ParseException) {

            }
            return null
        }

        /**
         * Permet de créer une Date représentant le jour actuel auquel ont ajoute une heure demandée
         * @param hour
         * @param minute
         * @return Date
         */
        fun offsetHourWithCurrentDate(hour: Int?, minute: Int?): Date {
            // Null fields count as 0, e.g. 8h30 adds 8*3600000 + 30*60000 = 30600000 ms. On days
            // with a clock change this is off by the shift.
            val totalTimeToAddInMs = (hour ?: 0) * 60 * 60 * 1000 + (minute ?: 0) * 60 * 1000
            val initDate = roundBeginDay(Date())
            return Date(initDate.time + totalTimeToAddInMs)
        }

        /**
         * Check si une date cible est à l'intérieur d'une plage hautaire
         * Le testDate par défaut est fixé à la date actuelle (now)
         * @param hourBegin
         * @param minuteBegin
         * @param hourEnd
         * @param minuteEnd
         * @param testDate
         * @return Booléen
         */
        fun checkInsideRangeFacade(hourBegin: Int?, minuteBegin: Int?, hourEnd: Int?, minuteEnd: Int?, testDate: Date = Date()): Boolean? {
            // Both bounds are on today's date, so a range crossing midnight (22h to 6h) has end
            // before start and always returns false.
            return isWithinRange(
                offsetHourWithCurrentDate(hourBegin, minuteBegin),
                offsetHourWithCurrentDate(hourEnd, minuteEnd),
                testDate
            )
        }

        /** Vérifie si une date est comprise entre deux dates en paramètres
         *
         * @param startDate
         * @param endDate
         * @param testDate
         * @return Boolean?
         */
        fun isWithinRange(startDate: Date?, endDate: Date?, testDate: Date): Boolean? {
            if (startDate == null) {
                return null
            }
            if (endDate == null) {
                return null
            }
            // Both bounds are inclusive.
            return !(testDate.before(startDate) || testDate.after(endDate))
        }

        /** Fonction permettant d'arrondir une date pour forcer l'heure à zéro
         * @param date
         * @return Date
         */
        fun roundBeginDay(date: Date): Date {
            // Uses the default time zone, so midnight is local midnight.
            val startByHour = Calendar.getInstance().clone() as Calendar
            startByHour.timeInMillis = date.time
            startByHour.set(Calendar.HOUR_OF_DAY, 0)
            startByHour.clear(Calendar.MINUTE)
            startByHour.clear(Calendar.SECOND)
            startByHour.clear(Calendar.MILLISECOND)
            return Date(startByHour.timeInMillis)
        }

        /**
         * @param time
         * @param format
         * @param locale
         * @return Calendar?
         */
        @JvmStatic
        @JvmOverloads
        fun getUtcCalendar(time: String, format: String, locale: Locale = Locale.getDefault()): Calendar? {
            var calendar: Calendar? = null
            try {
                // Parsing with the UTC zone makes a string without a zone be read as UTC rather
                // than local time.
                val utcCalendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"))
                val sdf = SimpleDateFormat(format, locale)
                sdf.timeZone = utcCalendar.timeZone
                utcCalendar.time = sdf.parse(time)
                calendar = utcCalendar
            } catch (e: ParseException) {
                // Errors are swallowed; null is returned on any parse or pattern failure.
                e.localizedMessage
            } catch (e: IllegalArgumentException) {
                e.localizedMessage
            }
            return calendar
        }

        /**
         * Permet de convertir les minutes soumises en heures:minute
         * @param minute
         * @return String
         */
        fun getHourFromMinute(minute: String): String? {
            val parseFormat = "mm"
            val displayFormat = "HH'h'mm"
            // Parses with the default locale. Values above 59 are rolled over by lenient parsing,
            // e.g. "90" gives "01h30"; the result is HH, so durations of 24h or more wrap.
            val parser = SimpleDateFormat(parseFormat)
            val formatter = SimpleDateFormat(displayFormat)
            try {
                val newDate = parser.parse(minute)
                return formatter.format(newDate)
            } catch (ex: ParseException) {
                ex.localizedMessage
            }
            return null
        }

        /**
         * Permet de convertir une string correspondant à des heure et des minutes, et affiche
         * une heures et minutes au format du tel de l'utilisateur
         * @param use24HourFormat
         * @param time
         * @param patternServer
         * @return
         */
        @JvmStatic
        fun getUserFormatTime(use24HourFormat: Boolean, time: String, patternServer: String): String {

            val calendar = Calendar.getInstance()

            try {
                // A length matching the server pattern is split in half, e.g. "0930" becomes 9 and
                // 30. Any other length or non-digits leave the current time, so the output is then
                // now rather than an error.
                if (time.length == patternServer.length) {
                    val splitIndex = time.length / 2
                    val hour = time.substring(0, splitIndex).toInt()
                    val minute = time.substring(splitIndex, time.length).toInt()
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                }
            } catch (ignore: NumberFormatException) {

            }

            return this.getFormattedHourMinute(use24HourFormat, calendar)
        }

        /**
         * Permet de convertir une date, heures et minutes, dans le format du tel de l'utilisateur
         * @param use24HourFormat
         * @param date
         * @return
         */
        fun getFormattedHourMinute(use24HourFormat: Boolean, date: Date?): String? {
            if (date == null) {
                return null
            }
            val cal = Calendar.getInstance()
            cal.time = date
            return getFormattedHourMinute(use24HourFormat, cal)
        }

        /**
         * Permet de convertir une date, heures et minutes, dans le format du tel de l'utilisateur
         * @param use24HourFormat
         * @param cal
         * @return
         */
        private fun getFormattedHourMinute(use24HourFormat: Boolean, cal: Calendar): String {
            val formatPattern = getPatternHourMinute(use24HourFormat)
            return SimpleDateFormat(formatPattern, Locale.getDefault()).format(cal.time)
        }

        /**
         * Permet de convertir les minutes soumises en heures:minute
         * @param dur
         * @return String
         */
        fun getUserDuration(dur: Int): String {
            // For example 135 gives "02h15min" and 45 gives "45min"; negative input produces
            // negative fields.
            val hour = dur / 60
            val min = dur % 60
            return if (hour == 0) {
                String.format(Locale.getDefault(), "%02dmin", min)
            } else String.format(Locale.getDefault(), "%02dh%02dmin", hour, min)
        }

        /**
         * Returns the current timestamp in millis
         * @return long
         */
        fun getTimestampNow(): Long {
            return System.currentTimeMillis()
        }

        fun daysBetween(firstTimestamp: Long, secondTimestamp: Long): Long {
            // Truncates toward zero, so 47 hours is 1 day and a reversed order gives a negative
            // count.
            return TimeUnit.MILLISECONDS.toDays(secondTimestamp - firstTimestamp)
        }

        /**
         * Returns a pattern for hour format depending on the given 24-hour setting
         * @return
         */
        fun getPatternHourMinute(use24HourFormat: Boolean): String {
            return if (use24HourFormat) {
                PATTERN_HOUR_MINUTE_24
            } else {
                PATTERN_HOUR_MINUTE_12
            }
        }
    }
}
