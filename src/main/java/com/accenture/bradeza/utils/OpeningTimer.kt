/*
 * Maps day numbers 1–7, Monday first, plus 8 for UNKNOWN, onto enum constants and formats an
 * opening slot's start and end times as a range. The companion fills its lookup map once from all
 * constants when the class is loaded.
 */
package com.accenture.bradeza.utils

import renault.glue.kamareon.models.chargingspot.OpeningSlot

enum class OpeningTimer(val dayOfWeek: Int) {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
    UNKNOWN(8);

    companion object {
        private val intToEnum = mutableMapOf<Int, OpeningTimer>()

        init {
            OpeningTimer.values().forEach { appOrder ->
                intToEnum[appOrder.dayOfWeek] = appOrder
            }
        }

        /**
         * Gets an [OpeningTimer] based on it's [OpeningTimer.dayOfWeek]. Defaults to null if not found.
         */
        @JvmStatic
        fun fromInt(dayOfWeek: Int) : OpeningTimer? {
            // Scans all entries; any number outside 1–8, such as 0 or 9, returns null rather than
            // UNKNOWN.
            intToEnum.forEach { (i, timer) ->
                if(dayOfWeek == i){
                    return timer
                }
            }
            return null
        }
    }

    fun hours(item: OpeningSlot): String{
        return "${item.startTime} - ${item.endTime}"
    }

}
