/*
 * Extension functions on any Context that log Firebase Analytics events after filling a Bundle
 * with fixed string keys; trackEvent logs under the name trackEvent and screenView under
 * screenView. A Bundle the caller passes in is changed in place, so any of its keys with the same
 * names are overwritten.
 */
@file:JvmName("AnalyticsTrackingKt")

package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelderio.shared.analytics.ScreenView

@JvmOverloads
fun <T: Context> T.trackEvent(eventCategory: String,
                              eventAction: String,
                              eventLabel: String? = null,
                              isDongle: Boolean = false,
                              params : Bundle = Bundle()) {
    params.apply {
        putString("eventCategory", eventCategory)
        putString("eventAction", eventAction)
        eventLabel?.let {
            putString("eventLabel", it)
        }
        // isDongle is stored as the text true or false, not as a boolean value.
        putString("isDongle", isDongle.toString())
    }
    FirebaseAnalytics.getInstance(this).logEvent("trackEvent", params)
}

@JvmOverloads
fun <T: Context> T.screenView(screenName: String,
                              pageTopCategory: String,
                              mode: String?  = null,
                              isDongle: Boolean = false,
                              params: Bundle = Bundle()) {
    params.apply {
        // Lowercasing uses the default locale, so different casings of one screen log the same
        // name.
        putString("screenName", screenName.toLowerCase())
        putString("pageTopCategory", pageTopCategory)
        mode?.let {
            putString("pageMode", it)
        }
        putString("isDongle", isDongle.toString())
    }
    FirebaseAnalytics.getInstance(this).logEvent("screenView", params)
}

@JvmOverloads
fun <T: Context> T.screenView(screenView: ScreenView,
                              mode: String?  = null,
                              isDongle: Boolean = false) {
    // No Bundle is passed, so every call starts from a fresh empty one.
    this.screenView(screenView.screenName, screenView.pageTopCategory, mode, isDongle)
}
