/*
 * Builds one StatusLabel per autonomy metric, pairing a translated title from trad with a summary
 * value plus a unit suffix. A null summary or null field falls back to "--", so a missing
 * averageSpeed gives "-- Km/h". None of the four constants reads context.
 */
package com.accenture.myrenault.features.autonomy

import android.content.Context
import unnamed.StatusLabel
import unnamed.CockpitSummary
import unnamed.getOrKey

/**
 * Each constant fixes its translation key, summary field and unit, so adding a metric means adding
 * a constant.
 */
internal enum class AutonomyItemType {
    AverageSpeed {
        override fun with(context: Context, trad: Map<String, String>, summary: CockpitSummary?): StatusLabel {
            return StatusLabel(
                trad.getOrKey("autonomy_page_average_speed"),
                (summary?.averageSpeed ?: "--") + " Km/h")
        }
    },
    Distance {
        override fun with(context: Context, trad: Map<String, String>, summary: CockpitSummary?): StatusLabel {
            return StatusLabel(trad.getOrKey("autonomy_page_distance"), (summary?.mileage ?: "--") + " Km")
        }
    },
    AverageFuelConsumption {
        override fun with(context: Context, trad: Map<String, String>, summary: CockpitSummary?): StatusLabel {
            return StatusLabel(
                trad.getOrKey("autonomy_page_average_consumption"),
                (summary?.averageFuelConsumption ?: "--") + " Km/100"
            )
        }
    },
    FuelConsumption {
        override fun with(context: Context, trad: Map<String, String>, summary: CockpitSummary?): StatusLabel {
            return StatusLabel(trad.getOrKey("autonomy_page_consumption"), (summary?.fuelConsumption ?: "--") + " L")
        }
    };

    /**
     * Callers may pass a null summary, and every implementation must still return a label.
     */
    abstract fun with(context: Context, trad: Map<String, String>, summary: CockpitSummary?): StatusLabel
}
