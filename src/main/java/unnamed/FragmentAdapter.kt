package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter (fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fragments : MutableList<Fragment> = ArrayList<Fragment>();

    /**
     * Every change calls notifyDataSetChanged so the pager's count stays in step with the list.
     */
    fun addFragment(fragment : Fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    fun clearAll() {
        fragments.clear();
        notifyDataSetChanged();
    }

    override fun getItem(position: Int): Fragment {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return fragments.get(position);
    }

    override fun getCount() : Int{
        return fragments.size;
    }
}
