/*
 * Feeds a fixed list into a one-line dropdown. getView labels each place row, isEnabled leaves the
 * placeholder row unselectable, and getFilter returns a filter that reports the current count and
 * redraws without removing anything. The list is chosen once in the constructor, so new results
 * need a new adapter.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse

/**
 * Suggestions of the address search field. The places come already matched by the search, so the
 * filter keeps them all; an empty list shows one row with noResultText, whose item is that text.
 */
class PlacesAdapter(
    context: Context?,
    places: List<PlaceDetailsResponse>,
    noResultText: String?
) : ArrayAdapter<Any>(context!!, android.R.layout.simple_dropdown_item_1line, android.R.id.text1,
    if (places.isEmpty()) listOf<Any>(noResultText.orEmpty()) else places) {

    /**
     * The holder lookup is skipped; super.getView already puts item.toString() in the row, and
     * this replaces it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val item = getItem(position)
        (view as TextView).text = if (item is PlaceDetailsResponse) {
            if (item.result.formattedAddress.isNotEmpty()) item.result.formattedAddress else item.result.name
        } else {
            item?.toString()
        }
        return view
    }

    /**
     * Only PlaceDetailsResponse items are clickable, so the single no-result row cannot be picked.
     */
    override fun isEnabled(position: Int): Boolean = getItem(position) is PlaceDetailsResponse

    override fun getFilter(): Filter = object : Filter() {
        // values is left null and only count is set; publishResults ignores the results anyway and
        // simply asks the view to redraw.
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply { count = this@PlacesAdapter.count }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
