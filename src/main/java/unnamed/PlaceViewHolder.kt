/*
 * Binds one SearchUiModel into a row: icon, two text lines, a click that reports the item, and an
 * erase button shown only for recent searches.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.accenture.myrenault.R

class PlaceViewHolder(view: View, private val placeAutoCompleteInterface: PlaceAutoCompleteInterface) : DiffListAdapter.BindingViewHolder<SearchUiModel>(view) {

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    private val placeIcon: ImageView = itemView.findViewById(R.id.placeIcon)
    private val primaryText: TextView = itemView.findViewById(R.id.primaryText)
    private val secondaryText: TextView = itemView.findViewById(R.id.secondaryText)
    private val eraseButton: ImageButton = itemView.findViewById(R.id.eraseButton)

    override fun performBind(item: SearchUiModel) {

        placeIcon.setImageResource(item.iconRes)
        primaryText.text = item.primaryText
        secondaryText.text = item.secondaryText

        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener { placeAutoCompleteInterface.onPlaceClick(item) }

        if (item is SearchUiModel.RecentSearchModel) {
            eraseButton.visibility = View.VISIBLE
            // adapterPosition is read at click time, not bind time, so it follows the row after
            // earlier items are removed. It is -1 (NO_POSITION) if the row is mid-removal.
            eraseButton.setOnClickListener { placeAutoCompleteInterface.onDeleteIconClick(adapterPosition, item) }
        } else {
            // GONE frees the button's space and resets a recycled row that last showed a recent
            // search.
            eraseButton.visibility = View.GONE
        }
    }
}
