/*
 * Serves each position with a new GasDetailsFragment for the place stored in items, so getCount
 * and getItem read the same list. addAll and clear change that list and notify the pager, and
 * getItemPosition makes the pager drop every existing card on each notification.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bradeza.googleservices.models.findplace.Result
import com.google.android.gms.maps.model.LatLng

/**
 * Pager over the gas stations of GasActivity; each page is a details card built from the place at
 * that position, in list order (as DealerPagerAdapter does for dealers).
 */
class GasPagerAdapter(fragmentManager: FragmentManager, override var items: MutableList<MappableItem<Result>>) : RegisteredFragmentPagerAdapter(fragmentManager), MappableList<Result> {

    override fun getItem(position: Int): Fragment {
        return GasDetailsFragment.newInstance(items[position].itemResult)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun addAll(items: List<MappableItem<Result>>) {
        super.addAll(items)
        notifyDataSetChanged()
    }

    override fun clear() {
        // The list is emptied in place, so the MutableList passed to the constructor is emptied
        // too.
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Every notifyDataSetChanged rebuilds all pages, so replaced places never show a stale card.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun updateOrigin(origin: LatLng) {
    }
}
