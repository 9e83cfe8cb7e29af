/*
 * Each extension forwards its receiver and arguments unchanged to the matching ActivityLauncher
 * call, nulls included; JvmName fixes the class name Java callers see.
 */
@file:JvmName("ContactActionsKt")

package unnamed

import android.content.Context

/**
 * The contact actions of the help screens, on any context: they open the dialer, a new mail or
 * the app's web view through [ActivityLauncher].
 */
fun Context.dial(phoneNumber: String?) {
    ActivityLauncher.launchDialer(this, phoneNumber)
}

fun Context.sendMail(mail: String?, subject: String?) {
    ActivityLauncher.sendMail(this, mail, subject)
}

fun Context.openUrl(title: String, url: String) {
    ActivityLauncher.openUrl(this, title, url)
}
