/*
 * A plain ArrayAdapter over the period labels; resource must contain a TextView with id
 * textViewResourceId, as ArrayAdapter requires.
 */
package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner of the periods of the services table; the open list uses the same row layout as the
 * closed spinner.
 */
class PeriodSpinnerAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    periods: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, periods) {

    init {
        setDropDownViewResource(resource)
    }
}
