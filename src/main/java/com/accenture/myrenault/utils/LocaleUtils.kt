/*
 * Formats dates in the locale of the build's language variant. The shared LocaleUtils class
 * derives that locale from the given BuildLangVariantStore on each call.
 */
package com.accenture.myrenault.utils

import java.text.SimpleDateFormat
import java.util.Date
import unnamed.BuildLangVariantStore

/**
 * Date texts of the screens in the language variant of the build (BuildLangVariantStore), through
 * com.pelderio.shared.utils.LocaleUtils.
 */
object LocaleUtils {

    /** The date as a long date of the build's locale, or null for a null date. */
    @JvmStatic
    fun formatDate(date: Date?, buildUtils: BuildLangVariantStore): String? =
        com.pelderio.shared.utils.LocaleUtils(buildUtils).formatDate(date)

    /** The month and year of the date ("March 2024") in the build's locale, or null for a null date. */
    @JvmStatic
    fun formatDateMonth(date: Date?, buildUtils: BuildLangVariantStore): String? {
        if (date == null) {
            return null
        }
        val locale = com.pelderio.shared.utils.LocaleUtils(buildUtils).locale
        // Full month name, then the four-digit year; a new formatter per call means calls share no
        // formatter state.
        return SimpleDateFormat("MMMM yyyy", locale).format(date)
    }
}
