/*
 * Keeps the adapter's own copy of a list and turns each replacement into RecyclerView change
 * notifications. setData fills an empty adapter with one range insert. Otherwise DiffUtil compares
 * old and new items through their DiffItem methods. Each holder draws its item through
 * performBind.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T: DiffListAdapter.DiffItem<T>, VH: DiffListAdapter.BindingViewHolder<in T>> : RecyclerView.Adapter<VH>() {

    /**
     * Changes made to this list directly send no notification; go through setData or clear
     * instead.
     */
    val data: ArrayList<T> = arrayListOf()

    abstract class BindingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), ItemBinder<T>

    interface ItemBinder<T> {
        fun performBind(item: T)
    }

    interface DiffItem<T> {
        fun isSameModelAs(item: T): Boolean
        fun isContentTheSameAs(item: T): Boolean
    }

    fun setData(newData: List<T>) {
        if (data.isEmpty()) {
            data.addAll(newData)
            notifyItemRangeInserted(0, newData.size)
        } else {
            // The diff runs on the calling thread and must finish before data is replaced, because
            // the callback reads the old items from data; true enables move detection.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = data.size

                override fun getNewListSize() = newData.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    data[oldItemPosition].isSameModelAs(newData[newItemPosition])

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    data[oldItemPosition].isContentTheSameAs(newData[newItemPosition])
            }, true)
            data.clear()
            data.addAll(newData)
            result.dispatchUpdatesTo(this)
        }
    }

    fun clear() {
        val size = itemCount
        if (size > 0) {
            data.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * Out-of-range positions, including any position on an empty adapter, give null instead of
     * throwing.
     */
    fun getItem(pos: Int): T? = if (pos < 0 || pos >= itemCount) {
        null
    } else {
        data[pos]
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.performBind(data[position])
    }
}
