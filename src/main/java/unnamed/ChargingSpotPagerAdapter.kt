/*
 * Feeds the charging spot pager. The adapter's items list is the only source of pages, and each
 * change to it is followed by notifyDataSetChanged so that the pager counts the pages again.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import renault.glue.kamareon.models.chargingspot.ChargingSpot

/**
 * Pager over the charging spots of ChargingSpotActivity; each page is the card of the spot at that
 * position, in list order (as DealerPagerAdapter does for dealers).
 */
class ChargingSpotPagerAdapter(fragmentManager: FragmentManager, override var items: MutableList<MappableItem<ChargingSpot>>) : RegisteredFragmentPagerAdapter(fragmentManager), MappableList<ChargingSpot> {

    override fun getItem(position: Int): Fragment {
        // Each call builds a new card fragment, which gets its spot through its arguments.
        return ChargingSpotDetailsFragment.newInstance(items[position].itemResult)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun addAll(items: List<MappableItem<ChargingSpot>>) {
        super.addAll(items)
        notifyDataSetChanged()
    }

    override fun clear() {
        items.clear()
        // Clearing the list in place keeps the same items instance, which MappableList exposes.
        notifyDataSetChanged()
    }

    /**
     * Every notifyDataSetChanged rebuilds all pages, so replaced spots never show a stale card.
     */
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager drop and recreate every page on each change, at the cost
        // of rebuilding the unchanged ones too.
        return POSITION_NONE
    }

    /**
     * Left empty, so a new origin changes no page.
     */
    override fun updateOrigin(origin: LatLng) {
    }
}
