/*
 * Base RecyclerView holder that rebinds its view whenever data is assigned.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    var data: T? = null
        set(value) {
            field = value
            // Assigning null stores it without calling performBind.
            value?.let {
                performBind(value)
            }
        }

    abstract fun performBind(data: T)
}
