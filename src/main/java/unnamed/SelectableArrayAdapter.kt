/*
 * Backs a spinner-style AdapterView with a list of items. The closed view and each drop-down row
 * are built through two view-holder factories, and the holders are kept in the item view's tag for
 * reuse. selectedIndex records the chosen position and drives the drop-down highlight. User picks
 * arrive through the listener attached by bindAdapterView, while selectItem and selectPosition
 * select from code; all three report the item to ItemChosenListener. setData replaces the items
 * and moves the selection to the matching item in the new list, using isSameItemAs.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R

class SelectableArrayAdapter<T : SelectableArrayAdapter.ItemIdentity<T>, VH : RecyclerView.ViewHolder, DVH : RecyclerView.ViewHolder>
@JvmOverloads constructor(
    context: Context,
    private val viewHolderFactory : (LayoutInflater, ViewGroup?) -> VH,
    private val dropDownViewHolderFactory : (LayoutInflater, ViewGroup?) -> DVH,
    private val listener: ItemChosenListener<T>,
    val models: MutableList<T> = mutableListOf()
) : ArrayAdapter<T>(context, 0, models)
        where VH : SelectableArrayAdapter.ItembBinder<T>,
              DVH : SelectableArrayAdapter.ItembBinder<T> {

    private val inflater = LayoutInflater.from(context)

    /**
     * Switches the drop-down highlight of the selected row to the blue drawable.
     */
    var isElectric = false


    /**
     * INVALID_POSITION means nothing is selected.
     */
    private var selectedIndex = AdapterView.INVALID_POSITION


    /**
     * Lazy, so one listener instance is built on the first bindAdapterView call and then reused. A
     * user pick notifies the listener before recording the position, and it does not refresh the
     * views.
     */
    private val itemSelectedListenerLazy = lazy {
        object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = getItem(position)

                listener.onItemChosen(item)
                selectedIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {     }
        }
    }

    private val itemSelectedListener by itemSelectedListenerLazy


    /**
     * Matches by isSameItemAs rather than by position, and returns the index or INVALID_POSITION;
     * with no match, nothing happens. The listener fires even when the item is already selected:
     * with items [A, B] and B selected, selectItem(B) returns 1, skips the refresh and still
     * notifies.
     */
    fun selectItem(item: T): Int {
        val index = getIndex(item)
        if (index != AdapterView.INVALID_POSITION) {
            // Only refresh when the selection actually changes
            if (selectedIndex != index) {
                selectedIndex = index
                notifyDataSetChanged()
            }

            listener.onItemChosen(getItem(index))
        }
        return index
    }

    fun selectPosition(position: Int): Boolean {
        // Returns false only when the item at position is null; otherwise it always refreshes and
        // notifies, even for the current selection.
        return getItem(position)?.also {
            selectedIndex = position
            notifyDataSetChanged()
            listener.onItemChosen(it)
        } != null
    }

    private fun getIndex(target : T) : Int {
        for (i in 0 until count) {
            val item = getItem(i)
            if(target.isSameItemAs(item)){
                return i
            }
        }
        return AdapterView.INVALID_POSITION
    }

    /**
     * Bind the adapterView to the appropriate OnItemSelectedListener events
     * @param adapterView
     * @throws IllegalStateException
     */
    fun bindAdapterView(adapterView: AdapterView<*>) {
        //check if the adapterView has set the ArrayAdapter
        if (adapterView.adapter != this) {
            throw IllegalStateException("You must first set the adapter to the adapterView before 'bindAdapterView' call.")
        }
        adapterView.onItemSelectedListener = itemSelectedListener
    }

    fun setData(models: List<T>) {
        // The old selected item must be read before clear, because getItem uses the current list.
        // Example: selected index 2 holds car X; if X is at 0 in models, selectedIndex becomes 0,
        // and if X is absent it becomes INVALID_POSITION.
        if(selectedIndex != AdapterView.INVALID_POSITION){
            val item = getItem(selectedIndex)
            if(item != null){
                var index = AdapterView.INVALID_POSITION
                for( (i,model)in models.withIndex()){
                    if(model.isSameItemAs(item)){
                        index  = i
                        break
                    }
                }
                selectedIndex = index
            }
        }
        clear()
        addAll(models)
        notifyDataSetChanged()
    }

    interface ItembBinder<T> {

        fun bindData(item: T)
    }

    /**
     * Identity test used for selection, so an updated copy of an item can still match the selected
     * one.
     */
    interface ItemIdentity<T>{
        fun isSameItemAs(model: T) : Boolean
    }

    fun interface ItemChosenListener<T> {

        fun onItemChosen(item: T)
    }

    //--------------------------------------------------------
    // Inflate Items
    //--------------------------------------------------------

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomDropDownView(position, convertView, parent,(position == selectedIndex))
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return  getCustomView(position, convertView, parent)
    }


    private fun getCustomDropDownView(position: Int, convertView: View?, parent: ViewGroup,selected: Boolean): View {

        val viewHolder: DVH?
        if (convertView == null) {
            viewHolder =  dropDownViewHolderFactory.invoke(inflater, parent)


            // Drop-down and closed views use different tag keys, so each holder type is read back
            // only from views it created.
            viewHolder.itemView.setTag(R.id.drop_down_view_holder_chooser_adapter, viewHolder)

        }  else {
            viewHolder = convertView.getTag(R.id.drop_down_view_holder_chooser_adapter) as DVH

        }


        val currentItem = getItem(position)

        viewHolder.bindData(currentItem)

        val white = com.pelderio.shared.R.color.white

        if (isElectric) {
            viewHolder.itemView.setBackgroundResource(
                if (selected ) R.drawable.selected_item_blue else white
            )
        } else {
            viewHolder.itemView.setBackgroundResource(
                if (selected ) R.drawable.selected_item else white
            )
        }

        return viewHolder.itemView
    }


    private fun getCustomView(position : Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: VH?

        // Retrieve viewHolder
        if (convertView == null) {
            viewHolder =  viewHolderFactory.invoke(inflater, parent)

            viewHolder.itemView.setTag(R.id.view_holder_chooser_adapter, viewHolder)
        }  else {
            viewHolder = convertView.getTag(R.id.view_holder_chooser_adapter) as VH

        }

        val currentItem = getItem(position)

        viewHolder.bindData(currentItem)

        return viewHolder.itemView
    }


}
