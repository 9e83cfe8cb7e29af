/*
 * ArrayAdapter backed by the caller's labels list, which it edits in place: the hint goes first at
 * construction and again after each setReasons, so index 0 holds the hint.
 */
package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter of the account deletion reasons. Position 0 is the hint ("select a reason");
 * the reasons follow, shown by their country label (or display value when the country has none).
 */
class CancelReasonsAdapter(
    context: Context,
    private val labels: ArrayList<String>,
    private val hint: String
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, labels) {

    init {
        labels.add(0, hint)
    }

    fun setReasons(reasons: List<ValueItem>?) {
        labels.clear()
        labels.add(hint)
        // A null reasons list leaves only the hint.
        reasons?.forEach { labels.add(it.countryLabel ?: it.displayValue) }
        notifyDataSetChanged()
    }
}
