/*
 * Maps a FragmentType's tag to a newly created fragment. Three tags share TabbedCarFragment and
 * differ only by tabType, and any unlisted tag throws IllegalStateException.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.accenture.myrenault.features.main.FragmentType

internal fun FragmentType.makeFragment(): Fragment {
    return when (tag) {
        "map" -> NavigationFragment.newInstance()
        "help" -> TabbedCarFragment.Factory.newInstance(tabType = 3)
        "profile" -> TabbedCarFragment.Factory.newInstance(tabType = 2)
        "car" -> TabbedCarFragment.Factory.newInstance(tabType = 0)
        "new-car" -> AddCarFragment.newInstance()
        else -> {
            throw IllegalStateException("$tag not implemented!")
        }
    }
}
