package unnamed

import android.app.Activity

/**
 * Offers the app rating dialog once per installation: init() shows the content the first time
 * and records it in the preferences; later calls do nothing.
 */
class RateDialogHelper(private val activity: Activity) {

    private var content: Runnable? = null

    fun setContent(content: Runnable): RateDialogHelper {
        this.content = content
        return this
    }

    fun build(): RateDialogHelper = this

    fun create(): RateDialogHelper = this

    fun init() {
        val preferences = PreferencesManager.getOrCreateInstance(activity.applicationContext)
        if (!preferences.getBoolean("RATE_DIALOG_DISPLAYED")) {
            preferences.setBoolean("RATE_DIALOG_DISPLAYED", true)
            content?.run()
        }
    }
}
