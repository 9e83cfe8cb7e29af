/*
 * Registers an activity lifecycle listener on the application as soon as it is constructed. Each
 * time any activity starts, the views under its window are passed to the LayoutWordingApplier,
 * which applies the wording and visibility. Stopping only logs, and the other callbacks are empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup

class ActivityLayoutManager(private val application: Application, private val layoutIterator: LayoutWordingApplier) {

    init {
        manage(application)
    }

    private fun manage(application: Application) {
        return application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityStarted(activity: Activity) {
                printDebug { arrayOf(this.toString()) }
                printDebug { arrayOf(activity.localClassName) }

                val rootView = activity.window.decorView.rootView
                // getLayouts recurses into child ViewGroups, so passing the root reaches every
                // view already in the window when the activity starts.
                layoutIterator.getLayouts(rootView as ViewGroup)
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
            }

            override fun onActivityStopped(activity: Activity) {

                printDebug {arrayOf(activity.localClassName)}
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

        })

    }
}
