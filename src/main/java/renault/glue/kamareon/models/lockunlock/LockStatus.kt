/*
 * Reads the car's lock state. locked compares ignoring case, so "LOCKED" gives true, while
 * "unlocked" or any other text gives false.
 */
package renault.glue.kamareon.models.lockunlock

import com.squareup.moshi.JsonClass

/**
 * Attributes of the lock-status resource. lockStatus is "locked" or "unlocked".
 */
@JsonClass(generateAdapter = true)
data class LockStatus(
    val lockStatus: String? = null,
    val lastUpdateTime: String? = null
) {
    /**
     * Null when the server sent no lock state.
     */
    val locked: Boolean?
        get() = lockStatus?.let { it.equals(LOCKED, ignoreCase = true) }

    companion object {
        private const val LOCKED = "locked"
    }
}
