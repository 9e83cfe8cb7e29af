package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * List adapter whose items are bound through a data binding layout.
 *
 * The view type is used as the layout id to inflate.
 */
abstract class BindingListAdapter<T> (diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, BindingViewHolder<T>>(diffCallback) {

    /**
     * The view type i is inflated as the layout id, so getItemViewType must return a layout
     * resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BindingViewHolder<T> {
        return BindingViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.context), i, parent))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, i: Int) {
        val item = getItem(i)
        // This binds only the item, and wording is left for bindWording.
        holder.bind(item)
    }
}
