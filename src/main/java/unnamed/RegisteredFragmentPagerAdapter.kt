/*
 * Keeps a position-to-fragment map beside FragmentStatePagerAdapter so live pages can be fetched
 * by position. instantiateItem records each fragment the pager creates or restores, and
 * destroyItem drops it before the parent removes it. Lookups return null for pages not currently
 * instantiated.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A variation of [FragmentStatePagerAdapter] that manages a cache of [Fragment] to which you can then
 * easily refer to by position.
 */
abstract class RegisteredFragmentPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private var registeredFragments = HashMap<Int, Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments[position]
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged recreate every page, re-registering the new
     * fragments.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
