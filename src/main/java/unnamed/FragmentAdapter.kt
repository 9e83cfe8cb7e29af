/*
 * Pager adapter over a mutable list of fragments. It gives each fragment instance a stable id and
 * reports fragments that are no longer in the list as POSITION_NONE, so after notifyDataSetChanged
 * the pager destroys their pages.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentAdapter (fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fragments : MutableList<Fragment> = ArrayList<Fragment>();
    /**
     * Keyed by fragment instance and never pruned, so a fragment added again after clearAll keeps
     * its old id.
     */
    private val ids = HashMap<Fragment, Long>();
    private var nextId = 0L;

    fun addFragment(fragment : Fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    fun clearAll() {
        fragments.clear();
        notifyDataSetChanged();
    }

    override fun getItem(position: Int): Fragment {
        return fragments.get(position);
    }

    override fun getItemId(position: Int): Long {
        // Ids are assigned lazily, counting up from 0 in the order the pager first asks for each
        // fragment.
        return ids.getOrPut(fragments.get(position)) { nextId++ };
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`);
        return if (index >= 0) index else PagerAdapter.POSITION_NONE;
    }

    override fun getCount() : Int{
        return fragments.size;
    }
}
