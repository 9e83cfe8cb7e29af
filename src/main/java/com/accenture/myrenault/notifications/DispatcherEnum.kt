/*
 * Maps navigation keys to the Activity classes that open them. Lookups go through fromKey, which
 * falls back to the home screen.
 */
package com.accenture.myrenault.notifications

import android.app.Activity
import com.accenture.myrenault.activities.MainActivity
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity
import com.accenture.myrenault.features.navigation.tripdetails.TripDetailsActivity

enum class DispatcherEnum(val key: String, val value: Class<out Activity>) {
    HOME("Navigation/Home", MainActivity::class.java),
    TD_WALKING_MODE("Navigation/TripDetails:walking", TripDetailsActivity::class.java),
    ALERT_OTS_PAGE("Navigation/Ots", AlertOtsActivity::class.java);

    companion object {
        private val keyToClass: MutableMap<String, Class<out Activity>> = mutableMapOf()

        init {
            // The map is filled once when the companion object is initialised; if two constants
            // shared a key, the later one would win.
            values().forEach { enum -> keyToClass[enum.key] = enum.value }
        }

        @JvmStatic
        fun fromKey(key: String): Class<out Activity> {
            // An unknown key, such as "Navigation/Settings", returns MainActivity through HOME
            // instead of null.
            return keyToClass[key] ?: HOME.value
        }
    }
}
