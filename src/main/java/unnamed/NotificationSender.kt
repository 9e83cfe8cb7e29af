package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.accenture.myrenault.R
import com.accenture.myrenault.notifications.DispatcherEnum

class NotificationSender {

    lateinit var remoteConfig: RemoteFlags

    var dispatcher = Dispatcher()

    fun sendNotification(context: Context, notifInfo: NotifInfo) {

        val intent = makeIntent(context, notifInfo)
        val componentName = intent.component

        // The walking-mode screen is dropped silently while the "last_mile_navigation" remote flag
        // is off. The check uses the resolved component, so a user who is not logged in gets
        // SignInActivity and the check does not apply.
        if(componentName.className.equals(DispatcherEnum.TD_WALKING_MODE.value.name)
            && !remoteConfig.getBoolean("last_mile_navigation")) {
            // Returning here posts no notification and creates no channel.
            return
        }

        // Request code 0 is shared by all notifications; they stay apart only through the per-id
        // intent action. FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
        val pendingIntent : PendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder: NotificationCompat.Builder = makeNotificationBuilder(context, notifInfo, pendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26. Creating one that already exists updates only some of its
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            makeNotificationChannel(
                notificationManager,
                notifInfo,
                importance
            )
        }

        // Posting with an id already in use replaces that notification; NotifInfo's default is
        // 999.
        notificationManager.notify(notifInfo.notifId, notificationBuilder.build() /* Notification */)
    }
    /**
     * This function create the notification channel for API 26 and above
     * @param notificationManager the application notification manager
     * @param notifInfo object notification info
     * @param importance level of importance of the notification
     */
    internal fun makeNotificationChannel(
        notificationManager: NotificationManager,
        notifInfo: NotifInfo,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ) {
        // The channel's importance, lights and vibration are fixed at first creation; changing the
        // code later does not change them on devices that already have the channel.
        val channel = NotificationChannel(notifInfo.channelId, notifInfo.channelName, importance)
        channel.description = notifInfo.channelDescription
        channel.setShowBadge(true)
        channel.enableLights(true)
        channel.lightColor = Color.YELLOW
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * This function creates the notification builder with customized content (texts, icons, ...)
     * @param context application context
     * @param notifInfo object notification info
     * @param pendingIntent intent launched when the notification is opened
     * @return NotificationCompat.Builder object to raise the notification
     */
    private fun makeNotificationBuilder(

        context: Context,
        notifInfo: NotifInfo,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        val notifsBuilder =
            NotificationCompat.Builder(context, notifInfo.channelId)

        val fcmTitle = notifInfo.data?.get("title")
        // Missing "title" or "msg" data shows an empty string rather than failing.
        var notificationBuilder = notifsBuilder.setContentTitle(fcmTitle.orEmpty())
            .setContentText(notifInfo.data?.get("msg").orEmpty()).setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_SOUND).setLights(Color.YELLOW, 1000, 300).setColor(Color.YELLOW)

        // Optional parts are applied only when set; the rest keep the builder defaults.
        notifInfo.icNotif?.let {
            notificationBuilder = notificationBuilder.setSmallIcon(it)
        }
        if (notifInfo.icNotif == null) {
            notificationBuilder = notificationBuilder.setSmallIcon(R.mipmap.ic_bradeza_launcher)
        }
        notifInfo.icRight?.let {
            notificationBuilder = notificationBuilder.setLargeIcon(it)
        }
        notifInfo.bigPicture?.let {
            notificationBuilder = notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }

        return notificationBuilder
    }

    /**
     * This function creates an Intent to redirect the user to the concerned screen after a notification
     * @param context the application context is used to create the Intent
     * @param notifInfo the notification info
     * @param targetKeyByDefault redirection key used when the data has none
     * @return Intent
     */
    internal fun makeIntent(
        context: Context,
        notifInfo: NotifInfo,
        targetKeyByDefault: String = DispatcherEnum.HOME.key
    ): Intent {
        // Data without "redirection" falls back to the home key.
        val keyRed = getRedirectionKey(notifInfo.data, targetKeyByDefault)

        val clazz: Class<out Activity> = dispatcher.getActivityClassFromKey(keyRed)
        // The bundle carries the redirection key that was actually used, including the default.
        val bundle: Bundle = generateBundle(notifInfo.data, keyRed)

        return dispatcher.generateIntent(context, clazz, bundle, notifInfo.notifId)
    }

    /**
     * This function copies the data into the bundle and sets the redirection key
     * the last added to the bundle
     * @param data map which we want to set into the bundle
     * @param targetKey the key route
     * @return the bundle to set into the Intent to dispatch
     */
    internal fun generateBundle(
        data: Map<String, String>?,
        targetKey: String
    ): Bundle {
        // The key is written last, so it overrides a data entry of the same name. For example,
        // {"CLASS_TO_DISPATCH":"x"} with key "home" stores "home".
        val keyClass = "CLASS_TO_DISPATCH"
        val bundle = Bundle()
        // Null data gives a bundle holding only the class key.
        data?.entries?.forEach { entry ->
            bundle.putString(entry.key, entry.value)
        }
        bundle.putString(keyClass, targetKey)

        return bundle
    }

    /**
     * This function gets the redirection key
     * @param data notification data
     * @param targetKeyByDefault redirection key
     * @return the redirection key
     */
    internal fun getRedirectionKey(
        data: Map<String, String>?,
        targetKeyByDefault: String
    ): String {
        // A missing or null "redirection" value uses the default.
        return data?.get("redirection") ?: targetKeyByDefault
    }
}
