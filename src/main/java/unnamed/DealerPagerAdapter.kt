/*
 * Backs a pager of dealer detail fragments with a mutable list of mappable dealer items, one
 * fragment per position built from that item's result. Adding or clearing items calls
 * notifyDataSetChanged.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.models.dealers.DataItem

class DealerPagerAdapter(fragmentManager: FragmentManager, override var items : MutableList<MappableItem<DataItem>>) : RegisteredFragmentPagerAdapter(fragmentManager),MappableList<DataItem>{
    override fun getItem(position: Int): Fragment {
        return DealerDetailsFragment.newInstance(items[position].itemResult)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun addAll(items: List<MappableItem<DataItem>>) {
        super.addAll(items)
        notifyDataSetChanged()
    }

    override fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE marks every page as stale, so after clear or addAll the pager
        // recreates all fragments.
        return POSITION_NONE
    }

    override fun updateOrigin(origin: LatLng) {
    }

}
