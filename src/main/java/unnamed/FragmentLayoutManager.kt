/*
 * Registers a recursive fragment listener when constructed, so the view of every started fragment,
 * nested ones included, goes to the LayoutWordingApplier.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class FragmentLayoutManager(activity: FragmentActivity, private val layoutIterator: LayoutWordingApplier) {

    init {
        manage(activity)
    }

    private fun manage(activity: FragmentActivity) =
        activity
            .supportFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)

                    // A missing view, or one that is not a ViewGroup, becomes null, which
                    // getLayouts ignores.
                    layoutIterator.getLayouts(f.view as? ViewGroup)
                }
            }, true)
}
