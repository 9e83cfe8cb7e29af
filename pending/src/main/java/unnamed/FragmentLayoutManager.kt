package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentLayoutManager(activity: l, private val layoutIterator: LayoutWordingApplier) {

    init {
        manage(activity)
    }

    /**
     * Wording is applied again each time a fragment starts, after its view exists; a fragment
     * without a ViewGroup view is skipped.
     */
    private fun manage(activity: l) =
        activity
            .supportFragmentManager
            .a(object : jy.a() {
                override fun onFragmentStarted(fm: jy, f: Fragment) {
                    super.onFragmentStarted(fm, f)

                    layoutIterator.getLayouts(f.view as? ViewGroup)
                }
            })
}
