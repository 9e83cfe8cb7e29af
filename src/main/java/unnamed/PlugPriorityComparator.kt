/*
 * Orders plugs by ascending priority value, so lower values sort first.
 */
package unnamed

import com.accenture.myrenault.features.smartrouteplanner.onboarding.Plug

object PlugPriorityComparator : Comparator<Plug> {

    override fun compare(p0: Plug, p1: Plug): Int {
        return p0.priority compareTo p1.priority
    }

}
