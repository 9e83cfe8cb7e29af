/*
 * Formats a number as locale-aware text in one of three forms: a duration in minutes shown as
 * hours and minutes, or a mileage or consumption figure with one decimal and a unit taken from the
 * Konfig default units. Each constant supplies its own formatting and unit, and the locale always
 * comes from the BuildLangVariantStore.
 */
package com.accenture.bradeza.utils

import com.bradeza.configurator.central.model.configuration.Konfig
import unnamed.BuildLangVariantStore
import java.util.Locale

enum class UnitEnum {
    HOURS {
        override fun formatValue(
            value: Double,
            konfig: Konfig,
            buildUtils: BuildLangVariantStore
        ): String {
            // Any negative value prints a fixed placeholder instead of a negative time.
            if (value < 0.0) {
                return "- H"
            }

            // value is a number of minutes
            val hours = value.toLong()
            val hour = hours / 60L
            val minute = hours % 60L
            return String.format(getLocale(buildUtils), "%dH%02d", hour, minute)
        }

        override fun getUnit(konfig: Konfig) = "H"
    },
    MILEAGE {
        override fun formatValue(
            value: Double,
            konfig: Konfig,
            buildUtils: BuildLangVariantStore
        ): String {
            if (value < 0.0) {
                // A negative value is shown as "less than 0.1" in the configured unit, for example
                // "< 0.1km" when that unit is km; the decimal separator follows the locale.
                return String.format(getLocale(buildUtils), "< %.1f%s", 0.1f, getUnit(konfig))
            }
            return String.format(getLocale(buildUtils), "%.1f%s", value, getUnit(konfig))
        }

        override fun getUnit(konfig: Konfig) = konfig.settings.defaultUnits.mileage.value
    },
    CONSUMPTION {
        override fun formatValue(
            value: Double,
            konfig: Konfig,
            buildUtils: BuildLangVariantStore
        ): String {
            if (value < 0.0) {
                return String.format(getLocale(buildUtils), "< %.1f%s", 0.1f, getUnit(konfig))
            }
            return String.format(getLocale(buildUtils), "%.1f%s", value, getUnit(konfig))
        }

        override fun getUnit(konfig: Konfig) = konfig.settings.defaultUnits.consumption.value
    };

    abstract fun formatValue(value: Double, konfig: Konfig, buildUtils: BuildLangVariantStore): String

    abstract fun getUnit(konfig: Konfig): String

    fun getLocale(buildUtils: BuildLangVariantStore): Locale = buildUtils.getLocale()
}
