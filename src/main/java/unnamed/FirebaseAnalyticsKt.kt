/*
 * Context extensions that set up Firebase Analytics and log an applicationStart event with
 * environment and country values.
 */
@file:JvmName("FirebaseAnalyticsKt")

package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId

fun Context.initFirebaseAnalytics(enableCollect: Boolean = true) {

    // The user id is the Firebase instance id, read synchronously.
    FirebaseInstanceId.getInstance().id.also { id ->
        FirebaseAnalytics.getInstance(this@initFirebaseAnalytics).apply {
            setUserId(id)
            resetAnalyticsData()
            // Collection stays on unless enableCollect is false.
            setAnalyticsCollectionEnabled(enableCollect)
        }
    }
}

fun Context.applicationStart(environment: String, country: String) {
    val bundle = Bundle().apply {
        putString("screenName", "splash screen")
        putString("deviceEnv", environment)
        putString("platform", "one")
        // The country is uppercased with the default locale.
        putString("appCountry", country.toUpperCase())
        putString("isDongle", false.toString())
    }
    FirebaseAnalytics.getInstance(this).logEvent("applicationStart", bundle)
}
