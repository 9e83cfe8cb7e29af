/*
 * Search results adapter. It inflates view_placesearch rows and hands each PlaceViewHolder the
 * same click callback. All other list handling is inherited from DiffListAdapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.accenture.myrenault.R

class PlaceSearchAdapter(private val placeAutoCompleteInterface: PlaceAutoCompleteInterface) : DiffListAdapter<SearchUiModel, PlaceViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PlaceViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_placesearch, viewGroup, false)
        return PlaceViewHolder(view, placeAutoCompleteInterface)
    }
}
