/*
 * Maps each bottom tab index to a screen type and picks the screen to show for a tab from a stored
 * preference value. Each constant holds its default FragmentType and tab index. The companion
 * builds an index-to-constant lookup once, so callers use fromInt(index) and then apply(guestMode,
 * value).
 */
package com.accenture.myrenault.features.main

import android.util.SparseArray
import unnamed.ValueResolver

enum class FragmentTypeEnum(val fragmentType: FragmentType,
                            val tabIndex: Int) :
        ValueResolver<Boolean, String?, FragmentType> {

    CAR_TYPE(FragmentType.CAR, 0) {
        // guestMode is ignored; a null or empty preference value gives NEW_CAR, and any other
        // value gives CAR.
        override fun apply(guestMode: Boolean, preferenceValue: String?): FragmentType {
            return if (preferenceValue.isNullOrEmpty()) {
                FragmentType.NEW_CAR
            } else {
                FragmentType.CAR
            }
        }
    },

    MAP_TYPE(FragmentType.MAP, 1) {
        override fun apply(guestMode: Boolean, preferenceValue: String?): FragmentType {
            return fragmentType
        }
    },

    HELP_TYPE(FragmentType.HELP, 2) {
        override fun apply(guestMode: Boolean, preferenceValue: String?): FragmentType {
            return fragmentType
        }
    },

    PROFILE_TYPE(FragmentType.PROFILE, 3) {
        override fun apply(guestMode: Boolean, preferenceValue: String?): FragmentType {
            return fragmentType
        }
    };

    companion object {
        private val intToEnum = SparseArray<FragmentTypeEnum>()

        init {
            // Tab indices must stay distinct, or a later constant would overwrite an earlier one
            // in the lookup.
            for (fte in FragmentTypeEnum.values()) {
                intToEnum.put(fte.tabIndex, fte)
            }
        }

        /**
         * Only indices 0 to 3 are in the lookup.
         */
        @JvmStatic
        fun fromInt(tabIndex: Int): FragmentTypeEnum = intToEnum.get(tabIndex)
    }
}
