/*
 * Shows only the label of a CarListItem, with the same text for a vehicle and for the add-car
 * button, for rows that need no picture.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R

class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view), SelectableArrayAdapter.ItembBinder<CarListItem> {

    private val labelView: TextView = view.findViewById(R.id.tv_label)

    override fun bindData(item: CarListItem) {
        when(item){
            is CarListItem.VehicleItem -> {
                labelView.text = item.label
            }
            is CarListItem.AddCarButtonItem -> {
                labelView.text = item.label
            }
        }
    }
}
