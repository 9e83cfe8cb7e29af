package renault.glue.kamareon.models.notifsettings

import com.squareup.moshi.JsonClass

/**
 * One electric-vehicle notification setting: its nature (which event), channel type and whether it
 * is enabled.
 */
@JsonClass(generateAdapter = true)
data class ZeNotifSettingsItem(
    val nature: String? = null,
    val type: String? = null,
    var enabled: Boolean? = null
)
