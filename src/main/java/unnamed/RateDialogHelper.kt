/*
 * build and create return the same object unchanged, so a call chain only sets content; the count
 * and the shown flag are kept in preferences across restarts.
 */
package unnamed

import android.app.Activity

/**
 * Offers the app rating dialog once per installation, when it is due: each init() counts one
 * launch of the screen that checks it (AppRateChecker, from the welcome screen), and the content
 * is shown at the LAUNCHES_BEFORE_RATING-th launch, so a user who has just installed the app is
 * not asked at once; it is recorded in the preferences and later calls do nothing.
 */
class RateDialogHelper(private val activity: Activity) {

    companion object {
        const val LAUNCHES_BEFORE_RATING = 5L
    }

    private var content: Runnable? = null

    fun setContent(content: Runnable): RateDialogHelper {
        this.content = content
        return this
    }

    fun build(): RateDialogHelper = this

    fun create(): RateDialogHelper = this

    fun init() {
        val preferences = PreferencesManager.getOrCreateInstance(activity.applicationContext)
        // With a stored count of 3, init writes 4 and stops; the next call writes 5, and since 5
        // >= 5 the content runs. After that the count keeps rising, but the flag blocks any
        // further offer.
        val launches = preferences.getLong("RATE_DIALOG_LAUNCHES") + 1
        preferences.setLong("RATE_DIALOG_LAUNCHES", launches)
        if (launches >= LAUNCHES_BEFORE_RATING && !preferences.getBoolean("RATE_DIALOG_DISPLAYED")) {
            // The flag is written before the content runs, so a null content, or one that throws,
            // still uses up the single offer.
            preferences.setBoolean("RATE_DIALOG_DISPLAYED", true)
            content?.run()
        }
    }
}
