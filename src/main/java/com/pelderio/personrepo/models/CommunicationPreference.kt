package com.pelderio.personrepo.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelderio.shared.repository.DataApiSource
import unnamed.CacheableEntity

@Entity(tableName = "communication_preferences")
data class CommunicationPreference(
    val personId: String = "",
    val purposeType: String = "",
    val scopeType: String = "",
    val type: String,
    var value: Consent,
    val displayValue: String?,
    val isActive: Boolean = true,
    override var lastUpdateTimeInMilli: Long = 0,
) : CacheableEntity {

    /**
     * Stays null until Room assigns it on insert. Because it is declared outside the constructor,
     * equals and hashCode ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    enum class Consent(val label: String = "") {
        UNDEFINED("UNDEFINED"),
        YES("YES"),
        NO("NO");

        override fun toString(): String {
            return label
        }

        companion object {
            /**
             * Only the exact uppercase labels match, so any other string, including lowercase
             * forms, returns null.
             */
            fun fromString(string: String): Consent? {
                return when (string) {
                    "UNDEFINED" -> UNDEFINED
                    "YES" -> YES
                    "NO" -> NO
                    else -> null
                }
            }
        }
    }

    override val apiSource: DataApiSource
        get() = DataApiSource.CommunicationPreferences
}
