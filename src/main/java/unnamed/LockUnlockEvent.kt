/*
 * Carries one vehicle's lock result; locked and updateTime may be null.
 */
package unnamed

import com.pelderio.shared.facades.Status

data class LockUnlockEvent(
    val status: Status,
    val vin: String,
    val locked: Boolean?,
    val updateTime: String? = null
)
