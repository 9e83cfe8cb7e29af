/*
 * Ties each advice category to a type label and a wording key prefix, and reads that category's
 * picture URL and maximum advice count from a Konfig. Each constant overrides both abstract
 * methods to read its own list under konfig.pages.car and uses only the first entry of that list.
 * When the list is empty, the picture falls back to an empty string and the count falls back to 0.
 * So the shown overrides never hand back null, although getImageUrl is declared nullable.
 */
package com.accenture.myrenault.models.advices

import com.bradeza.configurator.central.model.configuration.AccelerationAdviseItem
import com.bradeza.configurator.central.model.configuration.AnticipationAdviseItem
import com.bradeza.configurator.central.model.configuration.EcoAdviceElecConductItem
import com.bradeza.configurator.central.model.configuration.EcoAdviceElecConsoItem
import com.bradeza.configurator.central.model.configuration.EcoAdviceElecTyreItem
import com.bradeza.configurator.central.model.configuration.GeneralAdviseItem
import com.bradeza.configurator.central.model.configuration.Konfig
import com.bradeza.configurator.central.model.configuration.SwitchAdviseItem

/**
 * type is a free-text label that uses spaces for the driving categories (for example "gear shift")
 * and dots for the electric ones (for example "electric.tyre"), so any match on it must use these
 * exact strings. prefixWordingKey is a separate key string for each constant.
 */
enum class AdviceType(val type: String, val prefixWordingKey: String) {
    OverallRating("overall rating", "general_advise") {
        // Only generalAdvise[0] is read and any later entries are ignored; an empty list yields ""
        // rather than null.
        override fun getImageUrl(konfig: Konfig): String = konfig.pages.car.generalAdvise.let {
            if (it.isNotEmpty()) it[0].picture
            else ""
        }

        // An empty generalAdvise list gives 0, so a caller that loops up to this count shows no
        // advice.
        override fun getMaxAdviseNb(konfig: Konfig): Int = konfig.pages.car.generalAdvise.let {
            if (it.isNotEmpty()) it[0].maxAdviseNb
            else 0
        }
    },
    Acceleration("acceleration", "acceleration_advise") {
        override fun getImageUrl(konfig: Konfig): String = konfig.pages.car.accelerationAdvise.let {
            if (it.isNotEmpty()) it[0].picture
            else ""
        }

        override fun getMaxAdviseNb(konfig: Konfig): Int = konfig.pages.car.accelerationAdvise.let {
            if (it.isNotEmpty()) it[0].maxAdviseNb
            else 0
        }
    },
    /**
     * GearShift reads the switchAdvise list, which matches its prefix key switch_advise rather
     * than its type label.
     */
    GearShift("gear shift", "switch_advise") {
        override fun getImageUrl(konfig: Konfig): String = konfig.pages.car.switchAdvise.let {
            if (it.isNotEmpty()) it[0].picture
            else ""
        }

        override fun getMaxAdviseNb(konfig: Konfig): Int = konfig.pages.car.switchAdvise.let {
            if (it.isNotEmpty()) it[0].maxAdviseNb
            else 0
        }
    },

    Anticipation("anticipation", "anticipation_advise") {
        override fun getImageUrl(konfig: Konfig): String = konfig.pages.car.anticipationAdvise.let {
            if (it.isNotEmpty()) it[0].picture
            else ""
        }

        override fun getMaxAdviseNb(konfig: Konfig): Int = konfig.pages.car.anticipationAdvise.let {
            if (it.isNotEmpty()) it[0].maxAdviseNb
            else 0
        }
    },
    /**
     * The electric constants each read their own ecoAdviceElec list, following the same
     * first-entry rule.
     */
    ElectricConduct("electric.conduct", "eco_advice_elec_conduct") {
        override fun getImageUrl(konfig: Konfig): String =
                konfig.pages.car.ecoAdviceElecConduct.let {
                    if (it.isNotEmpty()) it[0].picture
                    else ""
                }

        override fun getMaxAdviseNb(konfig: Konfig): Int = konfig.pages.car.ecoAdviceElecConduct.let {
            if (it.isNotEmpty()) it[0].maxAdviseNb
            else 0
        }
    },
    ElectricTyre("electric.tyre", "eco_advice_elec_tyre") {
        override fun getImageUrl(konfig: Konfig): String = konfig.pages.car.ecoAdviceElecTyre.let {
            if (it.isNotEmpty()) it[0].picture
            else ""
        }

        override fun getMaxAdviseNb(konfig: Konfig): Int = konfig.pages.car.ecoAdviceElecTyre.let {
            if (it.isNotEmpty()) it[0].maxAdviseNb
            else 0
        }
    },
    ElectricConso("electric.conso", "eco_advice_elec_conso") {
        override fun getImageUrl(konfig: Konfig): String =
                konfig.pages.car.ecoAdviceElecConso.let {
                    if (it.isNotEmpty()) it[0].picture
                    else ""
                }

        override fun getMaxAdviseNb(konfig: Konfig): Int =
                konfig.pages.car.ecoAdviceElecConso.let {
                    if (it.isNotEmpty()) it[0].maxAdviseNb
                    else 0
                }
    };

    /**
     * Nullable in the signature, although every override above returns a non-null string.
     */
    abstract fun getImageUrl(konfig: Konfig): String?
    abstract fun getMaxAdviseNb(konfig: Konfig): Int
}
