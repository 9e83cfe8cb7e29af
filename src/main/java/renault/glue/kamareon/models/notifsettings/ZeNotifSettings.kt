package renault.glue.kamareon.models.notifsettings

import com.squareup.moshi.JsonClass

/**
 * Attributes of the notification-settings resource.
 */
@JsonClass(generateAdapter = true)
data class ZeNotifSettings(
    val settings: MutableList<ZeNotifSettingsItem>? = null
)
