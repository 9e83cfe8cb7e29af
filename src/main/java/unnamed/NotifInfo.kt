package unnamed

import android.graphics.Bitmap

/**
 * This data class contains all info to create the notification.
 * @param notifId the id of the notification
 * @param channelId the channel id of the notification
 * @param channelName the name of the notification
 * @param channelDescription the description of the notification
 * @param icNotif small icon resource of the notification
 * @param icRight large icon of the notification
 * @param bigPicture Big picture to display inside the notification after the pull
 * see [et.b]
 */
class NotifInfo (
    var notifId: Int = ID_NOTIF_MESSAGING,
    var channelId: String = CHANNEL_ID,
    var channelName: String = CHANNEL_NAME,
    var channelDescription: String = CHANNEL_DESCRIPTION,
    var icNotif: Int? = null,
    var icRight: Bitmap? = null,
    var bigPicture: Bitmap? = null,
    var data: Map<String, String>? = null
) {
    /**
     * Notifications that use the defaults share one channel and one id, so each replaces the
     * previous one.
     */
    companion object {
        /**
         * The channel id is shared by default, so settings the user changes on this channel apply
         * to every default notification.
         */
        private const val CHANNEL_ID = "12345"
        private const val CHANNEL_NAME = "Message push"
        private const val CHANNEL_DESCRIPTION = "Message push"
        const val ID_NOTIF_MESSAGING = 999
    }
}
