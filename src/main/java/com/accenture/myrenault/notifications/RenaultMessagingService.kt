/*
 * Turns each incoming push message into a local notification and passes newly issued push tokens
 * on for registration against the saved PERSON_ID. Each notification is built with a fixed id and
 * channel, takes its picture from the message's picture_url entry, and carries the message data.
 * It is sent through the injected notifHelper.
 */
package com.accenture.myrenault.notifications

import com.accenture.myrenault.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.ActivityUtils
import unnamed.NotifInfo
import unnamed.NotificationSender
import unnamed.PictureDownloader
import unnamed.PreferencesManager

open class RenaultMessagingService : FirebaseMessagingService() {

    open lateinit var notifHelper: NotificationSender

    override fun onCreate() {
        // Injection runs before super.onCreate so that notifHelper is assigned before any message
        // is handled; reading the lateinit field unassigned would throw.
        ActivityUtils.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The data and its picture URL may be missing, so they are read null-safely.
        val data = remoteMessage?.data

        //TODO : Add the notification informations retrieved from PUSH and fill it out
        val notifInfo = NotifInfo(
                notifId = 999,
                channelId = "12345",
                channelName = "Message push",
                channelDescription = "Message push",
                icNotif = R.mipmap.ic_bradeza_launcher,
                bigPicture = PictureDownloader.download(this, data?.get("picture_url")),
                data = data?.let { it }
        )
        notifHelper.sendNotification(this, notifInfo)
    }

    override fun onNewToken(token: String) {
        // Registration is skipped inside registerDeviceToServer when the token or the stored
        // PERSON_ID is null.
        RenaultMessagingIDService.registerDeviceToServer(this, token, PreferencesManager.getInstance().getString("PERSON_ID"))
    }
}
