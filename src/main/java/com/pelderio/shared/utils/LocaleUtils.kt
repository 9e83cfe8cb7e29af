/*
 * Formats dates and times with a Locale built from the language and country that a
 * BuildLangVariantStore gives at construction. Companion functions instead use the device's
 * current configuration locale to handle "yyyyMM" year-month strings. Instance members are open,
 * so a subclass can change the locale or the formatting.
 */
package com.pelderio.shared.utils

import android.content.Context
import android.os.Build
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.BuildLangVariantStore

open class LocaleUtils constructor(val buildUtils: BuildLangVariantStore) {
    val country: String
    val language: String

    /**
     * Both values are read once here, so later changes in buildUtils are not seen by this
     * instance.
     */
    init {
        country = buildUtils.buildCountry
        language = buildUtils.buildLanguage
    }

    /**
     * A new Locale is built on every access from the stored language and country.
     */
    open val locale: Locale
        get() = Locale(language, country)

    /**
     * For example, language "fr" and country "FR" give "fr-FR".
     */
    open val localeAsWrdParam: String
        get() = language + HYPHEN + country

    open fun formatDate(date: Date?): String? {
        if (date == null) {
            return null
        }
        // A new DateFormat is made on each call, so no formatter state is shared between calls or
        // threads.
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale)
        return dateFormat.format(date) ?: ""
    }

    open fun formatFullDate(date: Date?): String? {
        if (date == null) {
            return null
        }
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.FULL, locale)
        return dateFormat.format(date) ?: ""
    }

    open fun formatTime(date: Date?): String? {
        if (date == null) {
            return null
        }
        val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
        return timeFormat.format(date) ?: ""
    }

    /**
     * Null, blank or unparseable input returns null. Otherwise the parsed Date goes through
     * formatDate's long style. The quoted 'Z' in the pattern matches a literal character and is
     * not read as a time zone.
     */
    open fun formatDateFromDB(string: String?): String? {
        val formatIn = SimpleDateFormat(DB_TIMESTAMP_DATE_FORMAT, locale)
        return if (string == null || string.isBlank()) {
            null
        } else try {
            formatDate(formatIn.parse(string)) ?: ""
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        private const val HYPHEN = "-"

        private const val DB_TIMESTAMP_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS'Z'"

        /**
         * Returns the locale of the current configuration, avoiding the deprecated
         * `Configuration.locale` on API 24 and above.
         */
        fun getCurrentLocale(context: Context): Locale {
            // If resources is null, the JVM default locale is used. On API 24 and above, the first
            // locale of the configuration's list is taken.
            return context.resources?.let { resource ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resource.configuration.locales[0]
                } else {
                    @Suppress("DEPRECATION")
                    resource.configuration.locale
                }
            } ?: Locale.getDefault()
        }

        /**
         * Turns a "yyyyMM" string into the full month name, a space and the year in the current
         * locale. Text that fails to parse returns default.
         */
        fun geYearMonthFormat(context: Context, dateYear: String, default: String = "-"): String {
            val locale = LocaleUtils.getCurrentLocale(context)
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyyMM", locale)
            try {
                val dateConv = dateFormat.parse(dateYear)
                calendar.time = dateConv
                calendar.get(Calendar.YEAR)
                return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) + " " + calendar.get(Calendar.YEAR)
            } catch (e: ParseException) {
                return default
            }

        }

        /**
         * Moves a "yyyyMM" month by offset months and formats it back as "yyyyMM". Calendar
         * carries the year, so offset 1 from month 12 gives month 01 of the next year, and a
         * negative offset goes back. Text that fails to parse returns default.
         */
        fun getMonthbyOffset(context: Context, dateYear: String, offset: Int =0, default: String = "-"): String {
            val locale = LocaleUtils.getCurrentLocale(context)
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyyMM", locale)
            try {
                val dateConv = dateFormat.parse(dateYear)
                calendar.time = dateConv
                calendar.get(Calendar.YEAR)
                calendar.add(Calendar.MONTH, offset )
                return dateFormat.format(calendar.time)
            } catch (e: ParseException) {
                return default
            }

        }

    }
}
